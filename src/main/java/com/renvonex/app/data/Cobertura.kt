/*
 * Coverage result, either a canton screen or a province screen.
 */
package com.renvonex.app.data

sealed class Cobertura {
    data class Canton(val pantalla: PantallaDeCobertura) : Cobertura()
    data class Provincia(val pantalla: PantallaDeProvincia) : Cobertura()
}
