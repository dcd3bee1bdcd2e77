package com.renvonex.app.ui.screens.red.barrio

/** The locate search state under the name BarriosDelCantonScreens uses. */
typealias EstadoBusqueda = SearchState

/** The same state under the name BarriosCantonItem uses. */
typealias EstadoDeSearch = SearchState
