package com.renvonex.app.ui.screens.red.barrio

import androidx.lifecycle.ViewModel
import com.renvonex.app.data.ModeloDeBarriosDelCanton

/**
 * ViewModel de la lista «Barrios del cantón». Guarda el [ModeloDeBarriosDelCanton]
 * de la pantalla para que sobreviva a las recomposiciones y al cambio de
 * configuración.
 */
class BarriosDelCantonVm(cantonId: String) : ViewModel() {
    /**
     * Built once per ViewModel instance, so the model for this cantonId outlives recompositions
     * and is not recreated for them.
     */
    val modelo = ModeloDeBarriosDelCanton(cantonId)
}
