/*
 * Holds two suspend actions: the oficio reload just reopens the oficio through abrirElOficio,
 * while enviarCalificacion inserts one review row through Supabase Postgrest and reports its
 * progress and errors through the view model's state.
 */
package com.renvonex.app.ui.screens.red.barrio

import android.content.Context
import androidx.compose.runtime.MutableState
import com.renvonex.app.data.SessionReconciler
import com.renvonex.app.data.supabase
import com.renvonex.app.ui.screens.solicitudes.SolicitudProcessViewModel
import io.github.jan.supabase.postgrest.postgrest
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/** The oficio view's reload (BarrioSaberes' alRecargar): [abrirElOficio] again for the shown oficio's category. */
suspend fun enviarCalificacionOficio(
    barrioId: String,
    barrioNombre: String,
    barrioNumero: Int,
    context: Context,
    estado: MutableState<VistaDelBarrio>,
    oficio: Oficio
) {
    abrirElOficio(barrioId, barrioNombre, barrioNumero, context, estado, oficio.categoria)
}
suspend fun enviarCalificacion(
    vm: SolicitudProcessViewModel,
    reviewerId: String,
    reviewedId: String,
    solicitudId: String,
    rating: Int,
    comment: String
) {
    // Marks the action as running and clears any earlier error before the session check and
    // insert.
    vm.mutableState.value = vm.mutableState.value.copy(isActing = true, actionError = null)
    try {
        SessionReconciler.ensureFresh()
        val request = listOf(buildJsonObject {
            put("reviewer_id", reviewerId)
            put("reviewed_id", reviewedId)
            put("solicitud_id", solicitudId)
            put("rating", rating)
            // Only the comment is trimmed; the row always goes out with an empty photo_urls array.
            put("comment", comment.trim())
            put("photo_urls", buildJsonArray {})
        })
        supabase.postgrest["reviews"].insert(request)
    } catch (e: Exception) {
        // Any Exception from the session check or the insert becomes this fixed message and is not
        // rethrown, so the lines below run on failure too.
        vm.mutableState.value = vm.mutableState.value.copy(actionError = "No se pudo enviar la calificación. Intentá de nuevo.")
    }
    // Reached on both success and failure, so isActing never stays true after a caught error, and
    // messages are refreshed for the reviewer either way.
    vm.mutableState.value = vm.mutableState.value.copy(isActing = false)
    vm.refreshMessages(reviewerId)
}
