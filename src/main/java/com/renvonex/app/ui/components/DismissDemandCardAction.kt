package com.renvonex.app.ui.components

import kotlinx.coroutines.CoroutineScope
import com.renvonex.app.data.SessionReconciler
import com.renvonex.app.data.supabase
import io.github.jan.supabase.postgrest.postgrest
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * The session is refreshed before the RPC. Any failure in either step is caught by runCatching, so
 * the caller gets no signal whether the card was dismissed.
 */
internal suspend fun DismissDemandCardAction(shortId: String) {
            runCatching {
                SessionReconciler.ensureFresh()
                supabase.postgrest.rpc(
                    "dismiss_demand_card",
                    buildJsonObject { put("p_id", shortId) }
                )
            }
        }

/** The restored callers' form (c0.i_2 kind 1): the dismissal as a block to launch, an empty continuation slot. */
internal fun DismissDemandCardAction(shortId: String, @Suppress("UNUSED_PARAMETER") completion: Any?): suspend (CoroutineScope) -> Unit =
    { DismissDemandCardAction(shortId) }
