/*
 * Each screen state carries only the data it shows: a list of sections, a single text, or a text
 * plus a button label.
 */
package com.renvonex.app.data

sealed class PantallaDeLaBandeja {
    data class Lista(val secciones: List<SeccionDeLaBandeja>) : PantallaDeLaBandeja()

    data class Vacia(val texto: String) : PantallaDeLaBandeja()

    data class Pausa(val texto: String) : PantallaDeLaBandeja()

    data class NoSePudo(val texto: String, val boton: String) : PantallaDeLaBandeja()
}
