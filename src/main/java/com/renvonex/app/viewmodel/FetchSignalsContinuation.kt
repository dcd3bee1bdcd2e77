/*
 * Sets the shared state to loading, waits for profileLoadContinuation, then writes everything it
 * loaded in a single copy, so readers never see a half-filled profile.
 */
package com.renvonex.app.viewmodel

import com.renvonex.app.data.SinpePropio
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The launch block of ProfileViewModel.loadProfile: loads the own profile with its services and
 * signals (profileLoadContinuation) and puts them into the view model's state.
 */
class FetchSignalsContinuation(
    val viewModel: ProfileViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val userId: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = viewModel.uiStateFlow
        // Clearing the error before the load keeps an old failure from showing while the new load
        // runs.
        state.value = state.value.copy(isLoading = true, error = null)
        val loaded = profileLoadContinuation(scope, userId, viewModel)
        val profile = loaded.profile
        // With no profile the URLs are null and walletBalance is 0. sinpeNumber is set only when
        // the SINPE result is SinpePropio.Valor, and is null for any other result.
        state.value = state.value.copy(
            profile = profile,
            services = loaded.services,
            isLoading = false,
            avatarUrl = profile?.avatarUrl,
            coverUrl = profile?.coverUrl,
            sinpeNumber = (loaded.sinpe as? SinpePropio.Valor)?.numero,
            introVideoUrl = profile?.introVideoUrl,
            reviewsCount = loaded.reviews.count,
            averageRating = loaded.reviews.average,
            completedDealsCount = loaded.dealsCount,
            walletBalance = profile?.referralCredits ?: 0,
            verificacionPendiente = loaded.verificacionPendiente,
        )
    }
}
