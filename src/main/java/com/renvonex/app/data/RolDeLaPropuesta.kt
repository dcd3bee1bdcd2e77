package com.renvonex.app.data

/**
 * El rol en una propuesta sale del contexto.
 *
 * Tres fuentes, en este orden:
 *
 * 1. prefill: el llamador ya sabe el rol.
 * 2. servicio: el rol leído del servicio.
 * 3. solicitud: el rol deducido del tipo de solicitud.
 *
 * Solo si ninguna da respuesta se usa el selector.
 */
object RolDeLaPropuesta {

    /**
     * The first non-null source wins. An explicit false is an answer too, so only null falls
     * through to the next source.
     */
    fun delContexto(prefill: Boolean?, servicio: Boolean?, solicitud: Boolean?): Boolean? = prefill ?: servicio ?: solicitud

    /** true si el cliente de la solicitud no es el usuario; null si no hay cliente. */
    fun enUnaSolicitud(clienteId: String?, yo: String): Boolean? {
        // A blank id counts the same as no client.
        val cliente = clienteId?.takeIf { it.isNotBlank() } ?: return null
        // Ids are compared ignoring case.
        return !cliente.equals(yo, ignoreCase = true)
    }

    fun etiquetaDelMonto(soyProveedor: Boolean): String = if (soyProveedor) "¿Cuánto cobrás? (₡)" else "Precio (₡)"

    /** Manda el rol del contexto; si no hay, el del selector. */
    fun resuelto(delContexto: Boolean?, selector: Boolean): Boolean = delContexto ?: selector

    fun tituloDeLosPasos(soyProveedor: Boolean): String = if (soyProveedor) "Dividir en pasos que vas marcando" else "Dividir el trabajo en pasos"
}
