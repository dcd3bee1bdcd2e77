/*
 * Holds one news entry as three strings; toString prints it under the name ItemDeNovedad.
 */
package com.renvonex.app.ui.screens.red

/**
 * Una entrada de novedades.
 */
data class NovedadItem(
    val tipo: String,
    val objetoId: String,
    val personaId: String
) {
    override fun toString(): String =
        "ItemDeNovedad(tipo=$tipo, objetoId=$objetoId, personaId=$personaId)"
}
