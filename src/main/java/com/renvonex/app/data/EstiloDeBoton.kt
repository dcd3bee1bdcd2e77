/*
 * Pairs each of two button styles with its lowercase string key.
 */
package com.renvonex.app.data

enum class EstiloDeBoton(val clave: String) {
    PRIMARIO("primario"),
    SECUNDARIO("secundario");
}
