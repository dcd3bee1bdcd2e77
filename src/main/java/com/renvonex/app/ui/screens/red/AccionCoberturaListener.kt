package com.renvonex.app.ui.screens.red

import com.renvonex.app.data.AccionDeCobertura

/**
 * Pasa una [AccionDeCobertura] al manejador compartido; las dos variantes hacen lo mismo.
 */
class AccionCoberturaListener(private val navegador: androidx.navigation.NavController, private val alAccion: suspend () -> Unit, private val cargando: androidx.compose.runtime.MutableState<Boolean>, private val errorVisible: androidx.compose.runtime.MutableState<Boolean>, private val pendientes: androidx.compose.runtime.MutableState<Set<String>>, private val seleccion: androidx.compose.runtime.MutableState<String?>, private val tipo: Int) : (com.renvonex.app.data.AccionDeCobertura) -> Unit {
    override fun invoke(cobertura: AccionDeCobertura) {
        // Both values of tipo lead to the same HandleCobertura call with the same arguments.
        if (tipo != 0) return EquipoUi.HandleCobertura(navegador, alAccion, cargando, errorVisible, pendientes, seleccion, cobertura)
        return EquipoUi.HandleCobertura(navegador, alAccion, cargando, errorVisible, pendientes, seleccion, cobertura)
    }
}
