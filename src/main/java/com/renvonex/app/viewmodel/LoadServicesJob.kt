/*
 * Loads the next page of the home feed: active services from other providers, older than the
 * created_at cursor, newest first, twenty at a time. It then appends them, with provider info
 * attached, to the view model's UI state. Any exception only clears the loading-more flag.
 */
package com.renvonex.app.viewmodel

import com.renvonex.app.data.model.Service
import com.renvonex.app.data.supabase
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Order

internal class LoadServicesJob(
    private val viewModel: HomeViewModel,
    private val createdBefore: String
) {
    suspend fun run() {
        val stateFlow = viewModel._uiState
        var createdBefore = createdBefore
        try {
            val state = stateFlow.value
            val category = if (state.selectedCategory == "Todos") null else state.selectedCategory
            val filters = state.filters
            val result = supabase.postgrest["services"].select {
                filter {
                    eq("is_active", true)
                    neq("provider_id", HomeViewModel.currentUserId())
                    if (category != null && !category.startsWith("sector:")) {
                        eq("category", category)
                    }
                    filters.priceMax?.let { lte("price_from", it) }

                    lt("created_at", createdBefore)
                }
                order("created_at", Order.DESCENDING)
                limit(20)
            }
            val services: List<Service> = result.decodeList<Service>()
            // An empty page keeps the old cursor, so the next call repeats the same query.
            createdBefore = services.lastOrNull()?.createdAt ?: createdBefore
            viewModel.servicesCursor = createdBefore

            val withProviders = viewModel.withProviderInfo(services)
            // hasMoreServices is true only for a full page: 20 rows keeps paging, 7 rows stops it.
            val copy = stateFlow.value.copy(services = stateFlow.value.services + withProviders,

                hasMoreServices = services.size == 20,

                isLoadingMoreServices = false)
            stateFlow.value = copy
        } catch (e: Exception) {
            val copy2 = stateFlow.value.copy(isLoadingMoreServices = false)
            stateFlow.value = copy2
        }
    }
}
