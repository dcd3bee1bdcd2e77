package com.renvonex.app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvonex.app.data.supabase
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Order
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** The provider's portfolio: the photos of portfolio_photos and whether they are still loading. */
class PortfolioViewModel : ViewModel() {

    internal val _state = MutableStateFlow(PortfolioState())
    val state: StateFlow<PortfolioState> = _state

    /**
     * Loads the provider's photos, newest first, and ends the loading state. A failed query throws
     * and leaves the state as it was (the photo delete that reloads catches it).
     */
    suspend fun loadPhotos(providerId: String) {
        val photos = supabase.postgrest["portfolio_photos"]
            .select {
                filter { eq("provider_id", providerId) }
                order("created_at", Order.DESCENDING)
            }
            .decodeList<PortfolioPhoto>()
        _state.value = _state.value.copy(photos = photos.map { it.photoUrl }, isLoading = false)
    }

    /**
     * Deletes [photo] from [userId]'s portfolio, then reloads the photos (ViewModelTaskContinuation
     * task 8, the block TaggedAction's kind 9 launches for the same delete).
     */
    fun deletePhoto(userId: String, photo: PortfolioPhoto) {
        viewModelScope.launch(block = ViewModelTaskContinuation(this, userId, photo.id, null, 8))
    }
}
