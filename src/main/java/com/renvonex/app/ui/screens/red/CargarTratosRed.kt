package com.renvonex.app.ui.screens.red

import androidx.compose.runtime.State
import com.renvonex.app.data.RedDeConfianza
import com.renvonex.app.data.RedFase3Api
import com.renvonex.app.data.RemoteConfig

/**
 * Carga las dos listas de la capa de comunidad: lo que la red recomienda y
 * los tratos con tu red. Con el flag redFase3 apagado no se carga nada; con
 * filtrarPropios solo se cargan las recomendaciones. Una respuesta que no es
 * Ok deja la lista en null.
 */
suspend fun cargarTratosRed(
    viewModel: RedScreenState,
    propioId: String,
    filtrarPropios: Boolean,
    permisoRed: State<RemoteConfig.State>
) {
    // With the flag off it returns before any request, so both lists keep their previous values.
    if (!permisoRed.value.redFase3) return

    // A non-Ok response writes null and replaces any earlier list.
    viewModel.comunidadRecomendados.value =
        (RedFase3Api.recomendacionesDe(propioId) as? RedDeConfianza.Respuesta.Ok)
            ?.json

    // With filtrarPropios, tratosConRed is not requested and keeps its previous value.
    if (!filtrarPropios) {
        viewModel.tratosConRed.value = (RedFase3Api.tratosConTuRed(propioId)
            as? RedDeConfianza.Respuesta.Ok)
            ?.json
    }
}
