package com.renvonex.app.data

import com.renvonex.app.data.model.Message
import java.text.BreakIterator
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Locale

/**
 * La bitácora del trato: la cronología del trabajo (firma, entrega, pago y calificación)
 * armada a partir de los mensajes y de los logros del trato. Toda la lógica es pura;
 * las pantallas solo la pintan.
 */
object Bitacora {

    /** Los cuatro hechos que la bitácora intercala entre los mensajes. */
    enum class Sello { FIRMADO, ENTREGADO, PAGADO, CALIFICADO }

    /** Un sello de la bitácora: qué evento fue y desde cuándo. */
    data class Capitulo(val sello: Sello, val instante: String)

    /**
     * Los capítulos de un trato tal como la bitácora los pone sobre la página.
     * `antesDe` va indexado por el id del mensaje al que precede; `alFinal` son los
     * que no tienen ningún mensaje posterior y se pintan al final.
     */
    data class Capitulos(
        val antesDe: Map<String, List<Capitulo>> = emptyMap(),
        val alFinal: List<Capitulo> = emptyList(),
    ) {
        /**
         * The shared empty result for a deal with no messages.
         */
        companion object { val NINGUNO = Capitulos() }
    }

    /**
     * Los logros del trato. `desde` marca a partir de cuándo se buscan los avisos en los
     * mensajes; los instantes son opcionales y, si faltan, el capítulo se ancla en el aviso.
     */
    data class Logros(
        val desde: String?,
        val firmadoAt: String?,
        val entregado: Boolean,
        val pagado: Boolean,
        val pagadoAt: String?,
        val calificado: Boolean,
    )

    private val es = Locale.forLanguageTag("es-CR")
    private val cr = ZoneId.of("America/Costa_Rica")
    private val MESES = listOf("ene", "feb", "mar", "abr", "may", "jun", "jul", "ago", "sep", "oct", "nov", "dic")
    private val SEMANA = listOf("lun", "mar", "mié", "jue", "vie", "sáb", "dom")

    fun diaConSemana(d: String?): String? {
        val day = dia(d) ?: return null
        /**
         * dayOfWeek.value runs 1 (Monday) to 7, and monthValue 1 to 12, hence the -1 on both
         * indexes.
         */
        return "${SEMANA[day.dayOfWeek.value - 1]} ${day.dayOfMonth} ${MESES[day.monthValue - 1]}"
    }

    /** "8 jul" — la fecha que acompaña el rótulo de una sección. */
    fun diaCorto(dia: String?): String? {
        dia ?: return null
        // take(10) keeps the yyyy-MM-dd part as written. The day is not converted to Costa Rica
        // time, unlike fechaYHora.
        return runCatching { LocalDate.parse(dia.take(10)) }.getOrNull()?.let { "${it.dayOfMonth} ${MESES[it.monthValue - 1]}" }
    }

    /** Hora del día en CR ("12:18"), para la cabecera de cada mensaje. */
    fun hora(iso: String?): String {
        val t = instante(iso) ?: return ""
        // 24-hour clock without a leading zero, e.g. "9:05".
        return t.atZoneSameInstant(cr).format(DateTimeFormatter.ofPattern("H:mm", es))
    }

    /**
     * Quién habló y a qué hora: la cabecera de cada mensaje en el chat.
     * “La otra persona” cuando no hay nombre a mano.
     */
    fun quienYHora(esMio: Boolean, nombre: String?, iso: String?): String {
        // Only the first word of the trimmed name is used. A null or blank name falls back to "La
        // otra persona".
        val quien = if (esMio) "Vos" else nombre?.trim()?.split(" ")?.firstOrNull()?.takeIf { it.isNotBlank() } ?: "La otra persona"
        return "$quien · ${hora(iso)}"
    }

    /** “5 jul · 12:18”. "" si el iso no se entiende. */
    fun fechaYHora(iso: String?): String {
        val t = instante(iso) ?: return ""
        val local = t.atZoneSameInstant(cr)
        // The day and the hour are both taken in Costa Rica time.
        return "${local.dayOfMonth} ${MESES[local.monthValue - 1]} · ${hora(iso)}"
    }

    private fun dia(d: String?): LocalDate? {
        d ?: return null
        return runCatching { LocalDate.parse(d.take(10)) }.getOrNull()
    }

