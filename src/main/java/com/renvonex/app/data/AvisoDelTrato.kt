package com.renvonex.app.data

import kotlinx.serialization.Serializable

/**
 * Aviso del trato: si se muestra, con qué pregunta y con qué botón.
 */
@Serializable
data class AvisoDelTrato(
    val visible: Boolean,
    val pregunta: String? = null,
    val boton: String? = null,
) {
    /**
     * OCULTO leaves pregunta and boton null, so they only matter when visible is true.
     */
    companion object {
        /** Aviso que no se muestra. */
        val OCULTO = AvisoDelTrato(visible = false)
    }
}
