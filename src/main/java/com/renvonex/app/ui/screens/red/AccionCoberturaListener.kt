package com.renvonex.app.ui.screens.red

import com.renvonex.app.data.AccionDeCobertura

/**
 * Pasa una [AccionDeCobertura] al manejador compartido; las dos variantes hacen lo mismo.
 */
class AccionCoberturaListener(private val navegador: androidx.navigation.NavController, private val onAbrirTablero: ((com.renvonex.app.data.ZonaDelTablero) -> Unit)?, private val dialogo: androidx.compose.runtime.MutableState<DialogoDelEquipo?>, private val salida: androidx.compose.runtime.MutableState<com.renvonex.app.data.EquipoSalida?>, private val cancelar: androidx.compose.runtime.MutableState<ConfirmarCancelar?>, private val retirar: androidx.compose.runtime.MutableState<AccionDeCobertura.RetirarPedido?>, private val tipo: Int) : (com.renvonex.app.data.AccionDeCobertura) -> Unit {
    override fun invoke(cobertura: AccionDeCobertura) {
        // Both values of tipo lead to the same manejarAccionDeCobertura call with the same arguments.
        if (tipo != 0) return manejarAccionDeCobertura(navegador, onAbrirTablero, dialogo, salida, cancelar, retirar, cobertura)
        return manejarAccionDeCobertura(navegador, onAbrirTablero, dialogo, salida, cancelar, retirar, cobertura)
    }
}