    /**
     * Ancla el capítulo en el primer mensaje (desde `desde`) cuyo contenido es el aviso
     * del hecho. Devuelve false si no hay aviso o si el mensaje no trae fecha.
     */
    private fun capitulosPorAviso(
        ms: List<Message>,
        antesDe: MutableMap<String, MutableList<Capitulo>>,
        l: Logros,
        sello: Sello,
        contiene: (String) -> Boolean,
    ): Boolean {
        // A message whose date doesn't parse counts as earlier than desde and is skipped. An
        // unparseable desde skips every message; a null desde accepts all.
        val gancho = ms.firstOrNull { (l.desde == null || (cmp(it.createdAt, l.desde) ?: -1) >= 0) && contiene(it.content) }
            ?: return false
        // The capítulo takes the notice's own timestamp. If it has none, no capítulo is added and
        // false is returned.
        antesDe.getOrPut(gancho.id) { mutableListOf() }.add(Capitulo(sello, gancho.createdAt ?: return false))
        return true
    }

    /**
     * Precondition: ms is not empty (ms.first()). An instant or first date that doesn't parse
     * compares as earlier and the capítulo is dropped.
     */
    private fun capitulosPorInstante(
        ms: List<Message>,
        alFinal: MutableList<Capitulo>,
        antesDe: MutableMap<String, MutableList<Capitulo>>,
        sello: Sello,
        instante: String,
    ) {
        // Un hecho anterior al primer mensaje del trato no se muestra.
        if ((cmp(instante, ms.first().createdAt) ?: -1) < 0) return
        // Strictly later: a message at the same instant doesn't take the capítulo. This picks the
        // earliest such message only if ms is in chronological order.
        val proximo = ms.firstOrNull { (cmp(it.createdAt, instante) ?: -1) > 0 }
            ?: run { alFinal.add(Capitulo(sello, instante)); return }
        antesDe.getOrPut(proximo.id) { mutableListOf() }.add(Capitulo(sello, instante))
    }

    /**
     * Null when either side doesn't parse. Callers read null as -1, i.e. "before".
     */
    private fun cmp(a: String?, b: String?): Int? {
        val ta = instante(a) ?: return null
        val tb = instante(b) ?: return null
        return ta.compareTo(tb)
    }

    /**
     * Junta los hechos del trato con los mensajes: cuelga cada capítulo del mensaje
     * siguiente a su instante (o del aviso que lo anuncia) y los ordena por sello.
     * Solo muestra el sello si el hecho ya ocurrió.
     */
    fun capitulos(ms: List<Message>, l: Logros): Capitulos {
        // Besides the shortcut, capitulosPorInstante needs at least one message.
        if (ms.isEmpty()) return Capitulos.NINGUNO

        val alFinal = mutableListOf<Capitulo>()
        val antesDe = mutableMapOf<String, MutableList<Capitulo>>()

        l.firmadoAt?.let { capitulosPorInstante(ms, alFinal, antesDe, Sello.FIRMADO, it) }
        // La entrega no tiene instante: se ancla en el aviso que abre con 📦.
        if (l.entregado) {
            capitulosPorAviso(ms, antesDe, l, Sello.ENTREGADO) { esEmojiPaquete(it) }
        }
        if (l.pagado) {
            // Con instante del pago se ancla por fecha; si no, en el aviso del pago.
            l.pagadoAt?.let { pagadoAt -> capitulosPorInstante(ms, alFinal, antesDe, Sello.PAGADO, pagadoAt)
            } ?: capitulosPorAviso(ms, antesDe, l, Sello.PAGADO) { esConfirmacionDePago(it) }
        }
        if (l.calificado) {
            capitulosPorAviso(ms, antesDe, l, Sello.CALIFICADO) { esEstrella(it) }
        }
        // When several capítulos share a message, ordinal order keeps them as FIRMADO, ENTREGADO,
        // PAGADO, CALIFICADO.
        return Capitulos(
            antesDe.mapValues { (_, v) -> v.sortedBy { it.sello.ordinal } },
            alFinal.sortedBy { it.sello.ordinal },
        )
    }

    /** El tipo de hecho de un aviso según el emoji con que abre. */
    fun tipoDeHecho(texto: String): String {
        val e = primerGrafema(texto)
        // Checked before the hito and emoji rules, so a "trato cerrado" notice opening with 💳, ✅
        // or 🦐 isn't read as plata or acuerdo. The match ignores case.
        if (texto.lowercase().contains("trato cerrado") && e in setOf("💳", "✅", "🦐") && esAviso(texto)) return "cierre"
        // Los avisos de los hitos tienen su propio tipo.
        if (FotosDeLosHitos.AVISO.containsMatchIn(texto)) return "hito"
        return when (e) {
            "✅" -> "acuerdo"
            "❌" -> "alerta"
            "\u21a9\ufe0f" -> "retiro"
            "👋" -> "saludo"
            "💳" -> "plata"
            "📦", "🔄" -> "entrega"
            "🔙" -> "retiro"
            "🤝" -> "acuerdo"
            "🦐" -> "plata"
            "🚫" -> "alerta"
            "🎉" -> "cierre"
            "🟡" -> "alerta"
            // Sin emoji conocido se pinta como documento.
            else -> "documento"
        }
    }

