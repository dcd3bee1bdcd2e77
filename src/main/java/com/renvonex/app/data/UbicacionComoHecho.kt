package com.renvonex.app.data

import com.renvonex.app.data.model.Deal
import com.renvonex.app.data.model.Message
import java.time.Instant
import java.time.OffsetDateTime
import java.util.LinkedHashMap
import java.util.LinkedHashSet

/**
 * La ubicación como HECHOS que salen de la CONVERSACIÓN: compartidas en
 * vivo, detenciones y avisos de llegada se leen de los mensajes del chat,
 * así que cualquiera que abra ese chat ve la misma historia.
 */
object UbicacionComoHecho {

    /** Prefijos que marcan los mensajes de ubicación en el chat. */
    private const val LIVE = "[LOCATION_LIVE]"
    private const val STATIC = "[LOCATION_STATIC]"
    const val AVISO_DETENIDA = "📍 Se detuvo la ubicación en vivo"
    const val AVISO_LLEGADA = "📍 Aviso de llegada"

    /** Lo que un mensaje de ubicación deja en el chat. */
    sealed class Renglon {
        abstract val quien: String

        /** Compartió su ubicación en vivo de `desde` a `hasta`. */
        data class Compartio(override val quien: String, val desde: String?, val hasta: String?) : Renglon()
        /** Detuvo la ubicación en vivo sin una compartida abierta que cerrar. */
        data class Detuvo(override val quien: String, val cuando: String?) : Renglon()
        /** Empezó a compartir su ubicación en vivo. */
        data class Empezo(override val quien: String, val desde: String?) : Renglon()
        /** Mandó aviso de llegada. `lugar` es su estático si lo tuvo. */
        data class Llego(override val quien: String, val cuando: String?, val lugar: Coordenada?) : Renglon()
    }

    data class Coordenada(val lat: Double, val lng: Double)

    /**
     * Lo que el chat sostiene en pie, derivado de él.
     *
     * @param ocultos ids de mensaje que NO se pintan: el detenido que
     *        cerró una compartida y la foto de ubicación que es el aviso
     *        de llegada.
     * @param abiertas quién está compartiendo en este momento, por
     *        remitente en minúsculas.
     */
    data class Hechos(
        val renglonDe: Map<String, Renglon> = emptyMap(),
        val ocultos: Set<String> = emptySet(),
        val abiertas: Map<String, Abierta> = emptyMap(),
    ) {
        /** La compartida abierta de `de`, si sigue viva a esta hora. */
        fun compartidaViva(de: String, ahora: Instant): Abierta? =
            de.lowercase().let(abiertas::get)
                ?.takeIf { it.vence?.isAfter(ahora) == true }

        companion object {
            val NINGUNO = Hechos()
        }
    }

    data class Abierta(val msgId: String, val inicio: String?, val vence: Instant?)

    /**
     * UNA pasada por la conversación y salen TODOS los hechos: el renglón
     * de cada mensaje de ubicación, qué mensajes se ocultan y qué
     * compartidas siguen abiertas.
     */
    fun derivar(ms: List<Message>, yo: String): Hechos {
        val abiertas = LinkedHashMap<String, Abierta>()
        val renglonDe = LinkedHashMap<String, Renglon>()
        val ocultos = LinkedHashSet<String>()
        ms.forEachIndexed { i, m ->
            val quien = m.senderId.lowercase()
            val c = m.content
            when {
                c.startsWith(LIVE) -> {
                    // A new live share replaces the open one from the same sender without closing
                    // it, so the earlier message keeps its Empezo row.
                    abiertas[quien] = Abierta(
                        msgId = m.id,
                        inicio = m.createdAt,
                        vence = instante(c.substringAfter(LIVE)),
                    )
                    renglonDe[m.id] = Renglon.Empezo(quien, m.createdAt)
                }
                esDetenida(c) || esLlegada(c) -> {
                    val abierta = abiertas[quien]
                    val en = instante(m.createdAt)
                    // Solo la cierra si todavía estaba viva (con 60 s de
                    // gracia) cuando avisó. Un aviso tardío no la cierra.
                    if (abierta != null && (abierta.vence == null ||
                            (en != null && !en.isAfter(abierta.vence.plusSeconds(60))))) {
                        // This overwrites the Empezo row of the start message, so one message id
                        // holds one row.
                        renglonDe[abierta.msgId] =
                            Renglon.Compartio(quien, abierta.inicio, m.createdAt)
                        abiertas.remove(quien)
                        // Only the stop message is hidden because its end time now lives in the
                        // Compartio row; an arrival keeps its own row.
                        if (esDetenida(c)) ocultos += m.id
                    } else if (esDetenida(c)) {
                        // Hecho huérfano: freno sin compartida que cerrar.
                        renglonDe[m.id] = Renglon.Detuvo(quien, m.createdAt)
                    }
                    if (esLlegada(c)) {
                        // La posición de la llegada es el siguiente mensaje
                        // del mismo remitente, si es un estático que llegó
                        // a más tardar 120 s después; ese mensaje se oculta.
                        // Si no, la llegada queda sin lugar.
                        val foto = ms.drop(i + 1)
                            .firstOrNull { it.senderId.equals(m.senderId, ignoreCase = true) }
                        val pose = foto?.let { coordenadaFija(it.content) }
                        val momentoFoto = instante(foto?.createdAt)
                        if (foto != null && pose != null && en != null && momentoFoto != null &&
                            !momentoFoto.isAfter(en.plusSeconds(120))) {
                            // The window is inclusive: an arrival at 10:00:00 takes a static sent
                            // at 10:02:00 but not one at 10:02:01.
                            renglonDe[m.id] = Renglon.Llego(quien, m.createdAt, pose)
                            ocultos += foto.id
                        } else {
                            renglonDe[m.id] = Renglon.Llego(quien, m.createdAt, null)
                        }
                    }
                }
            }
        }
        /**
         * Expired shares stay in abiertas; callers filter them by time with compartidaViva.
         */
        return Hechos(renglonDe, ocultos, abiertas)
    }

