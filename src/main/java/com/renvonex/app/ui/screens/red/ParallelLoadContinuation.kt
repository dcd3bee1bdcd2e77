package com.renvonex.app.ui.screens.red

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.serialization.json.JsonArray

/**
 * Both loads start before either await, so they run concurrently, and either failing fails the
 * call.
 */
internal suspend fun CoroutineScope.ParallelLoadContinuation(): Pair<JsonArray, JsonArray> {
    val carrerasDeferred = async { ConexionRequestsJob() }
    val chambasDeferred = async { ConexionesContinuation() }
    return carrerasDeferred.await() to chambasDeferred.await()
}
