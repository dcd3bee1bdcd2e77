package com.renvonex.app.ui.screens.deals

import androidx.compose.runtime.MutableState
import com.renvonex.app.data.model.Deal
import com.renvonex.app.data.supabase
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns

/** Carga el primer nombre del proveedor del trato; deja null si falla o no hay nombre. */
internal suspend fun loadProviderName(deal: Deal, nameState: MutableState<String?>) {
    // Example: " Ana López " trims and splits on spaces to "Ana". Any query or decode failure
    // leaves null.
    nameState.value = runCatching {
        supabase.postgrest["profiles"]
            .select(Columns.list("full_name")) {
                // The id is lowercased before matching.
                filter { eq("id", deal.effectiveProviderId.lowercase()) }
                limit(1)
            }
            .decodeList<P>()
            .firstOrNull()
            ?.fullName?.trim()?.split(" ")?.firstOrNull()
    }.getOrNull()
}
