package com.renvonex.app.data

import kotlinx.serialization.Serializable

/**
 * El bloque "Perfil de trueques", con título, insignia, subtítulo, reseñas y
 * botón opcionales.
 *
 * [visible] indica si el bloque se muestra.
 */
@Serializable
data class SeccionDelPerfilDeTrueques(
    val visible: Boolean,
    val titulo: String? = null,
    val insignia: String? = null,
    val sub: String? = null,
    val resenas: List<ResenaDelPerfilDeTrueques> = emptyList(),
    val boton: String? = null,
) {
    /**
     * One shared hidden instance; only visible is set, so every text stays null and the review
     * list empty.
     */
    companion object {
        /** Sección oculta, sin contenido. */
        val OCULTA = SeccionDelPerfilDeTrueques(visible = false)
    }
}
