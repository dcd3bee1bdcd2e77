package app.deeplink

import androidx.navigation.NavController
import com.renvonex.app.data.supabase
import io.github.jan.supabase.postgrest.postgrest
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject

/**
 * Resuelve un handle a su perfil con la RPC `profile_by_handle` y navega a
 * `provider_profile/<id>`. Si la resolución falla, no navega a nada.
 */
internal suspend fun lookupProfileHandle(
    navController: NavController,
    destination: DeepLinkDestination
) {
    // Throws ClassCastException unless the caller passes a ProfileHandleRoute; nothing else is
    // accepted.
    val handle = (destination as ProfileHandleRoute).handle
    // Network or decoding failures become null. So do empty results. Either way no navigation
    // happens.
    val id = runCatching {
        supabase.postgrest.rpc(
            "profile_by_handle",
            buildJsonObject { put("p_handle", JsonPrimitive(handle)) }
        ).decodeList<Fila>().firstOrNull()?.id
    }.getOrNull()
    if (id != null) navController.navigate("provider_profile/$id")
}

/** Fila devuelta por `profile_by_handle`; solo se usa el id. */
@Serializable
private class Fila(val id: String)
