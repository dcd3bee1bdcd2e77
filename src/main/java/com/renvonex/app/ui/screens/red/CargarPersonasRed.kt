package com.renvonex.app.ui.screens.red

import androidx.compose.runtime.MutableState
import com.renvonex.app.data.BuscadorDePersonas

// Cargar la lista de personas desde el inicio. Si se pide vaciar, el estado queda en Vacio
// sin buscar nada.
internal suspend fun CargarPersonasRed(vaciar: Boolean, inicio: String, estadoSalida: MutableState<BuscadorDePersonas.Estado>) {
    if (vaciar) {
        estadoSalida.value = BuscadorDePersonas.Estado.Vacio
    } else {
        // Set before the search so the screen shows alEmpezar's state while buscar runs; it takes
        // the previous state.
        estadoSalida.value = BuscadorDePersonas.alEmpezar(estadoSalida.value)
        val pedido = BuscadorDePersonas.pedidoDelInicio(inicio)
        estadoSalida.value = BuscadorDePersonas.buscar(pedido)
    }
}
