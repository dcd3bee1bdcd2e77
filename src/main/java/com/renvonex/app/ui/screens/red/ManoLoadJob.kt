/*
 * Suspend function object that loads the given ModeloDeLaFichaDeMano by calling its cargar() when
 * invoked, and does so for any kind value.
 */
package com.renvonex.app.ui.screens.red

import com.renvonex.app.data.ModeloDeLaFichaDeMano
import kotlinx.coroutines.CoroutineScope

class ManoLoadJob(
    val mano: ModeloDeLaFichaDeMano,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        when (kind) {
            0 -> mano.cargar()
            else -> mano.cargar()
        }
    }
}
