package com.renvonex.app.ui.components

import com.renvonex.app.data.SessionReconciler
import com.renvonex.app.data.supabase

import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.postgrest.postgrest
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

import androidx.compose.runtime.MutableState

/**
 * Publica el borrador editado como una tarjeta real y baja la demanda
 * del feed: inserta en `services` (activo vía is_active) y luego oculta
 * la tarjeta-demanda (dismiss_demand_card).
 */
suspend fun publishDemandCard(
    draft: Borrador,
    card: Tarjeta,
    publishing: MutableState<Boolean?>,
    error: MutableState<String?>,
    published: MutableState<Boolean?>,
) {
    // Any exception from the session refresh or the insert becomes false, so the caller gets the
    // retry message instead of a crash.
    val ok = runCatching {
        // Asegura una sesión fresca antes del insert.
        SessionReconciler.ensureFresh()

        // With no signed-in user nothing is inserted and the call counts as a failure.
        val uid = supabase.auth.currentUserOrNull()?.id ?: return@runCatching false
        supabase.postgrest["services"].insert(
            buildJsonObject {
                put("provider_id", uid)
                put("title", draft.title.trim())
                // The draft's category wins, and the card's category is used when the draft has
                // none.
                put("category", draft.category ?: card.category)
                if (draft.description.isNotBlank()) put("description", draft.description.trim())
                // The price is converted to Int and left out unless it is positive.
                draft.priceFrom?.toInt()?.takeIf { it > 0 }?.let { put("price_from", it) }
                draft.canton?.takeIf { it.isNotBlank() }?.let { put("canton", it) }
                put("is_active", true)
            },
        )
        true
    }.getOrDefault(false)

    if (!ok) {
        error.value = "No se pudo publicar. Probá de nuevo."
        published.value = false
        return
    }
    // Servicio publicado: bajar la demanda del feed; un fallo acá no
    // revierte la publicación.
    runCatching {
        // This runs only after a successful insert. Its errors are swallowed so the published
        // service stays.
        supabase.postgrest.rpc(
            "dismiss_demand_card",
            buildJsonObject { put("p_id", card.id) },
        )
    }
    // Only the success path resets this. A failure leaves it as it was.
    publishing.value = null
}
