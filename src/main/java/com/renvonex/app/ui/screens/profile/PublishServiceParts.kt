package com.renvonex.app.ui.screens.profile

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import theme.BrandPrimary
import com.renvonex.app.data.AvatarUploader
import com.renvonex.app.data.supabase
import com.renvonex.app.data.SUPABASE_URL
import io.github.jan.supabase.storage.storage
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
    /** The service form: a new service without [serviceId] (add_service), else that one (edit_service/{serviceId}). */
    @Composable
    @JvmStatic
    fun ServiceFormScreen(userId: String, serviceId: String? = null, navController: NavController) =
        ServiceForm(userId, serviceId, navController)

    /** The service's active/paused switch (RecomponerEtiqueta kind 0 restarts it): the form's [NegotiableSwitch]. */
    @Composable
    @JvmStatic
    fun ServiceStatusRow(checked: Boolean, onCheckedChange: (Boolean) -> Unit) = NegotiableSwitch(checked, onCheckedChange)

    /** The form's invitation to build the service with the assistant (creation only, with the remote flag on). */
    @Composable
    @JvmStatic
    fun AiPromoCard(onClick: () -> Unit) {
        Card(
            onClick = onClick,
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(14.dp),
        ) {
            Column(Modifier.padding(14.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Text("Armalo con ayuda", fontWeight = FontWeight.SemiBold, color = BrandPrimary)
                Text("Contá qué sabés hacer y te ayudamos a escribir el servicio.", fontSize = 13.sp)
            }
        }
    }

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

    /**
     * Uploads the picked photo [uri] to the bucket `portfolio` at `<user id>/portfolio_<seconds>.jpg`, compressed as the
     * other photo uploads (1400 px, quality 80), and answers its public URL; null when it can't be read or stored.
     * (ProfileUploadContinuation is its suspension frame: the bytes and the path.)
     */
    @JvmStatic
    suspend fun uploadPortfolioPhoto(context: Context, userId: String, uri: Uri): String? = runCatching {
        val data = AvatarUploader.compressToJpeg(context, uri, 1400, 80) ?: return null
        val path = "${userId.lowercase()}/portfolio_${System.currentTimeMillis() / 1000}.jpg"
        supabase.storage.from("portfolio").upload(path, data) { }
        "$SUPABASE_URL/storage/v1/object/public/portfolio/$path"
    }.getOrNull()

    /** A Boolean state's value, as chat's ChatStateReset reads it. */
    @JvmStatic
    fun readFlag(state: MutableState<Boolean>): Boolean = state.value

    /** Sets a Boolean state, as ProfileActionHandler's variants 0 and 1 clear their flag. */
    @JvmStatic
    fun setFlag(state: MutableState<Boolean>, value: Boolean) { state.value = value }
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

/**
 * After a new service is published: its provider now offers, so a profile that had only asked
 * for work (role "client", the onboarding's choice) becomes "both". A failure changes nothing.
 */
internal suspend fun actualizarTrasPublicar(providerId: String) {
    runCatching {
        supabase.postgrest["profiles"].update({ set("role", "both") }) {
            filter {
                eq("id", providerId)
                eq("role", "client")
            }
        }
    }
}
