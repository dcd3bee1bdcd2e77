package com.renvonex.app.data

import com.renvonex.app.data.model.Deal
import com.renvonex.app.data.model.DealCheckpoint
import com.renvonex.app.data.model.Message
import io.github.jan.supabase.postgrest.postgrest
import java.time.Instant
import java.time.ZoneId
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put

/**
 * "Llegué" como paso del trato: el camino Llegar › Hitos › Entregar, el
 * aviso de llegada dentro del hilo, el lugar y la hora del hecho, y el RPC
 * `marcar_llegada` detrás del puente [Transporte].
 */
object PasoLlegue {

    const val BOTON = "Llegué"

    /** La ctaKey / headlineKey del paso de llegar. */
    const val CLAVE = "llegar"

    /**
     * Compared with llegadaFuente in conElHechoDeLaFila to skip building a notice.
     */
    const val FUENTE_DIRECTO = "directo"

    /** Longitud máxima, en code points, del título de un lugar. */
    const val LUGAR_MAXIMO = 60

    const val MOTIVO_PERMISO = "permiso"
    const val MOTIVO_SIN_SENAL = "sin_senal"

    /** El nombre del flag. */
    const val PERILLA = "paso_llegue"

    const val SOSTENER_MS = 1500

    /**
     * HECHO is done, AHORA is the current step, DESPUES waits behind it.
     */
    enum class Estado { HECHO, AHORA, DESPUES }
    enum class Paso { LLEGAR, HITOS, ENTREGAR }

    // ── Elegibilidad ─────────────────────────────────────────────────

    /** El flag `paso_llegue`, anidado en `feature_flags` o suelto; sólo vale un `true` booleano. */
    fun prendida(featureFlags: JsonObject): Boolean {
        // Only a non-string JSON primitive whose content is true counts, so the string "true", a
        // number or an object all read as off.
        fun esElBooleanoTrue(b: JsonElement?): Boolean =
            (b as? JsonPrimitive)?.let { !it.isString && it.content == "true" } ?: false

        val anidado = featureFlags["feature_flags"] as? JsonObject
        val valor = anidado?.get("paso_llegue")
        // A nested value that is present and not JSON null decides alone, even when it is false.
        // Only a missing or null nested value falls through to the top-level key.
        if (valor != null && valor !is JsonNull) return esElBooleanoTrue(valor)
        return esElBooleanoTrue(featureFlags["paso_llegue"])
    }

    /** Con la perilla prendida, ¿algún turno del trato tiene paso de llegada? */
    fun llegueEsUnPaso(perilla: Boolean, turnos: Collection<Turno>): Boolean =
        perilla && turnos.any { it.conLlegada }

    /** Es mi turno y lo que falta es llegar. */
    fun faltaLlegar(t: Turno?): Boolean =
        t != null && t.conLlegada && t.myTurn && t.llegada == "falta" &&
            t.headlineKey == CLAVE

    /** Falta la llegada: hitos y entrega esperan. */
    fun frenaHitosYEntrega(t: Turno?): Boolean =
        t != null && t.conLlegada && t.llegada == "falta"

    /**
     * El botón se ofrece sólo a quien provee, con la CTA de llegar, sin
     * bloqueo y fuera de pausa.
     */
    fun ofreceLlegue(t: Turno?, soyProveedor: Boolean, enPausa: Boolean = false): Boolean =
        faltaLlegar(t) &&
            soyProveedor &&
            t?.ctaKey == CLAVE &&
            t?.blockedBy == null &&
            !enPausa

    // ── El camino del trato ──────────────────────────────────────────

    data class Nodo(val paso: Paso, val estado: Estado, val n: Int = 0)

    /**
     * Llegar › Hitos › Entregar. Mientras falta la llegada, lo que viene
     * después espera.
     */
    fun camino(t: Turno?): List<Nodo> {
        /**
         * Deals without an arrival step get an empty path.
         */
        if (t == null || !t.conLlegada) return emptyList()
        val llegada = t.llegada == "falta"
        val hitos = t.hitoDe ?: 0
        return buildList {
            // A llegada value other than "falta" or "hecha" adds no Llegar node, but Hitos and
            // Entregar are still added.
            when (t.llegada) {
                "falta" -> add(Nodo(Paso.LLEGAR, Estado.AHORA, 0))
                "hecha" -> add(Nodo(Paso.LLEGAR, Estado.HECHO, 0))
                else -> {}
            }
            if (hitos > 0) {
                add(
                    Nodo(
                        Paso.HITOS,
                        when {
                            // A missing arrival outranks a current milestone, so milestones show
                            // as waiting even when hitoN is set.
                            llegada -> Estado.DESPUES // el freno los retrasa
                            t.hitoN != null -> Estado.AHORA
                            else -> Estado.HECHO
                        },
                        hitos,
                    ),
                )
            }
            add(
                Nodo(
                    Paso.ENTREGAR,
                    if (llegada || (hitos != 0 && t.hitoN != null)) {
                        // Entregar waits while the arrival is missing, or while a milestone is
                        // current (hitoN set and hitoDe above zero).
                        Estado.DESPUES
                    } else {
                        Estado.AHORA
                    },
                    0,
                ),
            )
        }
    }

