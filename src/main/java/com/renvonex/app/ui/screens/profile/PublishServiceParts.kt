package com.renvonex.app.ui.screens.profile

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import com.renvonex.app.data.AvatarUploader
import com.renvonex.app.data.supabase
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * The members of the restored class ProfileServiceScreens that its callers reach by name (the
 * continuations ProfileResultContinuation/ProfileResetContinuation, SolicitudFormFiller,
 * MandadoCercanoLoader). Written from those callers and from PublishServiceCoroutine, which calls
 * the same two under the names contarServiciosPublicados/sugerirCategoria.
 */
object ProfileServiceScreens {
    /**
     * How many services [providerId] has published (its rows not deleted), for the services cap;
     * null when the count can't be read.
     */
    @JvmStatic
    suspend fun countProviderServices(providerId: String): Int? = try {
        supabase.postgrest["services"]
            .select(Columns.list("id")) {
                filter {
                    eq("provider_id", providerId)
                    exact("deleted_at", null)
                }
            }.decodeList<ServicioInsertado>().size
    } catch (e: Exception) {
        null
    }

    /**
     * Sends the name typed for the category "otra" as a category suggestion, with what it came
     * from ([origen]: "service" with the provider's id, "solicitud" with the request's id). The tree
     * names no table for it: `category_suggestions`, after what it holds.
     */
    @JvmStatic
    suspend fun suggestCategory(nombre: String, refId: String?, origen: String) {
        supabase.postgrest["category_suggestions"].insert(
            buildJsonObject {
                put("name", nombre.trim())
                put("source", origen)
                put("source_id", refId)
            }
        )
    }
}

internal suspend fun contarServiciosPublicados(providerId: String): Int? =
    ProfileServiceScreens.countProviderServices(providerId)

internal suspend fun sugerirCategoria(nombre: String, refId: String?, origen: String) =
    ProfileServiceScreens.suggestCategory(nombre, refId, origen)

/** The service photo as JPEG bytes, compressed as the other photo uploads (1400 px, quality 80). */
internal fun comprimirParaServicio(context: Context, uri: Uri): ByteArray? =
    AvatarUploader.compressToJpeg(context, uri, maxDim = 1400, quality = 80)

/** The publish went through without a pending verification: the form's "published" flag goes up. */
internal fun finalizarPublicacion(publicado: MutableState<Boolean>) {
    publicado.value = true
}
