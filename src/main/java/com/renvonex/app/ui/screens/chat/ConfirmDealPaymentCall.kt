/*
 * Asks the backend to confirm payment for one deal through a Supabase Postgrest remote procedure
 * call. The only parameter is the deal id, lowercased with the root locale.
 */
package com.renvonex.app.ui.screens.chat

import com.renvonex.app.data.model.Deal
import com.renvonex.app.data.supabase
import io.github.jan.supabase.postgrest.postgrest
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.util.Locale

internal class ConfirmDealPaymentCall(private val deal: Deal) {
    suspend fun invoke() {
        val postgrest = supabase.postgrest
        val params = buildJsonObject {
            put("p_deal_id", deal.id.lowercase(Locale.ROOT))
        }
        postgrest.rpc("confirm_deal_payment", params)
    }
}
