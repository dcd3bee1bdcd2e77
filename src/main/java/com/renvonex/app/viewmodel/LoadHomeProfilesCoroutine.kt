/*
 * Fetches up to 100 home-screen profiles, excluding the current user, banned ones and ones under
 * review, sorted by rating then newest, drops system accounts, and publishes the list in the
 * model's ui state. On any exception only the loading flag is cleared, so the previous list stays.
 */
package com.renvonex.app.viewmodel

import com.renvonex.app.data.model.PROFILE_PUBLIC_COLUMNS
import com.renvonex.app.data.model.Profile
import com.renvonex.app.data.supabase
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns
import io.github.jan.supabase.postgrest.query.Order

suspend fun loadHomeProfilesCoroutine(model: HomeViewModel) {
    val state = model._uiState
    try {
        val rawItems = supabase.postgrest["profiles"]
            .select(
                Columns.list(*PROFILE_PUBLIC_COLUMNS)
            ) {
                filter {
                    neq("id", HomeViewModel.currentUserId())
                    eq("is_banned", false)
                    eq("under_review", false)
                }
                // nullsFirst = false puts unrated profiles after rated ones, and created_at breaks
                // ties.
                order("rating", Order.DESCENDING, nullsFirst = false)
                order("created_at", Order.DESCENDING)
                limit(100)
            }.decodeList<Profile>()

        // Filtering after the limit can leave fewer than 100 items, and `== true` keeps profiles
        // whose flag is null.
        val items = rawItems.filterNot { it.isSystemAccount == true }

        state.value = state.value.copy(allProviders = items, isLoadingAllProviders = false)
    } catch (e: Exception) {
        state.value = state.value.copy(isLoadingAllProviders = false)
    }
}
