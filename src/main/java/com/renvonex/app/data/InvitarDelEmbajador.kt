package com.renvonex.app.data

/**
 * Invitación por cantón del embajador: código de invitación y texto para compartir.
 */
object InvitarDelEmbajador {

    /** Códigos de invitación ya leídos, por usuario en minúsculas. */
    private val codigos = LinkedHashMap<String, String>()

    suspend fun codigoDe(yo: String?): String? {
        if (yo == null) return null
        // Lowercased so case variants of one user share a cache entry.
        val k = yo.lowercase()
        codigos[k]?.let { return it }
        // Non-Ok replies and blank codes give null without being cached, so the next call asks the
        // network again.
        return LeerRed.texto((RedDeConfianza.miRed() as? RedDeConfianza.Respuesta.Ok)?.json, "codigo")
            ?.takeIf { it.isNotBlank() }
            ?.also { codigos[k] = it }
    }

    /** Texto que se comparte, con el título y nombre de la zona y el código. */
    fun texto(zona: ZonaDelKit?, codigo: String): String {
        val t = KitDelEmbajador.texto(zona?.titulo) ?: "Embajador"
        val n = KitDelEmbajador.texto(zona?.nombre).orEmpty()
        return TextosDeLaRed.compartirCanton(t, n, codigo)
    }
}