    /** El texto de cada nodo: quién llegó y a qué hora, el hito actual o cuántos hay. */
    fun rotulos(
        t: Turno,
        nodos: List<Nodo>,
        soyProveedor: Boolean,
        nombre: String,
        hora: String,
    ): List<Rotulo> = nodos.map { n ->
        val texto = when (n.paso) {
            Paso.LLEGAR -> if (n.estado == Estado.HECHO) {
                // The provider sees "Llegaste" and the other side sees the name. The time follows
                // after a plain space.
                val quien = if (soyProveedor) "Llegaste" else "$nombre llegó"
                val sufijo = if (hora.isNotBlank()) " $hora" else ""
                "$quien$sufijo"
            } else {
                "Llegar"
            }
            // "Hito N de M" appears only for the current step when both numbers are set. Otherwise
            // the count is shown: "1 hito", "3 hitos".
            Paso.HITOS -> if (n.estado == Estado.AHORA && t.hitoN != null && t.hitoDe != null) {
                "Hito ${t.hitoN} de ${t.hitoDe}"
            } else {
                "${n.n} hito${if (n.n == 1) "" else "s"}"
            }
            Paso.ENTREGAR -> "Entregar"
        }
        Rotulo(texto, n.estado)
    }

    data class Rotulo(val texto: String, val estado: Estado)

    /** El camino entero en una sola frase, con el paso de ahora al final. */
    fun descripcion(rotulos: List<Rotulo>): String {
        /**
         * Only the first current step is named. For example: "El camino del trato: llegar, 2
         * hitos, entregar. Ahora: llegar."
         */
        val ahora = rotulos.firstOrNull { it.estado == Estado.AHORA }?.texto
        val pasos = rotulos.joinToString(", ") { textoEnMinusculas(it) }
        val tramo = if (ahora != null) ". Ahora: ${ahora.lowercase()}." else "."
        return "El camino del trato: $pasos$tramo"
    }

    /** El texto que explica el freno, o null si no hay freno. */
    fun textoDelFreno(t: Turno?, nombre: String): String? {
        if (t == null || !frenaHitosYEntrega(t)) return null
        // Any other titular, or a null phrase, falls back to the fixed text.
        return when (val titular = TurnoDelTrato.titular(t, nombre)) {
            is Titular.Texto -> titular.frase
            is Titular.SinTurno -> TurnoDelTrato.motivoSinTurno(titular.motivo)
            else -> null
        } ?: "Tu turno: avisar que llegaste"
    }

    // ── El aviso de llegada en el hilo ───────────────────────────────

    const val TIPO = "llegada"

    /** Prefijo del id del aviso que se arma desde la fila. */
    const val ID_DEL_HECHO = "llegada:"

    /** El aviso armado desde la fila se reconoce por el id, no por el texto. */
    fun esDeLaFila(message: Message): Boolean = message.id.startsWith(ID_DEL_HECHO)

    /**
     * El aviso en el hilo que la fila respalda: un texto de llegada,
     * mandado por la proveedora, al mismo instante que la fila.
     */
    fun esElAvisoDeLaFila(message: Message, fila: DealCheckpoint, proveedorId: String): Boolean =
        UbicacionComoHecho.esLlegada(message.content) &&
            message.senderId.equals(proveedorId, ignoreCase = true) &&
            mismoInstante(message.createdAt, fila.completedAt, toleranciaSegundos = 2L)

