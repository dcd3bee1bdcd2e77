/*
 * Immutable province screen state: title texts, summary, rows and footer.
 */
package com.renvonex.app.data

data class PantallaDeProvincia(
    val titulo: String,
    val sup: String,
    val resumen: String,
    val filas: List<FilaDeProvincia>,
    val pie: String,
)
