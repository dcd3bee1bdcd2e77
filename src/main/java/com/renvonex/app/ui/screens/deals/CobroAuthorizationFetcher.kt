/*
 * Looks up the newest charge row for a deal in the onvo_cobros table, adds a remotely configured
 * number of days to its authorization timestamp and writes the resulting ISO-8601 date string into
 * the given Compose state.
 */
package com.renvonex.app.ui.screens.deals

import androidx.compose.runtime.MutableState
import com.renvonex.app.data.RemoteConfig
import com.renvonex.app.data.model.Deal
import com.renvonex.app.data.supabase
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns
import io.github.jan.supabase.postgrest.query.Order
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.time.OffsetDateTime

// Stores the date until which the latest authorized charge of the deal can be cancelled, or null.
internal suspend fun CoroutineScope.fetchCobroAuthorization(deal: Deal, state: MutableState<String?>) {
    @Serializable
    class Cobro(@SerialName("autorizado_at") val autorizadoAt: String? = null)

    // Any failure in the request, the decoding or OffsetDateTime.parse is caught by runCatching
    // and stores null, as does a deal with no charge or one whose autorizado_at is null.
    state.value = kotlin.runCatching {
        val c = supabase.postgrest.get("onvo_cobros").select(Columns.list("autorizado_at")) {
            filter { eq("deal_id", deal.id.lowercase()) }
            // Newest creado_at first with limit 1, so only the latest charge is read.
            order("creado_at", Order.DESCENDING)
            limit(1)
        }.decodeList<Cobro>().firstOrNull()
        val dias = RemoteConfig.state.value.moneyTuning.onvoCancelarDias
        c?.autorizadoAt?.let { OffsetDateTime.parse(it).plusDays(dias.toLong()).toString() }
    }.getOrNull()
}
