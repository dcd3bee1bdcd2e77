/*
 * Funds a deal's escrow through the fund_deal_escrow RPC, but only while the billeteraProtege
 * remote flag is on. isActing stays true for the whole attempt. The session is refreshed before
 * the RPC and the deal reloaded after it. Any thrown exception becomes actionError.
 */
package com.renvonex.app.viewmodel

import com.renvonex.app.data.RemoteConfig
import com.renvonex.app.data.SessionReconciler
import com.renvonex.app.data.model.Deal
import com.renvonex.app.data.supabase
import io.github.jan.supabase.postgrest.postgrest
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

internal suspend fun DealProcessViewModel.fundDealEscrow(deal: Deal) {
        // Clearing actionError up front stops an earlier attempt's error from showing while this
        // one runs.
        state.value = state.value.copy(isActing = true, actionError = null)
        try {
            RemoteConfig.ensureLoaded()
            // Con `billeteraProtege` apagado la operación se frena con el mensaje guía
            // y NO se llama al RPC.
            if (!RemoteConfig.state.value.billeteraProtege) {
                state.value = state.value.copy(
                    isActing = false,
                    actionError = "Proteger el pago con la Billetera Nimbo ya no está disponible. " +
                        "El trato sigue igual y lo pueden pagar por fuera.",
                )
                return
            }
            // Refrescar la sesión antes de la mutación que mueve saldo.
            SessionReconciler.ensureFresh()
            supabase.postgrest.rpc("fund_deal_escrow", buildJsonObject {
                put("p_deal_id", deal.id.lowercase())
            })
            reloadDeal(deal.id)
        } catch (e: Exception) {
            state.value = state.value.copy(actionError = errorMessage(e))
        }
        // This line runs after both success and a caught exception, so isActing is reset either
        // way. The disabled-flag path returns early and resets it itself.
        state.value = state.value.copy(isActing = false)
    }
