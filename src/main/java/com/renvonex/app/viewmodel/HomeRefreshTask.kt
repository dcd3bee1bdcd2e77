package com.renvonex.app.viewmodel

/**
 * Thin aliases; each passes userId unchanged to the HomeViewModel member.
 */
private suspend fun HomeViewModel.refreshServices(userId: String) = loadServices(userId)
private suspend fun HomeViewModel.requestExtract(userId: String) = extractNeed(userId)

/**
 * The view model's search/refresh launch (HomeActionHandler kind 5 passes kind 1 with the nearby search's query):
 * kind 1 runs the AI search of [arg], any other kind reloads the services of [arg].
 */
class HomeRefreshTask(
    private val kind: Int,
    private val viewModel: HomeViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val arg: String,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) {
        if (kind == 1) viewModel.requestExtract(arg) else viewModel.refreshServices(arg)
    }
}

/** HomeActionHandler's default kinds (the solicitudes' "retry"): loads "Para hoy" again. */
class HomeViewModelTask(
    private val viewModel: HomeViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) {
        viewModel.loadSolicitudes()
    }
}
