/*
 * Keeps the profile screen's state in one MutableStateFlow, exposed read-only as uiState, and
 * fills or edits it through Supabase Postgrest queries. loadProfile launches
 * FetchSignalsContinuation on viewModelScope, and the companion offers suspend static forms of the
 * loaders. The deal count and review summary fall back to 0 or an empty summary when a query
 * throws. updateServiceAvailability edits the shown list first, then launches PauseServiceJob with
 * the caller's callback.
 */
package com.renvonex.app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvonex.app.data.reputacionDe
import com.renvonex.app.data.supabase
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class ProfileViewModel : ViewModel() {

    /**
     * uiState and uiStateFlow both return this same instance, so a write through any of the three
     * reaches collectors of uiState.
     */
    internal val mutableState: MutableStateFlow<ProfileState> = MutableStateFlow(ProfileState())

    val uiState: StateFlow<ProfileState> = mutableState
    /** The state flow under the name its writers use (SaveProfileRoutine, ProfileActionRunner). */
    internal val uiStateFlow: MutableStateFlow<ProfileState> get() = mutableState

    /** Reloads the profile: loadProfile under the name its callers use. */
    fun refreshProfile(userId: String) = loadProfile(userId)

    /** Drops the service from the shown list (RemoveFromProfile). */
    internal fun removeFromList(serviceId: String) {
        // Every entry with that id is removed; an unknown id leaves the list as it was.
        mutableState.value = mutableState.value.copy(services = mutableState.value.services.filterNot { it.id == serviceId })
    }

    fun loadProfile(userId: String) {
        viewModelScope.launch(
            block = FetchSignalsContinuation(this, null, userId)
        )
    }

    companion object {
        /** [loadProfile]'s launch block run in place (ProfileContinuation resumes this static form). */
        @JvmStatic
        suspend fun loadProfile(viewModel: ProfileViewModel, userId: String) =
            kotlinx.coroutines.coroutineScope { FetchSignalsContinuation(viewModel, null, userId).invoke(this) }

        /** [loadReputationStats] in its static form (ProfileSaveContinuation resumes it). */
        @JvmStatic
        suspend fun loadReputationStats(viewModel: ProfileViewModel, userId: String) = viewModel.loadReputationStats(userId)
    }

    @kotlinx.serialization.Serializable
    data class IdOnly(val id: String)

    @kotlinx.serialization.Serializable
    data class ReviewRow(val rating: Int? = null)

    @kotlinx.serialization.Serializable
    data class StatusOnly(
        val status: String? = null,
        val provider: String? = null,
        @kotlinx.serialization.SerialName("provider_status") val providerStatus: String? = null
    )

    // Counts completed deals in which the user takes part in any role; 0 on failure.
    internal suspend fun countCompletedDeals(userId: String): Int = try {
        /**
         * A row matches when status is completed and at least one of the four id columns equals
         * userId.
         */
        supabase.postgrest["deals"].select(Columns.ALL) {
            filter {
                eq("status", "completed")
                or {
                    eq("client_id", userId); eq("provider_id", userId)
                    eq("created_by", userId); eq("other_user_id", userId)
                }
            }
            // Only up to 500 rows are fetched, so the count is at most 500.
            limit(500)
        }.decodeList<IdOnly>().size
    } catch (e: Exception) {
        0
    }

    // Prefers the stored reputation; otherwise averages the ratings of the user's reviews.
    internal suspend fun loadReputationStats(userId: String): ReviewsSummary {
        val reputacion = reputacionDe(userId)
        // Only a stored rating ends the method here; a stored count with a null rating falls
        // through to the reviews query.
        if (reputacion?.rating != null) {
            return ReviewsSummary(reputacion.reviewsCount ?: 0, reputacion.rating)
        }
        return try {
            val rows: List<ReviewRow> = supabase.postgrest["reviews"].select(Columns.ALL) {
                filter { eq("reviewed_id", userId) }; limit(500)
            }.decodeList()
            val ratings = rows.mapNotNull { it.rating }
            // Rows rated 4, null and 5 give a count of 3 and an average of 4.5, since unrated rows
            // are counted but not averaged.
            ReviewsSummary(rows.size, if (ratings.isNotEmpty()) ratings.average() else null)
        } catch (e: Exception) {
            ReviewsSummary(0, null)
        }
    }

    fun updateServiceAvailability(serviceId: String, providerId: String, isAvailable: Boolean, userId: String, onResult: (Result<Unit>) -> Unit) {
        // The shown service changes before the request runs, so the screen updates at once;
        // nothing here undoes it.
        mutableState.value = mutableState.value.copy(
            services = mutableState.value.services.map {
                if (it.id == serviceId) it.copy(isActive = isAvailable) else it
            }
        )
        viewModelScope.launch(
            block = PauseServiceJob(
                serviceId,
                providerId,
                isAvailable,
                userId,
                this,
                onResult,
                null
            )
        )
    }

}
