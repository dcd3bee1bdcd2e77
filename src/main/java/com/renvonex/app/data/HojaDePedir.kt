/*
 * Immutable value holding four strings: titulo, sub, placeholder and boton.
 */
package com.renvonex.app.data

data class HojaDePedir(
    val titulo: String,
    val sub: String,
    val placeholder: String,
    val boton: String,
)
