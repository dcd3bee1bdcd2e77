package com.renvonex.app.ui.screens.red.barrio

import com.renvonex.app.data.ModeloDeBarriosDelCanton

/** Elige qué carga hace el modelo del Cantón según el caso. */
private suspend fun cargarBarriosDelCanton(canton: ModeloDeBarriosDelCanton, caso: Int) =
    when (caso) {
        // Only 0 and 2 are special; any other caso, even negative, runs cargar().
        0 -> canton.cargarSiHaceFalta()
        2 -> canton.irAlCantonHallado()
        else -> canton.cargar()
    }
