package com.renvonex.app.data

import com.renvonex.app.data.model.formatCRC
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Los syteto "de verdad": lo que se manda al pedir, lo que falta para poder pedir y los
 * textos que se muestran de cada mandado.
 */
object SytetoV2 {

    const val AYUDA_DEL_PIN = "El lugar exacto sólo lo ve quien tome el mandado, cuando aceptés."
    const val AYUDA_DE_LA_PREGUNTA = "Si te queda cerca, te avisamos cuando alguien de tu zona necesite un mandado. Vos decidís cuáles tomar y el precio lo pone quien pide."
    const val NOTA_DE_LA_PREGUNTA = "Lo podés cambiar cuando quieras en tu perfil, en «Hago syteto»."
    const val PREGUNTA = "¿Hacés syteto?"
    const val RESPUESTA_NO = "No, gracias"
    const val RESPUESTA_SI = "Sí, hago syteto"
    const val TITULO_DEL_QUE_HAGO = "Estás haciendo el mandado de {nombre}"
    const val TITULO_TU_MANDADO = "Tu mandado"

    /** El centro de San José. */
    val CENTRO_DE_SAN_JOSE: Punto = Punto(9.9325, -84.0796)

    /** Lo más que se puede poner de tope. */
    const val TOPE_MAXIMO = 500_000

    /* ---------------------------- los mapas -------------------------------- */

    /**
     * ¿El punto cae en Costa Rica? No es la cuenta exacta de la frontera, es un rectángulo
     * que la encierra.
     */
    fun enCostaRica(p: Punto?): Boolean =
        p != null &&
            !p.lat.isInfinite() && !p.lat.isNaN() &&
            !p.lng.isInfinite() && !p.lng.isNaN() &&
            p.lat in 5.0..11.6 && p.lng in -87.5..-82.4

    /** El URI `geo:` para abrir el punto en un mapa. */
    fun uriDelMapa(p: Punto): String =
        "geo:${p.lat},${p.lng}?q=${p.lat},${p.lng}"

    /* ---------------------------- la hora ------------------------------ */

    private val CR: ZoneOffset = ZoneOffset.ofHours(-6)

    // La expresión regular se arma una sola vez.
    private val HORA = "^([01]\\d|2[0-3]):([0-5]\\d)$".toRegex()

    /**
     * Fixed -6 offset. For example, 03:00 UTC still counts as 21:00 of the previous day here.
     */
    private fun hoyEnCostaRica(ahora: Instant): LocalDate =
        ahora.atOffset(CR).toLocalDate()

    /**
     * A null or unparsable mark gives null instead of throwing.
     */
    private fun instante(iso: String?): Instant? =
        iso?.let { runCatching { OffsetDateTime.parse(it).toInstant() }.getOrNull() }

    /** La hora (`HH:mm`) en Costa Rica de una marca ISO. */
    fun horaDe(iso: String?): String? =
        instante(iso)?.atOffset(CR)?.toLocalTime()?.format(DateTimeFormatter.ofPattern("HH:mm"))

