package com.renvonex.app.ui.screens.red

/** Lo que se pide abrir; inmutable. */
data class PedirAbrir(
    val zonaId: String,
    val zonaNombre: String,
    val cantonNombre: String?,
) : PantallaRedBase()
