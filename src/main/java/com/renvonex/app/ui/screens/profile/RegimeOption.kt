package com.renvonex.app.ui.screens.profile

/** Una opción del régimen fiscal: el valor crudo, la etiqueta y la descripción que se muestra. */
data class RegimeOption(val raw: String, val label: String, val desc: String)