    /** `"14:30"` → la marca de las 2:30 p. m. de hoy (o de mañana, si es para mañana). */
    fun isoDeLaHora(hhmm: String, urgencia: UrgenciaDeMandado, ahora: Instant = Instant.now()): String? {
        val hm = hhmm.trim()
        // Only two-digit "HH:mm" from 00:00 to 23:59 passes, so "9:30" gives null.
        if (!HORA.matches(hm)) return null
        // Only MANANA moves the time to tomorrow. A time already past today still gets today's
        // date, and loQueFalta then rejects it for not being after now.
        val dia = hoyEnCostaRica(ahora)
            .plusDays(if (urgencia == UrgenciaDeMandado.MANANA) 1L else 0L)
        return OffsetDateTime.of(dia, LocalTime.parse(hm), CR)
            .format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)
    }

    /** La fecha tope, a la hora de Costa Rica. ahora: en tres horas. hoy: la medianoche de
     * hoy. mañana: las doce de pasado mañana, así queda todo el día de mañana para
     * entregarlo. */
    fun venceEl(urgencia: UrgenciaDeMandado, ahora: Instant = Instant.now()): Instant {
        val hoy = hoyEnCostaRica(ahora)
        return when (urgencia) {
            // 10,800 s is three hours.
            UrgenciaDeMandado.AHORA -> ahora.plusSeconds(10_800L)
            UrgenciaDeMandado.HOY ->
                hoy.plusDays(1).atStartOfDay().toInstant(CR)
            UrgenciaDeMandado.MANANA ->
                hoy.plusDays(2).atStartOfDay().toInstant(CR)
        }
    }

    /* ---------------------------- lo que se puede ---------------------------- */

    /**
     * Qué pines pide cada tipo de mandado, como (origen, destino): recoger/llevar pide los
     * dos, comprar/traer el destino, fila/trámite y vuelta el destino, otra cosa ninguno.
     */
    enum class Pide { NO, OPCIONAL, SI }

    /**
     * The first value is the origen and the second the destino. OPCIONAL means the pin isn't
     * required but is still checked when set.
     */
    fun pines(tipo: TipoDeMandado): Pair<Pide, Pide> = when (tipo) {
        TipoDeMandado.COMPRAR_TRAER -> Pide.OPCIONAL to Pide.SI
        TipoDeMandado.RECOGER_LLEVAR -> Pide.SI to Pide.SI
        TipoDeMandado.FILA_TRAMITE -> Pide.NO to Pide.SI
        TipoDeMandado.VUELTA -> Pide.NO to Pide.SI
        TipoDeMandado.OTRO -> Pide.OPCIONAL to Pide.OPCIONAL
    }

    fun rotuloDelOrigen(tipo: TipoDeMandado): String = when (tipo) {
        TipoDeMandado.COMPRAR_TRAER -> "¿Dónde lo compran? (opcional)"
        TipoDeMandado.RECOGER_LLEVAR -> "¿De dónde lo recogen?"
        // This is empty because these types never ask for an origen.
        TipoDeMandado.FILA_TRAMITE -> ""
        TipoDeMandado.OTRO -> "¿Dónde empieza? (opcional)"
        TipoDeMandado.VUELTA -> ""
    }

    fun rotuloDelDestino(tipo: TipoDeMandado): String = when (tipo) {
        TipoDeMandado.COMPRAR_TRAER,
        TipoDeMandado.RECOGER_LLEVAR,
        -> "¿A dónde lo llevan?"
        TipoDeMandado.FILA_TRAMITE -> "¿Dónde es la fila o el trámite?"
        TipoDeMandado.VUELTA -> "¿Dónde lo entregan?"
        TipoDeMandado.OTRO -> "¿Dónde es? (opcional)"
    }

    fun rotuloDelNombreDelLugar(tipo: TipoDeMandado): String = when (tipo) {
        TipoDeMandado.COMPRAR_TRAER -> "Nombre de la tienda (opcional)"
        TipoDeMandado.FILA_TRAMITE -> "Nombre de la oficina (opcional)"
        else -> "Nombre del lugar (opcional)"
    }

    /* ---------------------------- el pedido ---------------------------- */

    /** Los detalles que se mandan al pedir; lo vacío o fuera de lugar no se manda. */
    fun detallesDePedir(b: Syteto.Borrador, d: Detalles, ahora: Instant = Instant.now()): JsonObject =
        buildJsonObject {
            // enCostaRica is false for null, so the point is present inside these blocks. Without
            // a pin inside the box, nothing is sent for it.
            if (pines(b.tipo).first != Pide.NO && enCostaRica(d.origen)) {
                put("origen", buildJsonObject {
                    put("lat", d.origen!!.lat)
                    put("lng", d.origen.lng)
                })
            }
            if (enCostaRica(d.entrega)) {
                put("destino", buildJsonObject {
                    put("lat", d.entrega!!.lat)
                    put("lng", d.entrega.lng)
                })
            }
            when (b.tipo) {
                TipoDeMandado.COMPRAR_TRAER -> {
                    Syteto.monto(d.topeTexto)?.let { put("tope", it) }
                    d.siNoHay?.let { put("si_no_hay", it.clave) }
                    d.fotoUrl?.let { put("foto_url", it) }
                }
                TipoDeMandado.RECOGER_LLEVAR -> {
                    d.tamano?.let { put("tamano", it.clave) }
                    d.entregaNombre.trim().takeIf { it.isNotEmpty() }?.let { put("entrega_nombre", it) }
                    d.recibeNombre.trim().takeIf { it.isNotEmpty() }?.let { put("recibe_nombre", it) }
                }
                TipoDeMandado.FILA_TRAMITE -> {
                    // A time that doesn't parse is left out instead of failing. loQueFalta is what
                    // rejects it.
                    d.horaLimite.takeIf { it.isNotBlank() }
                        ?.let { isoDeLaHora(it, b.urgencia, ahora) }
                        ?.let { put("hora_limite", it) }
                    d.queLlevar.trim().takeIf { it.isNotEmpty() }?.let { put("que_llevar", it) }
                }
                TipoDeMandado.OTRO, TipoDeMandado.VUELTA -> {}
            }
            // This applies to every type, unlike the type-specific fields above.
            d.antesDe.takeIf { it.isNotBlank() }
                ?.let { isoDeLaHora(it, b.urgencia, ahora) }
                ?.let { put("antes_de", it) }
            d.nota.trim().takeIf { it.isNotEmpty() }?.let { put("nota_al_llegar", it) }
        }

    /** La clave de lo primero que falta o está mal para poder pedir, o null si está listo. */
    fun loQueFalta(
        b: Syteto.Borrador,
        d: Detalles,
        topes: Syteto.Topes = Syteto.Topes(),
        ahora: Instant = Instant.now(),
    ): String? {
        // A blank place name is swapped for a filler before the shared check, so that check never
        // sees an empty destino; the place itself is judged by the pins below.
        Syteto.loQueFalta(if (b.destino.isBlank()) b.copy(destino = "sin nombre") else b, topes)
            ?.let { return it }
        val (origen, destino) = pines(b.tipo)
        if (destino == Pide.SI && !enCostaRica(d.entrega)) return "lugar"
        if (origen == Pide.SI && !enCostaRica(d.origen)) return "lugar"
        // Pins that are optional, or not asked for at all, must still fall inside the box whenever
        // one is set, even though detallesDePedir drops an origen the type doesn't ask for.
        if (d.entrega != null && !enCostaRica(d.entrega)) return "lugar"
        if (d.origen != null && !enCostaRica(d.origen)) return "lugar"
        if (b.tipo == TipoDeMandado.COMPRAR_TRAER && d.topeTexto.isNotBlank()) {
            val monto = Syteto.monto(d.topeTexto)
            // When a tope is typed it must parse and fall in 1..500,000. A blank tope is allowed.
            if (monto == null || monto < 1 || monto > TOPE_MAXIMO) return "tope"
        }
        if (b.tipo == TipoDeMandado.RECOGER_LLEVAR) {
            for (nombre in listOf(d.entregaNombre.trim(), d.recibeNombre.trim())) {
                // Both names are optional, but a name that is given must be 2 to 60 characters
                // after trimming.
                if (nombre.isNotEmpty() && nombre.length !in 2..60) return "nombres"
            }
        }
        if (b.tipo == TipoDeMandado.FILA_TRAMITE) {
            if (d.queLlevar.trim().length > 200) return "que_llevar"
            if (d.horaLimite.isNotBlank()) {
                val limite = instante(isoDeLaHora(d.horaLimite, b.urgencia, ahora))
                // A lo sumo tres días para adelante.
                if (limite == null || !limite.isAfter(ahora) || limite.isAfter(ahora.plusSeconds(259_200L))) {
                    return "hora_limite"
                }
            }
        }
        if (d.nota.trim().length > 300) return "nota"
        if (d.antesDe.isNotBlank()) {
            val antes = instante(isoDeLaHora(d.antesDe, b.urgencia, ahora))
            // The "antes de" time must be later than now and no later than the deadline from
            // venceEl. With AHORA that leaves at most three hours; with HOY any later time today
            // fits.
            if (antes == null || !antes.isAfter(ahora) || antes.isAfter(venceEl(b.urgencia, ahora))) {
                return "antes_de"
            }
        }
        return null
    }

    fun texto(reason: String?, topes: Syteto.Topes = Syteto.Topes()) = Syteto.texto(reason, topes)

    /* ----------------------- las respuestas del servidor ----------------------- */

    fun loPrivado(r: LoPrivadoRespuesta?): LoPrivadoRespuesta? =
        r?.takeIf { it.ok == true && it.activo == true && (it.como == "dueno" || it.como == "quien_lo_hace") }

    /**
     * Null flags count as false.
     */
    fun sePregunta(r: PreguntaRespuesta?): Boolean =
        r != null && r.ok == true && r.activo == true && r.preguntar == true

    fun queHago(r: SytetoQueHagoRespuesta?): List<MandadoQueHago> =
        if (r != null && r.ok == true && r.activo == true) {
            // Entries whose id isn't a UUID are dropped. A bad response gives an empty list here,
            // while vivos returns null so the two cases can be told apart.
            r.syteto.orEmpty().filter { Syteto.esUuid(it.id) }
        } else {
            emptyList()
        }

    fun vivos(r: SytetoVivosRespuesta?): List<MandadoVivo>? =
        if (r != null && r.ok == true && r.activo == true) {
            r.syteto.orEmpty().filter { Syteto.esUuid(it.id) }
        } else {
            null
        }

    /* ---------------------------- lo que se hace ---------------------------- */

    /** Un renglón de resumen del mandado que hago: el título y la fase o el paso. */
    fun renglonDelQueHago(m: MandadoQueHago): String {
        val intro = m.titulo ?: ""
        val total = m.pasosTotal ?: 0
        val hechos = m.pasosHechos ?: 0
        // The phase text wins over the steps. With no phase text and no steps, only the title is
        // returned, without a separator.
        val cuerpo = textoDeLaFase(m.fase, m.bloqueo, dueno = false, pago = m.mandadoPago) ?: if (total > 0) {
            // More steps done than the total still reads as delivered.
            if (hechos >= total) {
                "Entregado · falta que confirme"
            } else {
                // Steps are shown counting from one: 2 done of 5 gives "Paso 3 de 5".
                val enCurso = hechos + 1
                buildString {
                    append("Paso $enCurso de $total")
                    m.pasoActual?.let { append(" · $it") }
                }
            }
        } else {
            return intro
        }
        return if (intro.isEmpty()) cuerpo else "$intro · $cuerpo"
    }

    /** El encabezado de quien hace el mandado: `{nombre}` se cambia por el nombre de quien
     * lo pidió. Si no hay nombre, sale "quien lo pidió". */
    fun tituloDelQueHago(m: MandadoQueHago, plantilla: String = TITULO_DEL_QUE_HAGO): String {
        // A null or blank name becomes "quien lo pidió".
        val nombre = m.para?.trim().orEmpty().ifEmpty { "quien lo pidió" }
        return plantilla.replace("{nombre}", nombre)
    }

    /** El texto de la fase, o null si la fase no tiene uno propio. Un bloqueo va primero. */
    fun textoDeLaFase(
        fase: String?,
        bloqueo: String?,
        dueno: Boolean,
        nombreDeQuienLoHace: String? = null,
        pago: String? = null,
    ): String? {
        // Only these two blocks override the phase. Any other block value is ignored here.
        if (bloqueo == "disputa" || bloqueo == "cancelacion_pedida") {
            return tituloDelBloqueo(bloqueo)
        }
        return when (fase) {
            "cancelado" -> "Se canceló"
            "entregado_falta_confirmar" ->
                if (dueno) "Te toca confirmar que lo recibiste" else "Entregado · falta que confirme"
            "falta_confirmar_cobro" -> if (dueno) {
                // This keeps only the first word: "  Ana María " gives "Ana". An empty or null
                // name gives "", which falls back to the text without a name.
                val nombre = (nombreDeQuienLoHace ?: "").trim().split(Regex("\\s+")).firstOrNull() ?: ""
                if (nombre.isEmpty()) "Falta que confirme que le pagaste" else "Falta que $nombre confirme que le pagaste"
            } else if (pago == "tarjeta") {
                "Se cobra solo a su tarjeta"
            } else {
                "Confirmá que te pagaron"
            }
            "calificar" -> "Te toca calificar"
            "cerrado" -> "Terminado"
            else -> null
        }
    }

    /** Lo que ve quien pidió el mandado mientras está vivo. */
    fun textoDelVivo(v: MandadoVivo): String {
        // The phase, or a block, takes precedence over the state.
        textoDeLaFase(v.fase, v.bloqueo, true, v.quienLoHace, v.mandadoPago)?.let { return it }
        val hechos = v.pasosHechos ?: 0
        val total = v.pasosTotal ?: 0
        return when (v.estado) {
            "en_curso" -> {
                val nombre = Syteto.primerNombre(v.quienLoHace ?: "")
                when {
                    total > 0 && hechos >= total -> "Te toca confirmar que lo recibiste"
                    v.pasoActual != null ->
                        "$nombre va en «${v.pasoActual}» (paso ${hechos + 1} de $total)"
                    else -> "$nombre lo está haciendo"
                }
            }
            "con_ofertas" -> {
                val ofertas = v.ofertas ?: 0
                // A null count reads as 0 and is shown in the plural.
                if (ofertas == 1) "Tenés 1 propuesta para revisar" else "Tenés $ofertas propuestas para revisar"
            }
            else -> "Esperando a que alguien lo tome"
        }
    }

    fun tituloDelBloqueo(bloqueo: String?, nombrePor: String? = null, soyYo: Boolean = false): String? =
        when (bloqueo) {
            "disputa" -> "Hay una disputa abierta"
            "cancelacion_pedida" -> when {
                soyYo -> "Pediste cancelar el trato"
                // A blank name falls through to the generic text.
                nombrePor != null && nombrePor.isNotBlank() -> "$nombrePor pidió cancelar el trato"
                else -> "Se pidió cancelar el trato"
            }
            else -> null
        }

    fun subtituloDelBloqueo(bloqueo: String?): String? = when (bloqueo) {
        "disputa" -> "El equipo la está revisando: mientras tanto no se puede seguir con el mandado."
        "cancelacion_pedida" -> "Respondé en el chat para seguir o cancelarlo."
        else -> null
    }

    /** El aviso que sale después de pedir. */
    fun textoDePedido(enRevision: Boolean, avisados: Int, hacenCerca: Int?, zona: String?): String = when {
        // Order matters: review beats everything, and "nobody nearby" beats "already notified". A
        // null hacenCerca skips that case.
        enRevision -> "Lo estamos revisando. Apenas esté listo les avisamos a quienes hacen syteto cerca."
        hacenCerca == 0 -> "Todavía nadie hace syteto en ${zona ?: "tu zona"}: te avisamos cuando alguien lo tome."
        avisados > 0 -> "Listo: ya les avisamos a quienes hacen syteto cerca. Te avisamos apenas alguien se ofrezca."
        else -> "Listo, tu mandado quedó publicado. Te avisamos apenas alguien se ofrezca."
    }

    /** `"a unos 2,5 km"`, o null si la distancia no sirve. */
    fun textoDeDistancia(km: Double?): String? {
        // Negative, infinite or NaN distances give no text.
        if (km == null || km.isInfinite() || km.isNaN() || km < 0.0) return null
        // Locale.ROOT fixes the dot, which is then swapped for a comma: 2.46 gives "a unos 2,5
        // km".
        return "a unos " + String.format(Locale.ROOT, "%.1f", km).replace('.', ',') + " km"
    }

    /* ---------------------------- el pedido público ---------------------------- */

    /**
     * Los renglones de los detalles públicos de un mandado. Orden fijo: tope, si no hay,
     * tamaño, hora límite, qué llevar, antes de.
     */
    fun renglones(d: DetallesPublicos?): List<String> {
        if (d == null) return emptyList()
        return buildList {
            d.tope?.let { add("Gastá hasta ${formatCRC(it)}") }
            // Unknown or null keys add no line.
            SiNoHay.deClave(d.siNoHay)?.let { add("Si no hay: ${it.titulo.lowercase()}") }
            Tamano.deClave(d.tamano)?.let { add(it.titulo) }
            horaDe(d.horaLimite)?.let { add("Cierran a las $it") }
            d.queLlevar?.takeIf { it.isNotBlank() }?.let { add("Llevar: $it") }
            horaDe(d.antesDe)?.let { add("Antes de las $it") }
        }
    }

    /* ------------------------- lo que de verdad leen ------------------------- */

    /** Las casillas tal y como las llenan. */
    data class Detalles(
        val origen: Punto? = null,
        val entrega: Punto? = null,
        val topeTexto: String = "",
        val siNoHay: SiNoHay? = null,
        val fotoUrl: String? = null,
        val tamano: Tamano? = null,
        val entregaNombre: String = "",
        val recibeNombre: String = "",
        val horaLimite: String = "",
        val queLlevar: String = "",
        val antesDe: String = "",
        val nota: String = "",
    )

    enum class SiNoHay(val clave: String, val titulo: String) {
        PREGUNTAR("preguntar", "Preguntame"),
        PARECIDO("parecido", "Traé algo parecido"),
        NADA("nada", "No traigás nada");

        companion object {
            /**
             * This returns null for a null or unknown key.
             */
            fun deClave(s: String?): SiNoHay? = entries.firstOrNull { it.clave == s }
        }
    }

    enum class Tamano(val clave: String, val titulo: String) {
        MANO("mano", "Cabe en la mano"),
        MOTO("moto", "Va en moto"),
        CARRO("carro", "Va en carro");

        companion object {
            fun deClave(s: String?): Tamano? = entries.firstOrNull { it.clave == s }
        }
    }
}