    /** Un texto es aviso si abre con uno de los emojis sueltos o con una de las frases de aviso. */
    fun esAviso(texto: String): Boolean =
        texto.isNotEmpty() && (primerGrafema(texto) in EMOJIS_SUELTOS || PREFIJOS_DE_AVISO.any { texto.startsWith(it) })

    /** Emojis que por sí solos marcan un aviso de la bitácora. */
    val EMOJIS_SUELTOS = setOf("✅", "💳", "📦", "🤝", "👋")

    /** Frases con que abren los demás avisos de la bitácora. */
    val PREFIJOS_DE_AVISO = listOf(
        "❌ Propuesta rechazada",
        "❌ Contrapropuesta rechazada",
        "❌ Acuerdo rechazado",
        "❌ El trato fue cancelado",
        "❌ El cliente canceló el trabajo",
        "❌ El proveedor abandonó el trabajo",
        "❌ El proveedor dejó el trabajo",
        "❌ El trabajo se canceló de común acuerdo",
        "🟡 Se pidió terminar el trato de común acuerdo",
        "🟡 Se pidió cancelar el trato",
        "🟡 Pedí cancelar el trato",
        "🟡 El cliente pidió terminar este trabajo",
        "🟡 El proveedor pidió dejar este trabajo",
        "🟡 Se pidió terminar este trabajo",
        "🦐 Pago protegido",
        "🚫 Acuerdo cancelado",
        "\u21a9\ufe0f Propuesta retirada",
        "🔄 Revisión solicitada",
        "🎉 ¡Trabajo completado por ambas partes!",
        "🎉 Trabajo confirmado por ambas partes",
        "🔙 Retiré mi propuesta",
    )

    /** El texto de un hecho sin el emoji con que abre (que el hilo pinta como ícono): "✅ Acuerdo" → "Acuerdo". */
    fun textoDelHecho(texto: String): String {
        val e = primerGrafema(texto)
        // Only a leading emoji or symbol is dropped; a text that opens with a letter or digit is kept whole.
        return if (e.isNotEmpty() && !e[0].isLetterOrDigit()) texto.substring(e.length).trim() else texto.trim()
    }

    /** El primer grafema del texto (un emoji compuesto cuenta como uno); "" si está vacío. */
    fun primerGrafema(texto: String): String {
        if (texto.isEmpty()) return ""
        val grafemas = BreakIterator.getCharacterInstance()
        grafemas.setText(texto)
        // BreakIterator.next() can return DONE (-1); coerceAtLeast(1) still keeps one char, so a
        // non-empty text never yields "".
        val fin = grafemas.next()
        return texto.substring(0, fin.coerceAtLeast(1))
    }

    private fun instante(iso: String?): OffsetDateTime? {
        iso ?: return null
        return runCatching { OffsetDateTime.parse(iso) }.getOrNull()
    }

    /** "faltan 18 días" / "mañana" / "hoy" / "hace 2 días". */
    fun cuentaDeEntrega(d: String?, hoy: LocalDate = hoyEnCostaRica()): String? {
        val dia = dia(d) ?: return null
        // Positive when the date is ahead of hoy. 18 days ahead gives "faltan 18 días"; 2 days
        // back gives "hace 2 días".
        val delta = ChronoUnit.DAYS.between(hoy, dia)
        return when {
            delta > 1 -> "faltan $delta días"
            delta == 1L -> "mañana"
            delta == 0L -> "hoy"
            delta == -1L -> "hace 1 día"
            else -> "hace ${-delta} días"
        }
    }

    /** La fecha de hoy en Costa Rica. */
    fun hoyEnCostaRica(): LocalDate = LocalDate.now(cr)

    /** Lo que procede hacer en el trato, de cara a quien mira la barra de abajo. */
    data class Sigue(
        val paso: String,
        val corto: String,
        val quien: String?,
        /** Si el siguiente paso es tuyo. */
        val mio: Boolean? = null,
    )

    /** El avance del trato: firma, hitos hechos de un total, entrega, pago y calificación. */
    data class Avance(val firmado: Boolean, val hechos: Int, val total: Int, val entregado: Boolean, val pagado: Boolean, val calificado: Boolean)

    /** El rótulo de la etapa del trabajo ("Hito 3 de 5"). */
    fun rotuloDelTrabajo(hechos: Int, total: Int): String? {
        // Examples: (0, 5) gives "5 hitos", (3, 5) gives "Hito 3 de 5", (7, 5) is capped to "5 de
        // 5". A total of zero or less gives null.
        if (total <= 0) return null
        return when {
            hechos <= 0 -> "$total hitos"
            hechos >= total -> "$total de $total"
            else -> "Hito $hechos de $total"
        }
    }