    /**
     * Si la llegada está hecha, no vino directo y el hilo no trae su aviso,
     * lo arma desde la fila y lo pone en su lugar por hora.
     */
    fun conElHechoDeLaFila(
        ms: List<Message>,
        fila: DealCheckpoint?,
        proveedorId: String,
        clienteId: String,
        serviceId: String?,
        solicitudId: String?,
    ): List<Message> {
        // Rows whose source is FUENTE_DIRECTO never get a notice built here.
        if (fila == null || !fila.esLlegada || !fila.isDone() || fila.llegadaFuente == FUENTE_DIRECTO) return ms
        // This guard keeps a second notice out when the thread already has a matching one within 2
        // seconds.
        if (ms.any { esElAvisoDeLaFila(it, fila, proveedorId) }) return ms
        // If completedAt cannot be parsed, the list is returned unchanged and no notice is made.
        val cuando = instante(fila.completedAt) ?: return ms
        // The id prefix is what esDeLaFila checks. The notice is marked read.
        val aviso = Message(
            "$ID_DEL_HECHO${fila.id}",
            proveedorId,
            clienteId,
            solicitudId,
            serviceId,
            "📍 Aviso de llegada",
            fila.completedAt,
            isRead = true,
        )
        // The notice goes before the first message strictly later than the row. Messages at the
        // same instant, or with unparseable dates, stay ahead of it. This assumes ms is already in
        // time order.
        val i = ms.indexOfFirst { instante(it.createdAt)?.isAfter(cuando) == true }
        // With no later message, the notice goes last.
        if (i < 0) return ms + aviso
        return ms.take(i) + aviso + ms.drop(i)
    }

    /**
     * If several rows are arrivals, only the first is used.
     */
    fun laLlegada(filas: List<DealCheckpoint>): DealCheckpoint? =
        filas.firstOrNull { it.esLlegada }

    /** Sólo los hitos: la llegada no cuenta como uno. */
    fun soloHitos(filas: List<DealCheckpoint>): List<DealCheckpoint> =
        filas.filter { it.tipo == null }

    /**
     * La compartida termina si se comparte con el cliente del trato y el
     * tema es el mismo servicio y la misma solicitud.
     */
    fun terminaLaCompartida(
        compartiendoCon: String?,
        tema: Pair<String?, String?>?,
        trato: Deal,
    ): Boolean {
        fun mismo(a: String?, b: String?): Boolean = when {
            // Two nulls match, but one null against a value does not.
            a == null || b == null -> a == b
            else -> a.equals(b, ignoreCase = true)
        }

        if (compartiendoCon == null || tema == null) return false
        // Client ids are compared without regard to case.
        if (!compartiendoCon.equals(trato.effectiveClientId, ignoreCase = true)) return false
        return mismo(tema.first, trato.serviceId) &&
            mismo(tema.second, trato.solicitudId)
    }

    // ── El lugar ─────────────────────────────────────────────────────

    data class Lugar(val titulo: String, val detalle: String)

    /**
     * El lugar como título (hasta la primera coma, acotado) y detalle (lo
     * que sigue a la coma y las demás líneas).
     */
    fun lugar(texto: String?): Lugar {
        /**
         * CRLF and lone CR both become LF before splitting, so any line ending splits the same
         * way.
         */
        val norm = texto.orEmpty().replace("\r\n", "\n").replace('\r', '\n')
        val lineas = norm.split('\n').map { it.trim() }.filter { it.isNotEmpty() }
        if (lineas.isEmpty()) return Lugar("", "")
        val primera = lineas[0]
        val coma = primera.indexOf(',')
        /**
         * For example, "Café Sol, Av. 9\nPiso 2" gives the title "Café Sol" and the detail "Av. 9
         * · Piso 2".
         */
        val titulo0 = if (coma >= 0) primera.substring(0, coma).trim() else primera
        val detalle = buildList {
            if (coma >= 0) primera.substring(coma + 1).trim().takeIf { it.isNotEmpty() }?.let(::add)
            addAll(lineas.drop(1))
        }.joinToString(" · ")
        return if (titulo0.isNotEmpty()) {
            Lugar(recortar(titulo0, LUGAR_MAXIMO), detalle)
        } else {
            // When the first line starts with a comma, the title is all lines joined with " · ",
            // and the detail is empty.
            Lugar(recortar(lineas.joinToString(" · "), LUGAR_MAXIMO), "")
        }
    }

    /**
     * Counting code points keeps surrogate pairs whole. The result keeps max - 1 code points plus
     * "…", so a 61-code-point title becomes 59 + "…", exactly 60.
     */
    private fun recortar(texto: String, max: Int): String =
        if (texto.codePointCount(0, texto.length) <= max) texto
        else texto.substring(0, texto.offsetByCodePoints(0, max - 1)) + "…"

    // ── El hecho ─────────────────────────────────────────────────────

