package com.renvonex.app.ui.screens.red

import androidx.compose.runtime.MutableState
import com.renvonex.app.data.BuscadorDePersonas
import kotlinx.coroutines.delay

/**
 * Lanza una búsqueda de personas y publica su estado.
 */
internal suspend fun BuscadorPersonasLoader(
    pedido: BuscadorDePersonas.Pedido,
    buscando: MutableState<Boolean>,
    estadoBusqueda: MutableState<BuscadorDePersonas.Estado>
) {
    // When buscando is already true, the 300 ms wait is skipped.
    if (!buscando.value) {
        // Sin el indicador activo, espera un poco antes de buscar.
        delay(300L)
    }
    // Cleared here, so the next call waits again unless it is set first.
    buscando.value = false

    estadoBusqueda.value = BuscadorDePersonas.alEmpezar(estadoBusqueda.value)
    val resultado = BuscadorDePersonas.buscar(pedido)
    estadoBusqueda.value = resultado
}
