package com.renvonex.app.ui.screens.chat

import android.content.Context
import android.net.Uri
import com.renvonex.app.data.CalificacionConFotos
import com.renvonex.app.data.model.Deal
import com.renvonex.app.ui.screens.profile.readBytesFromUri

/** Prepara hasta tres fotos y envía la calificación junto con ellas. */
class SubmitRatingWithPhotos(
    private val uris: List<Uri>,
    private val store: CalificacionConFotos.Almacen,
    private val deal: Deal,
    private val viewModel: PapelDelTratoViewModel,
    private val comment: String,
    private val rating: Int,
    private val dealTitle: String,
    private val appContext: Context?,
) {
    suspend operator fun invoke() {
        // Exactly three photos are allowed. More than three fail before any lookup or read.
        if (uris.size > 3) {
            throw CalificacionConFotos.NoSeEnvio(CalificacionConFotos.Falla.DEMASIADAS_FOTOS)
        }
        val fase = CalificacionConFotos.pendiente(store, deal.id, viewModel.userId)?.fase
        // Con un intento pendiente en fase de inserción se envía sin volver a preparar fotos.
        val preparadas: List<ByteArray> = if (fase == "insertando") {
            emptyList()
        } else {
            // A missing context or an unreadable URI aborts the whole send. No partial list is
            // sent. An empty list needs no context.
            uris.map { uri ->
                appContext?.let { readBytesFromUri(it, uri) }
                    ?: throw CalificacionConFotos.NoSeEnvio(CalificacionConFotos.Falla.FOTO_NO_PREPARADA)
            }
        }
        // The ratings go through the Supabase transport (the restored call names it RatingSender).
        CalificacionConFotos.enviar(
            ReviewsSupabaseTransport,
            store,
            deal.id,
            viewModel.userId,
            comment,
            rating,
            dealTitle,
            preparadas,
        )
    }
}
