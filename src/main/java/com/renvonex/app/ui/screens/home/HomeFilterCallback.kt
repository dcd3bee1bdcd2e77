package com.renvonex.app.ui.screens.home

import androidx.compose.runtime.MutableState
import com.renvonex.app.data.CantonDelInicio
import com.renvonex.app.viewmodel.HomeViewModel

/**
 * Con `kind` 0 filtra el inicio por el cantón elegido; con cualquier otro valor
 * cierra el estado abierto y actualiza la búsqueda.
 */
fun HomeFilterCallback(
    kind: Int,
    model: HomeViewModel,
    selection: MutableState<Any?>,
): (String) -> Unit =
    { value: String ->
        when (kind) {
            // A zone pick resets selection to null, while a search sets it to false. These are two
            // different values for whoever reads selection.
            0 -> {
                selection.value = null
                model.selectZona(CantonDelInicio.ZonaDelFiltro.Canton(value))
            }
            else -> {
                selection.value = false
                model.updateSearch(value)
            }
        }
    }