    /**
     * El siguiente paso del trato y a quién le toca: primero según la clave del turno
     * del backend y, si no la hay, según el avance del trabajo.
     */
    fun sigue(
        t: Turno?,
        a: Avance,
        hitos: List<Pair<String, Boolean>>,
        esCliente: Boolean,
        otro: String,
        precio: Double? = 1.0,
    ): Sigue? {
        val responder = SinPrecio.pasoDeResponder(precio)
        val quien = if (otro.isBlank()) "la otra parte" else otro

        fun por(p: Pair<String, String>, mio: Boolean) =
            Sigue(p.first, p.second, if (mio) "te toca a vos" else "le toca a $quien", mio)

        // El primer hito que todavía no está hecho.
        val pendiente = hitos.indexOfFirst { !it.second }.takeIf { it >= 0 }
        // With conLlegada the numbering comes only from the turno. If hitoN or hitoDe is missing,
        // the label becomes "Entregar", not the pending hito.
        val hito = when {
            t != null && t.conLlegada -> {
                val n = t.hitoN
                val de = t.hitoDe
                if (n != null && de != null) "Hito $n de $de" to "Hito $n" else null
            }
            pendiente != null -> {
                // indexOfFirst is 0-based; the first pending hito shows as "Hito 1".
                val n = pendiente + 1
                "Hito $n de ${hitos.size} · ${hitos[pendiente].first}" to "Hito $n · ${hitos[pendiente].first}"
            }
            else -> null
        } ?: ("Entregar" to "Entregar")

        // "llegar" without conLlegada becomes a key no branch knows. It stays non-null, so it
        // skips the no-turno exit and falls through to the avance checks.
        val clave = t?.headlineKey?.let { if (it == "llegar" && !t.conLlegada) "clave_desconocida" else it }

        // A turno with no key means the deal is blocked. When no motive is found there is no next
        // step at all.
        if (t != null && clave == null) {
            val motivo = if (t.blockedBy == "disputa") {
                "En revisión con Brisamar"
            } else {
                TurnoDelTrato.motivoSinTurno(t.blockedBy) ?: return null
            }
            return Sigue(motivo, motivo, null)
        }

        // Without a turno, the avance fallbacks always assign the step to the other party.
        val miTurno = t?.myTurn ?: false

        // pedi_cancelar is the only key that hands the step to the other party.
        when (clave) {
            "marcar_entregado" -> return por(hito, true)
            "confirmar_recibo_pago_proveedor" -> return por("Confirmar el pago" to "Confirmar el pago", true)
            "pedi_cancelar" -> return por("Responder la cancelación" to "Responder la cancelación", false)
            "calificar" -> return por("Calificar a $quien" to "Calificar", true)
            "llegar" -> return por("Llegar" to "Llegar", true)
            "responder_propuesta", "confirmar_acuerdo" -> return por(responder to responder, true)
            "confirmar_recibo_pago", "confirmar_recibo_liberar", "confirmar_recibo_cobrar" ->
                return por("Confirmar que recibiste" to "Confirmar que recibiste", true)
            "responder_cancelacion" -> return por("Responder la cancelación" to "Responder la cancelación", true)
            "hitos_pendientes" -> return por(hito, true)
        }

        if (t != null && t.conLlegada && clave == "esperando" && t.llegada == "falta" && t.blockedBy == null) {
            return por("Llegar" to "Llegar", miTurno)
        }
        if (!a.firmado) return por(responder to responder, miTurno)
        if (!a.entregado) return por(hito, miTurno)
        if (!a.pagado) {
            // Both the viewer's turn and client role give "Confirmar que recibiste". Only one of
            // them gives "Confirmar el pago". Neither gives "Confirmar la entrega".
            val paso = when {
                miTurno && esCliente -> "Confirmar que recibiste"
                miTurno || esCliente -> "Confirmar el pago"
                else -> "Confirmar la entrega"
            }
            return por(paso to paso, miTurno)
        }
        if (!a.calificado) {
            val paso = if (miTurno) "Calificar a $quien" else "Calificar"
            // The short label is "Calificar" whoever's turn it is.
            return por(paso to "Calificar", miTurno)
        }
        return null
    }

    // The three notices the capítulos anchor on (UploadDispatcher's cases 6 to 8).
    @JvmStatic
    fun esEmojiPaquete(it: String) = primerGrafema(it) == "📦"

    @JvmStatic
    fun esConfirmacionDePago(it: String) =
                it.startsWith("💳 Ambas partes confirmaron el pago") || it.startsWith("✅ Pago liberado")

    @JvmStatic
    fun esEstrella(it: String) = primerGrafema(it) == "⭐"
}
