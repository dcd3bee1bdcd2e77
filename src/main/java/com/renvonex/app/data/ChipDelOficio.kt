package com.renvonex.app.data

/**
 * Chip del oficio que se muestra en un chat: [clave] lo identifica y [texto] es lo que se muestra.
 */
data class ChipDelOficio(val clave: String, val texto: String)