    /** La hora H:mm en la zona dada; vacía si el instante no se entiende. */
    fun hora(iso: String?, zona: ZoneId = ZoneId.systemDefault()): String {
        val instante = instante(iso) ?: return ""
        // H:mm does not pad the hour, so this gives "9:05", not "09:05".
        return instante.atZone(zona).format(FORMATO_HORA)
    }

    data class Hecho(
        val titulo: String,
        val detalle: String,
        val conUbicacion: Boolean,
        val lat: Double?,
        val lng: Double?,
    )

    /** Cómo se ve la llegada: quién, a qué hora y dónde. */
    fun hecho(
        esMio: Boolean,
        nombre: String,
        iso: String?,
        elLugar: String?,
        conUbicacion: Boolean,
        lat: Double? = null,
        lng: Double? = null,
        zona: ZoneId = ZoneId.systemDefault(),
    ): Hecho {
        val hora = hora(iso, zona)
        /**
         * Here the time is joined with " · ", not the plain space used in rotulos.
         */
        val hora2 = if (hora.isNotBlank()) " · $hora" else ""
        val titulo = if (esMio) "Llegaste$hora2" else "$nombre llegó$hora2"
        val lugarLimpio = lugar(elLugar).titulo
        val detalle = when {
            // An empty place is filtered out, so the detail can be just "le avisamos a …".
            conUbicacion && esMio ->
                listOf(lugarLimpio, "le avisamos a $nombre").filter { it.isNotEmpty() }
                    .joinToString(" · ")
            conUbicacion ->
                listOf(lugarLimpio, "donde dice el trato").filter { it.isNotEmpty() }
                    .joinToString(" · ")
            esMio ->
                "Sin la ubicación: tu teléfono no la compartió · le avisamos a $nombre"
            else ->
                "Sin la ubicación: su teléfono no la compartió"
        }
        /**
         * Coordinates are kept only when the location flag is set and both values exist. Otherwise
         * both are null.
         */
        val conCoordenadas = conUbicacion && lat != null && lng != null
        return Hecho(
            titulo = titulo,
            detalle = detalle,
            conUbicacion = conUbicacion,
            lat = if (conCoordenadas) lat else null,
            lng = if (conCoordenadas) lng else null,
        )
    }

    /** El hecho armado desde la fila de la llegada, si ya está hecha. */
    fun hechoDeLaFila(
        fila: DealCheckpoint,
        esMio: Boolean,
        nombre: String,
        lugarDelTrato: String?,
        zona: ZoneId = ZoneId.systemDefault(),
    ): Hecho? {
        if (!fila.esLlegada || !fila.isDone()) return null
        // A blank row place falls back to the deal's place.
        val lugar = fila.llegadaLugar?.takeIf { it.isNotBlank() } ?: lugarDelTrato
        return hecho(
            esMio = esMio,
            nombre = nombre,
            iso = fila.completedAt,
            elLugar = lugar,
            conUbicacion = fila.llegadaLat != null && fila.llegadaLng != null,
            lat = fila.llegadaLat,
            lng = fila.llegadaLng,
            zona = zona,
        )
    }

    // ── El RPC ───────────────────────────────────────────────────────

    data class Hecha(
        val ya: Boolean,
        val at: String?,
        val conUbicacion: Boolean,
        val fuente: String?,
    )

    /**
     * Marca la llegada: con coordenadas, o sin ellas y con el motivo. Sin
     * un `ok` verdadero en la respuesta, falla.
     */
    suspend fun marcar(t: Transporte, dealId: String, coord: Pair<Double, Double>?, motivo: String?): Hecha {
        /**
         * The motive is sent only when there are no coordinates.
         */
        val respuesta = t.marcar(
            dealId,
            coord?.first,
            coord?.second,
            if (coord == null) motivo else null,
        )
        /**
         * A response that is not a JSON object fails with the same code as a missing ok.
         */
        val obj = runCatching { respuesta.jsonObject }.getOrNull()
            ?: throw IllegalStateException("llegada_sin_respuesta")
        if ((obj["ok"] as? JsonPrimitive)?.booleanOrNull != true) {
            throw IllegalStateException("llegada_sin_respuesta")
        }
        /**
         * Flags that are absent or not boolean read as false.
         */
        val ya = (obj["ya"] as? JsonPrimitive)?.booleanOrNull == true
        val at = (obj["at"] as? JsonPrimitive)?.contentOrNull
        val conUbicacion = (obj["con_ubicacion"] as? JsonPrimitive)?.booleanOrNull == true
        val fuente = (obj["fuente"] as? JsonPrimitive)?.contentOrNull
        return Hecha(ya, at, conUbicacion, fuente)
    }

