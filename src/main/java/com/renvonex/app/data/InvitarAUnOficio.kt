package com.renvonex.app.data

// Arma el link y el mensaje para invitar a alguien a un oficio.
object InvitarAUnOficio {

    const val BASE = "https://app.example/invite/"

    private val UUID_REGEX =
        Regex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")

    // Solo hay link si el código es válido y el id de la solicitud es un UUID.
    fun link(codigo: String?, solicitudId: String?): String? {
        val cod = LinkDeAyuda.codigoLimpio(codigo) ?: return null
        // The id is trimmed before matching, so surrounding whitespace is accepted.
        val sid = solicitudId?.trim()
            ?.takeIf { UUID_REGEX.matches(it) }
            ?: return null
        // Lowercasing gives one link per request whatever case the id had.
        return BASE + cod + "?s=" + sid.lowercase()
    }

    // Sin lugar se usa la plantilla que no lo nombra.
    fun mensaje(titulo: String, lugar: String?, link: String): String {
        val lugarLimpio = lugar?.trim() ?: ""
        // A null or blank place picks the template without it; otherwise the place fills the first
        // %@.
        return if (lugarLimpio.isEmpty()) {
            llenarHuecos(
                remoteString("Hola, en Camar\u00f3n alguien busca %@. Si lo hac\u00e9s o conoc\u00e9s a alguien, mir\u00e1: %@"),
                titulo.trim(), link,
            )
        } else {
            llenarHuecos(
                remoteString("Hola, en Camar\u00f3n alguien de %@ busca %@. Si lo hac\u00e9s o conoc\u00e9s a alguien, mir\u00e1: %@"),
                lugarLimpio, titulo.trim(), link,
            )
        }
    }

}
