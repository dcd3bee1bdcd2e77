package com.renvonex.app.data

import kotlinx.serialization.json.JsonObject

/**
 * Quién quiere sumarte a su red y por qué, para el Inicio.
 *
 * Plano para que la superficie solo pinte y se calle con null.
 */
object PedidosDeRedEnElInicio {

    const val TITULO_UNO = "%@ quiere sumarte a su red"
    const val TITULO_VARIOS = "%@ y %@ más quieren sumarte a su red"
    const val MOTIVO_COMUNES = "Tienen %@ conocidos en común"
    const val MOTIVO_UN_COMUN = "Tienen 1 conocido en común"
    const val MOTIVO_LINK = "Abrió tu invitación"
    const val NOS_CONOCEMOS = "Nos conocemos"
    const val YA_CONECTADOS = "✓ Ya están conectados"
    const val NO_LO_CONOZCO = "No lo conozco"

    /** Una persona que pidió conectar. */
    data class Pedido(val userId: String, val nombre: String, val avatarUrl: String?, val motivo: String?)

    /** Lee `recibidos`. Null si no hay nada que mostrar. */
    fun leer(respuesta: JsonObject?, perillaPrendida: Boolean): List<Pedido>? {
        if (!perillaPrendida || respuesta == null) return null
        /**
         * Only an explicit activo=false hides the requests; a missing key lets them through.
         */
        if (LeerRed.si(respuesta, "activo") == false) return null

        /**
         * Entries without a non-blank user_id are dropped; a blank name falls back to "Alguien".
         */
        val pedidos = LeerRed.lista(respuesta, "recibidos").mapNotNull { c ->
            val id = LeerRed.texto(c, "user_id")?.takeIf { it.isNotBlank() } ?: return@mapNotNull null
            Pedido(
                userId = id,
                nombre = LeerRed.texto(c, "nombre")?.takeIf { it.isNotBlank() } ?: "Alguien",
                avatarUrl = LeerRed.texto(c, "avatar_url")?.takeIf { it.isNotBlank() },
                motivo = motivoDe(c),
            )
        }
        /**
         * An empty list becomes null, so the surface stays silent instead of drawing an empty
         * card.
         */
        return pedidos.ifEmpty { null }
    }

    /**
     * El motivo del pedido: abrió tu link, o cuántos conocidos tienen en
     * común. Si no hay ninguno, null y no se pinta.
     */
    fun motivoDe(
        p: JsonObject,
        plantillaComunes: String = MOTIVO_COMUNES,
        unComun: String = MOTIVO_UN_COMUN,
        link: String = MOTIVO_LINK,
    ): String? {
        // A missing en_comun counts as zero, which gives no reason.
        val comunes = LeerRed.entero(p, "en_comun") ?: 0
        return when {
            // The link origin wins over any count of shared contacts.
            LeerRed.texto(p, "origen") == "link" -> link
            comunes == 1 -> unComun
            comunes > 1 -> llenarHuecos(plantillaComunes, comunes.toString())
            else -> null
        }
    }

    /** Título con sus nombres puestos. */
    fun titulo(
        pedidos: List<Pedido>,
        uno: String = TITULO_UNO,
        varios: String = TITULO_VARIOS,
    ): String? {
        val primero = pedidos.firstOrNull() ?: return null
        return if (pedidos.size == 1) {
            llenarHuecos(uno, primero.nombre)
        } else {
            // Example: three requests give the first name and "2" more.
            llenarHuecos(varios, primero.nombre, (pedidos.size - 1).toString())
        }
    }
}