    /** Los códigos de error que el RPC puede devolver. */
    val CODIGOS = listOf(
        "llegada_pendiente", "pago_protegido_pendiente",
        "solo_la_proveedora", "no_sos_parte",
        "no_autenticado", "llegada_apagada", "sin_paso_de_llegada",
        "llegada_no_corresponde", "en_disputa",
        "cancelacion_pedida", "trato_cerrado",
        "llegada_no_se_deshace", "llegada_no_se_edita", "llegada_no_se_borra",
        "llegada_solo_del_sistema", "llegada_solo_por_la_rpc",
    )

    /** El código entre paréntesis, o si no, suelto en el texto; null si no es
     *  uno de [CODIGOS]. */
    fun codigoDe(raw: String): String? =
        CODIGOS.firstOrNull { raw.contains("($it)") } ?: CODIGOS.firstOrNull { raw.contains(it) }

    /** El texto para la persona de cada código; los demás dan null. */
    fun mensajeDe(raw: String): String? = when (codigoDe(raw)) {
        "llegada_pendiente" -> PRIMERO_LLEGAR
        "solo_la_proveedora" -> "Sólo quien hace el trabajo avisa que llegó."
        "no_sos_parte" -> "Este trato no es tuyo."
        "llegada_apagada" -> "Avisar que llegaste todavía no está disponible. Probá de nuevo más tarde."
        "sin_paso_de_llegada" -> "Este trato no tiene un paso de llegada."
        "llegada_no_corresponde" -> "Ya no corresponde avisar que llegaste."
        "cancelacion_pedida" ->
            "Hay una cancelación pedida sin responder. Respondela primero."
        "llegada_solo_por_la_rpc", "llegada_no_se_borra", "llegada_no_se_edita",
        "llegada_no_se_deshace", "llegada_solo_del_sistema",
        -> "No se pudo avisar que llegaste. Probá de nuevo."
        else -> null
    }

    /**
     * Returned by mensajeDe for llegada_pendiente.
     */
    const val PRIMERO_LLEGAR = "Primero avisá que llegaste."

    // ── helpers ──────────────────────────────────────────────────

    private val FORMATO_HORA = java.time.format.DateTimeFormatter.ofPattern("H:mm")

    private fun instante(iso: String?): Instant? {
        val limpio = iso?.trim()?.takeIf { it.isNotEmpty() } ?: return null
        // The offset form is tried first and plain Instant.parse second. Blank or unparseable
        // input gives null.
        return runCatching { java.time.OffsetDateTime.parse(limpio).toInstant() }.getOrNull()
            ?: runCatching { Instant.parse(limpio) }.getOrNull()
    }

    /** Compara instante a instante, nunca por texto, con tolerancia en segundos. */
    fun mismoInstante(a: String?, b: String?, toleranciaSegundos: Long = 2L): Boolean {
        val ia = instante(a) ?: return false
        val ib = instante(b) ?: return false
        // Only whole epoch seconds are compared and fractions are dropped. For example, 10:00:00.9
        // and 10:00:02.1 differ by 2 and count as the same instant.
        return kotlin.math.abs(ia.epochSecond - ib.epochSecond) <= toleranciaSegundos
    }

    // ── El transporte ────────────────────────────────────────────

    /** La frontera con el servidor: marca la llegada y devuelve la respuesta cruda. */
    interface Transporte {
        suspend fun marcar(dealId: String, lat: Double?, lng: Double?, motivo: String?): JsonElement
    }

    /** El transporte real: el RPC `marcar_llegada` por PostgREST vía supabase-kt. */
    object Supabase : Transporte {
        override suspend fun marcar(
            dealId: String, lat: Double?, lng: Double?, motivo: String?,
        ) = supabase.postgrest.rpc(
            "marcar_llegada",
            buildJsonObject {
                // The deal id is always sent lowercased.
                put("p_deal_id", dealId.lowercase())
                // Coordinates win over the motive. With no coordinates and a null motive, only the
                // deal id is sent.
                if (lat != null && lng != null) {
                    put("p_lat", lat)
                    put("p_lng", lng)
                } else if (motivo != null) {
                    put("p_motivo", motivo)
                }
            },
        ).decodeAs<JsonElement>()
    }

    /** [descripcion]'s step text (SytetoDispatcher's case 25). */
    @JvmStatic
    fun textoEnMinusculas(r: Rotulo) = r.texto.lowercase()
}