    fun esDetenida(c: String) = c == AVISO_DETENIDA
    fun esLlegada(c: String) =
        c == AVISO_LLEGADA || (c.startsWith("📍 Aviso de llegada · «") && c.endsWith("»"))

    /** Fecha ISO-8601, con desfase o como instante UTC. */
    private fun instante(iso: String?): Instant? {
        iso ?: return null
        val s = iso.trim()
        // Blank or malformed text gives null instead of throwing.
        return runCatching { OffsetDateTime.parse(s).toInstant() }.getOrNull()
            ?: runCatching { Instant.parse(s) }.getOrNull()
    }

    /**
     * Si se puede mandar aviso de llegada para el trato: aceptado y
     * confirmado por el creador, sin completar ni oculto, con lugar, y
     * del mismo servicio y solicitud.
     */
    fun puedeAvisarLlegada(
        trato: Deal?,
        serviceId: String?,
        solicitudId: String?,
        oculto: Boolean,
        llegueEsUnPaso: Boolean = false,
    ): Boolean {
        if (llegueEsUnPaso) return false
        trato ?: return false
        return trato.status == "accepted" &&
            trato.creatorAcceptedAt != null &&
            !trato.isCompleted &&
            !oculto &&
            !trato.location.isNullOrBlank() &&
            trato.serviceId.equals(serviceId, ignoreCase = true) &&
            trato.solicitudId.equals(solicitudId, ignoreCase = true)
    }

    /** Los tratos a los que se les puede avisar llegada, sin los que
     *  están en pausa, del más reciente al más viejo. */
    fun tratosParaLlegar(
        tratos: List<Deal>,
        serviceId: String?,
        solicitudId: String?,
        ocultos: Set<String>,
        enPausa: Set<String> = emptySet(),
        llegueEsUnPaso: Boolean = false,
    ): List<Deal> {
        if (llegueEsUnPaso) return emptyList()
        return tratos
            .filter { it.id !in enPausa &&
                puedeAvisarLlegada(it, serviceId, solicitudId, it.id in ocultos) }
            .sortedByDescending { it.createdAt ?: "" }
    }

    fun seOfreceConCuentaDeSistema(soyCuentaSistema: Boolean, soyAdmin: Boolean): Boolean =
        soyCuentaSistema || soyAdmin

    fun seOfreceEnEsteChat(
        otroEsSistema: Boolean,
        soyCuentaSistema: Boolean,
        soyAdmin: Boolean,
        depuracion: Boolean,
    ): Boolean = !otroEsSistema || depuracion || seOfreceConCuentaDeSistema(soyCuentaSistema, soyAdmin)

    /** "[LOCATION_STATIC]lat,lng" → coordenadas. */
    fun coordenadaFija(content: String): Coordenada? {
        if (!content.startsWith(STATIC)) return null
        val resto = content.substringAfter(STATIC).trim()
        // Exactly one comma is accepted; anything that splits into more or fewer parts yields no
        // coordinate.
        val parte = resto.split(",")
        if (parte.size != 2) return null
        val lat = parte[0].trim().toDoubleOrNull() ?: return null
        val lng = parte[1].trim().toDoubleOrNull() ?: return null
        return Coordenada(lat, lng)
    }

    /**
     * "📍 Aviso de llegada" solo, o con el trabajo entre comillas,
     * recortado si pasa de 40 caracteres.
     */
    fun avisoLlegada(trabajo: String?): String {
        val quien = trabajo?.trim().orEmpty()
        return if (quien.isEmpty()) AVISO_LLEGADA
        else "📍 Aviso de llegada · «${if (quien.length > 40) quien.take(39) + "…" else quien}»"
    }

    // Clave local con la que se marca como oculto el aviso de llegada de un trato.
    fun claveOculto(dealId: String) = "ubicacion.llegue.oculto.$dealId"
}
