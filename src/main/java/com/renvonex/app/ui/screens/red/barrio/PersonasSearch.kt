package com.renvonex.app.ui.screens.red.barrio

import androidx.compose.runtime.MutableState
import com.renvonex.app.data.BuscadorDePersonas
import kotlinx.coroutines.delay

// Espera 300 ms y luego busca lo escrito en la consulta.
suspend fun PersonasSearch(
    consulta: MutableState<String>, resultado: MutableState<BuscadorDePersonas.Estado>
) {
    delay(300)
    // Reads the query after the wait, so text typed during those 300 ms is included.
    resultado.value = BuscadorDePersonas.buscar(BuscadorDePersonas.pedido(consulta.value, null))
}
