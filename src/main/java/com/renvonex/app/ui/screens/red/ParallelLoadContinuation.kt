/*
 * Runs two loads concurrently as async children of the receiver scope and returns both results as
 * a pair once each has finished.
 */
package com.renvonex.app.ui.screens.red

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import com.renvonex.app.data.RedDeConfianza

internal suspend fun CoroutineScope.ParallelLoadContinuation(): Pair<Any?, RedDeConfianza.Respuesta> {
    val carrerasDeferred = async { ConexionRequestsJob().invoke(this) }
    val chambasDeferred = async { ConexionesContinuation() }
    return carrerasDeferred.await() to chambasDeferred.await()
}
