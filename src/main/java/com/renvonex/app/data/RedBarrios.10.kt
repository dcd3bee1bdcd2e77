package com.renvonex.app.data

// Holds the screen data types for the invitation, zone, new and request screens.
class RedBarrios(
    val id: String,
    val nombre: String
) {
    /** Pantalla de la invitación. */
    data class PantallaDeLaInvitacion(
        val titulo: String,
        val texto: String,
        val queEs: String,
        val mensajeEncabezado: String?,
        val mensajeTexto: String?,
        val vence: String,
        val eleccionEtiqueta: String,
        val opciones: List<String>,
        val nota: String?,
        val botones: List<String>,
        val cerrada: String?
    )

    /** Pantalla de la zona, con sus distritos y pedidos. */
    data class PantallaDeLaZona(
        val titulo: String,
        val sup: String,
        val distritos: List<DistritoDeLaZona>,
        val pedidos: SeccionDePedidos?,
        val pie: String
    )

    /** Pantalla del formulario de alta. */
    data class PantallaDeNueva(
        val titulo: String,
        val campos: List<String>,
        val vecinoElegir: String,
        val nota: String,
        val boton: String
    )

    /** Pantalla del formulario para pedir. */
    data class PantallaDePedir(
        val titulo: String,
        val campos: List<String>,
        val distritoPreseleccionado: String?,
        val boton: String
    )
}
