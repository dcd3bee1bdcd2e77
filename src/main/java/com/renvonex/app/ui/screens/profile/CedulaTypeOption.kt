package com.renvonex.app.ui.screens.profile

/**
 * Una opción del combo "Tipo de documento": el valor crudo y la etiqueta que se muestra.
 */
data class CedulaTypeOpt(val raw: String, val label: String)
