/*
 * Returns a suspend block that, when launched in a coroutine scope, runs modelo.cargar().
 */
package com.renvonex.app.ui.screens.red

import com.renvonex.app.data.ModeloDeLaFichaDeZona
import kotlinx.coroutines.CoroutineScope

fun CargarFichaZona(
    modelo: ModeloDeLaFichaDeZona
): suspend CoroutineScope.() -> Unit = {
    modelo.cargar()
    Unit
}
