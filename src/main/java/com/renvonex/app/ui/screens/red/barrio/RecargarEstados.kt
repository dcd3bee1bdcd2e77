package com.renvonex.app.ui.screens.red.barrio

import androidx.compose.runtime.MutableState

/** Corre la carga de estados con la clave de recarga actual. */
internal suspend fun recargarEstados(
    id: String,
    primerEstado: MutableState<*>,
    segundoEstado: MutableState<*>,
    tercerEstado: MutableState<*>,
    cuartoEstado: MutableState<*>,
    quintoEstado: MutableState<*>,
    recarga: Int
) {
    // The reload key is passed on unchanged. This function does no work of its own.
    cargarEstados(id, primerEstado, segundoEstado, tercerEstado, cuartoEstado, quintoEstado, recarga)
}
