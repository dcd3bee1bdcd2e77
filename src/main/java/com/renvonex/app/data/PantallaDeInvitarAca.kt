/*
 * Immutable holder of one screen's text fields plus a list of strings for botones.
 */
package com.renvonex.app.data

data class PantallaDeInvitarAca(
    val titulo: String,
    val nota: String,
    val oficio: String,
    val asiLlega: String,
    val mensaje: String,
    val botones: List<String>,
)
