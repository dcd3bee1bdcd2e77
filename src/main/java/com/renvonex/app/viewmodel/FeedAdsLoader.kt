package com.renvonex.app.viewmodel

import com.renvonex.app.data.supabase
import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.postgrest.query.Order

/**
 * Logic for fetching feed advertisements from Supabase and updating the view model state.
 */
class FeedAdsLoader(private val viewModel: HomeViewModel) {
    suspend fun load() {
        try {
            val ads = supabase.from("feed_ads").select {
                filter { eq("is_active", true) }
                order("position", Order.ASCENDING)
            }.decodeList<FeedAd>()
            
            // copy keeps every other field of the current state; only the ad list is replaced.
            viewModel._uiState.value = viewModel._uiState.value.copy(feedAds = ads)
        } catch (e: Exception) {
            // Failures leave the state unchanged.
        }
    }
}
