/*
 * Loads a demand card through a Postgrest RPC into a Compose state, and a blank id clears the
 * state without making the call.
 */
package com.renvonex.app.ui.components

import androidx.compose.runtime.MutableState
import com.renvonex.app.data.supabase
import io.github.jan.supabase.postgrest.postgrest

suspend fun LoadDemandCardAction(id: String, cardState: MutableState<Tarjeta?>) {
    if (id.isBlank()) {
        cardState.value = null
        return
    }
    // Failed calls and undecodable replies also store null, which replaces any earlier card.
    cardState.value = runCatching {
        supabase.postgrest.rpc("get_my_demand_card").decodeAsOrNull<Tarjeta>()
    }.getOrNull()
}
