/*
 * Reads a provider's newest portfolio photos from Supabase into a Compose state, and a blank id or
 * a failed query leaves that state as it was.
 */
package com.renvonex.app.ui.screens.profile

import androidx.compose.runtime.MutableState
import com.renvonex.app.data.supabase
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns
import io.github.jan.supabase.postgrest.query.Order

internal suspend fun loadPortfolioPhotos(providerId: String, portfolioState: MutableState<List<OwnPortfolioRow>?>) {
    if (providerId.isBlank()) return
    // Ante un error se conserva la lista actual.
    portfolioState.value = runCatching {
        supabase.postgrest["portfolio_photos"]
            .select(Columns.list("id", "photo_url", "caption")) {
                filter { eq("provider_id", providerId) }
                order("created_at", Order.DESCENDING)
                // Combined with the descending created_at sort, this keeps only the 24 most recent
                // photos, so older ones are never loaded.
                limit(24)
            }
            .decodeList<OwnPortfolioRow>()
    }.getOrDefault(portfolioState.value)
}
