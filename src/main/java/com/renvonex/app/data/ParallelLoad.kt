package com.renvonex.app.data

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

// =============================================================================
//  Carga en paralelo: lanza varios bloques independientes dentro de un scope
// =============================================================================

/**
 * Ejecuta el bloque dentro de un scope. Dentro, usa `safeAsync(fallback) { ... }`
 * para bloques que pueden fallar sin tirar la carga completa. El scope espera a
 * todos sus hijos antes de devolver.
 */
suspend fun <T> parallelLoad(block: suspend CoroutineScope.() -> T): T {
    return coroutineScope(block)
}

/** Cada bloque va aislado: si falla, devuelve su `fallback`; la cancelación se propaga. */
fun <T> CoroutineScope.safeAsync(fallback: T, block: suspend CoroutineScope.() -> T): Deferred<T> =
    async {
        try {
            block()
        } catch (ce: CancellationException) {
            // Rethrown so cancelling the scope still stops this block; the catch below would
            // otherwise turn cancellation into the fallback.
            throw ce
        } catch (e: Exception) {
            // Only Exception subclasses become the fallback; Errors still fail the scope.
            fallback
        }
    }
