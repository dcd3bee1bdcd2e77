package com.renvonex.app.ui.screens.profile

/**
 * Una opción del combo "Tipo de documento": el valor crudo y la etiqueta que se muestra.
 */
data class CedulaTypeOption(val raw: String, val label: String)
