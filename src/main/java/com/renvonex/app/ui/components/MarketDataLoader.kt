/*
 * Loads a user's market opportunities and then their referral code into two Compose state holders,
 * using Supabase Postgrest.
 */
package com.renvonex.app.ui.components

import com.renvonex.app.data.getSupabase
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

internal suspend fun MarketDataLoader(
    userId: String?,
    opportunitiesState: androidx.compose.runtime.MutableState<List<Oportunidad>>,
    codeState: androidx.compose.runtime.MutableState<String?>,
) {
    // A null or blank id clears the list, skips both queries and leaves codeState unchanged.
    if (userId.isNullOrBlank()) {
        opportunitiesState.value = emptyList()
        return
    }
    // Any failure of the RPC becomes an empty list, so an error looks the same as having no
    // results.
    opportunitiesState.value = runCatching {
        getSupabase().postgrest.rpc(
            function = "get_market_opportunities",
            parameters = buildJsonObject { put("p_limit", 10) },
        ).decodeList<Oportunidad>()
    }.getOrDefault(emptyList())

    // The profile row is filtered by id, and a missing row or a failed query leaves the code null.
    codeState.value = runCatching {
        getSupabase().postgrest["profiles"]
            .select(columns = Columns.list("referral_code")) {
                filter { eq("id", userId) }
            }
            .decodeList<FilaCodigo>()
            .firstOrNull()
            ?.code
    }.getOrNull()
}
