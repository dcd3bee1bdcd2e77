/*
 * Asks the server to feature a service by spending credits, then turns the outcome into a user
 * message stored in message. busy is cleared afterwards whether the call succeeded, was refused or
 * threw.
 */
package com.renvonex.app.ui.screens.profile

import androidx.compose.runtime.MutableState
import com.renvonex.app.data.SessionReconciler
import com.renvonex.app.data.supabase
import io.github.jan.supabase.postgrest.postgrest
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

// Destaca el servicio canjeando saldo de 🦐 vía RPC (p_kind = "service").
internal suspend fun redeemFeaturedCredits(
    cost: Int,
    id: String,
    message: MutableState<String?>,
    busy: MutableState<Boolean>,
) {
    message.value = try {
        // Revalida la sesión antes del RPC.
        SessionReconciler.ensureFresh()
        val result = supabase.postgrest.rpc(
            "redeem_credits_for_feature",
            buildJsonObject {
                put("p_kind", "service")
                put("p_target_id", id.lowercase())
            }
        ).decodeAs<RedeemResult>()
        when {
            // Balance and cost fall back to 0 and the local cost when the server omits them. For
            // example, reason insufficient_credits with no cost and cost = 50 reports 50.
            result.ok -> "¡Destacado! Te quedan ${result.new_balance ?: 0} 🦐"
            result.reason == "insufficient_credits" ->
                "Te faltan créditos: cuesta ${result.cost ?: cost} 🦐"
            result.reason == "already_featured" -> "Ya está destacado"
            else -> "No se pudo activar. Probá de nuevo."
        }
    } catch (e: Exception) {
        "Error de conexión. Intentá de nuevo."
    }
    busy.value = false
}
