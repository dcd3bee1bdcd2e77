package com.renvonex.app.viewmodel

/** The state with the all-providers list loading (home's HomeSearchResetAction default kind, before it launches the load). */
fun HomeState.loadingAllProviders(): HomeState = copy(isLoadingAllProviders = true)

/** [loadHomeProfilesCoroutine] in the form HomeSearchResetAction launches it: (view model, continuation slot). */
class LoadHomeProfilesCoroutine(
    private val model: HomeViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = loadHomeProfilesCoroutine(model)
}
