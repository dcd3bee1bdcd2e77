/*
 * Two choices, each paired with a fixed lowercase text key.
 */
package com.renvonex.app.data

enum class AccionTrasProponer(val clave: String) {
    CERRAR("cerrar"),
    QUEDARSE("quedarse"),
}
