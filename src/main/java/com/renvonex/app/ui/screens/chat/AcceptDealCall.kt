/*
 * Calls the Supabase Postgres function accept_deal through PostgREST, sending the deal id as a
 * lowercase string in p_deal_id.
 */
package com.renvonex.app.ui.screens.chat

import com.renvonex.app.data.model.Deal
import com.renvonex.app.data.supabase
import io.github.jan.supabase.postgrest.postgrest
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

suspend fun acceptDealCall(deal: Deal) {
    supabase.postgrest.rpc(
        "accept_deal",
        buildJsonObject { put("p_deal_id", deal.id.toString().lowercase()) }
    )
}
