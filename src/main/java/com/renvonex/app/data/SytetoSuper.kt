/*
 * Holds the rules for a multi-stop errand (vuelta) and for the errand in progress, without
 * touching the network. loQueFalta checks a draft Vuelta against Syteto's common rules, the stop
 * limits and the purchase caps. detallesDeVuelta and paradasDePedir turn the same draft into the
 * JSON objects that are sent. For a running errand, functions read a MandadoEnCursoRespuesta to
 * choose a step's action button, the step counter, the progress fraction and the payment text. The
 * rest fills Spanish texts from constants with {placeholders}, drops duplicate notifications and
 * maps a take response to Tomado.
 */
package com.renvonex.app.data

import com.renvonex.app.data.model.formatCRC
import java.time.Instant
import java.time.OffsetDateTime
import java.util.Locale
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.c
import kotlinx.serialization.json.d
import kotlinx.serialization.json.e
import kotlinx.serialization.json.put

/**
 * Reglas puras de la vuelta y del mandado en curso: lo que se valida antes de
 * mandar nada, los topes, el avance por pasos y los textos.
 */
object SytetoSuper {

    /**
     * Built by handing its builder to buildJson, so the settings are kept in that one function.
     */
    internal val json = Json { buildJson(this) }

    /** [json]'s settings (SytetoDispatcher's case 11). */
    @JvmStatic
    fun buildJson(b: kotlinx.serialization.json.JsonBuilder): Unit? = b.run {
        c = true
        e = true
        d = true
    }

    /**
     * clave is the wire value: paradasDePedir sends it as "tipo", and received stops are matched
     * against it in lineaDeParada and sumaDeTopes.
     */
    enum class TipoDeParada(val clave: String, val titulo: String, val emoji: String) {
        COMPRAR("comprar", "Comprar", "🛒"),
        RECOGER("recoger", "Recoger", "📦");

        companion object {
            /**
             * Returns null for a null key or one that matches no entry, so callers must supply
             * their own fallback, such as the pin emoji in lineaDeParada.
             */
            fun deClave(clave: String?): TipoDeParada? =
                entries.firstOrNull { it.clave == clave }
        }
    }

    /**
     * Upper bound on stops, enforced in loQueFalta together with the rule that there is at least
     * one stop.
     */
    const val MAX_PARADAS = 5

    /** Tope por defecto de la suma de las compras de una vuelta. */
    const val TOPE_COMPRAS_DE_FABRICA = 15000

    /**
     * One stop as the user is editing it: the text fields are stored raw and are only trimmed when
     * they are validated or serialized.
     */
    data class BorradorDeParada(
        val tipo: TipoDeParada = TipoDeParada.COMPRAR,
        val lugar: Punto? = null,
        val nombreDelLugar: String = "",
        val que: String = "",
        /** El tope tal como se escribió; sólo cuenta en COMPRAR. */
        val topeTexto: String = "",
        /** Si no hay, específico de esta parada. */
        val siNoHay: SytetoV2.SiNoHay? = null,
        // Solo para RECOGER: viajan dentro de `privado`.
        val codigoRetiro: String = "",
        val aNombreDe: String = "",
        /** Foto del comprobante de esta parada (solo RECOGER). */
        val comprobanteUrl: String? = null,
    )

    /**
     * Starts with one empty stop, so a new draft already meets the at-least-one-stop rule but
     * fails on that stop's fields.
     */
    data class Vuelta(
        val paradas: List<BorradorDeParada> = listOf(BorradorDeParada()),
        /** La ENTREGA final, compartida por todo el recorrido. */
        val entrega: Punto? = null,
        val nota: String = "",
        val antesDe: String = "",
    )

    /** El motivo del primer problema y, si aplica, el número de parada. */
    data class Falta(val reason: String, val parada: Int? = null)

    /**
     * Devuelve el primer problema, o null. Sin red. Reusa primero la validacion
     * comun del mandado simple para que no haya dos versiones de la misma regla.
     */
    fun loQueFalta(
        b: Syteto.Borrador,
        v: Vuelta,
        topes: Syteto.Topes = Syteto.Topes(),
        ahora: Instant = Instant.now(),
        topeCompras: Int = TOPE_COMPRAS_DE_FABRICA,
    ): Falta? {
        // Sin destino escrito se pone uno de relleno, solo para pasar la
        // validacion comun.
        val mandadoEquivalente = if (b.destino.isBlank()) b.copy(destino = "sin nombre") else b
        /**
         * Common errors come back without a stop number, so textoDelError shows them with no
         * "Parada n:" prefix.
         */
        Syteto.loQueFalta(mandadoEquivalente, topes)?.let { return Falta(it) }

        /**
         * Both an empty list and more than MAX_PARADAS (5) stops give "paradas" with no stop
         * number.
         */
        if (v.paradas.isEmpty() || v.paradas.size > MAX_PARADAS) {
            return Falta("paradas")
        }
        for ((i, p) in v.paradas.withIndex()) {
            // Stop numbers are 1-based, so the first stop is reported as Parada 1.
            val n = i + 1
            if (!SytetoV2.enCostaRica(p.lugar)) return Falta("lugar", n)
            // Lengths are counted after trimming: "  ab " has length 2 and fails, while "Pali"
            // passes.
            if (p.nombreDelLugar.trim().length !in 3..120) return Falta("paradas", n)
            if (p.que.trim().length !in 3..200) return Falta("paradas", n)
            when (p.tipo) {
                TipoDeParada.COMPRAR -> {
                    val tope = topeDe(p)
                    // A cap that does not parse (null) and a cap of 0 or over 500000 both fail. A
                    // valid 3000 passes here and is summed below.
                    if (!(tope != null && tope in 1..500000)) return Falta("tope", n)
                }
                TipoDeParada.RECOGER -> {
                    // The pickup code is optional, so only its maximum length is checked.
                    if (p.codigoRetiro.trim().length > 40) return Falta("paradas", n)
                    val nombre = p.aNombreDe.trim()
                    // An empty name is allowed; a one-letter name gives "nombres", which
                    // textoDelError turns into NOMBRES_EN_PARADA.
                    if (nombre.isNotEmpty() && nombre.length !in 2..60) return Falta("nombres", n)
                }
            }
        }

        /**
         * Only COMPRAR stops add to the sum, because topeDe returns null for RECOGER. For example,
         * caps of 8000 and 9000 total 17000, which is above the default 15000 and gives
         * "tope_total".
         */
        if (sumaDeTopes(v) > topeCompras) return Falta("tope_total")

        /**
         * The delivery point is checked only after every stop has passed, and it is reported
         * without a stop number.
         */
        if (!SytetoV2.enCostaRica(v.entrega)) return Falta("lugar")
        if (v.nota.trim().length > 300) return Falta("nota")

        if (v.antesDe.isNotBlank()) {
            // runCatching turns any exception from the conversion or from parsing into null, which
            // is then rejected as "antes_de".
            val fecha = runCatching {
                OffsetDateTime.parse(SytetoV2.isoDeLaHora(v.antesDe, b.urgencia, ahora)).toInstant()
            }.getOrNull()
            // The deadline must be strictly later than ahora and no later than the urgency's
            // expiry from venceEl; a time equal to ahora fails.
            if (fecha == null || !fecha.isAfter(ahora) ||
                fecha.isAfter(SytetoV2.venceEl(b.urgencia, ahora))
            ) return Falta("antes_de")
        }
        /**
         * null means the draft can be sent; each check above returns on the first problem it
         * finds.
         */
        return null
    }

    /** Los detalles de la vuelta: destino, nota al llegar y hora límite. */
    fun detallesDeVuelta(
        b: Syteto.Borrador,
        v: Vuelta,
        ahora: Instant = Instant.now(),
    ): JsonObject = buildJsonObject {
        // La ENTREGA viaja como destino.
        v.entrega?.takeIf { SytetoV2.enCostaRica(it) }?.let { entrega ->
            put("destino", buildJsonObject {
                // The destino key is present only when entrega is set and passes enCostaRica;
                // otherwise the object has no destino.
                put("lat", entrega.lat)
                put("lng", entrega.lng)
            })
        }
        // A note that is blank after trimming is left out rather than sent as an empty string.
        v.nota.trim().takeIf { it.isNotEmpty() }?.let { put("nota_al_llegar", it) }
        if (v.antesDe.isNotBlank()) {
            // If the time cannot be converted, antes_de is omitted. loQueFalta should already have
            // rejected such a draft.
            SytetoV2.isoDeLaHora(v.antesDe, b.urgencia, ahora)?.let { put("antes_de", it) }
        }
    }

    /** Las paradas en la forma en que se piden. */
    fun paradasDePedir(v: Vuelta): JsonArray = buildJsonArray {
        // Stops are sent in list order, and that position is their only ordering.
        for (p in v.paradas) add(buildJsonObject {
            put("tipo", p.tipo.clave)
            // lugar is left out when it is null, with no Costa Rica check here; loQueFalta is
            // where that is enforced.
            p.lugar?.let { put("lugar", buildJsonObject { put("lat", it.lat); put("lng", it.lng) }) }
            put("nombre_del_lugar", p.nombreDelLugar.trim())
            put("que", p.que.trim())
            when (p.tipo) {
                // El tope se manda como entero.
                TipoDeParada.COMPRAR -> {
                    topeDe(p)?.let { put("tope", it) }
                    p.siNoHay?.let { put("si_no_hay", it.clave) }
                }
                TipoDeParada.RECOGER -> {
                    // Solo los NO vacios; sin ninguno no va `privado`.
                    val privado = buildJsonObject {
                        p.codigoRetiro.trim().takeIf { it.isNotEmpty() }
                            ?.let { put("codigo_retiro", it) }
                        p.aNombreDe.trim().takeIf { it.isNotEmpty() }
                            ?.let { put("a_nombre_de", it) }
                        p.comprobanteUrl?.takeIf { it.isNotBlank() }
                            ?.let { put("comprobante_url", it) }
                    }
                    // An empty privado object is never sent.
                    if (privado.isNotEmpty()) put("privado", privado)
                }
            }
        })
    }

    /** Si el título del paso habla de recoger, entregar, retirar o dejar. */
    fun pasoDeSiempreLlevaFoto(titulo: String?): Boolean =
        !titulo.isNullOrBlank() &&
            titulo.contains(Regex("recog|entreg|retir|dej", RegexOption.IGNORE_CASE))

    /**
     * Returns (amount, null) on success or (null, reason). With tope 10000, a receipt of 12000
     * gives (null, "sobre_el_tope"), while exactly 10000 is accepted.
     */
    fun montoDeLaCompra(texto: String, tope: Int?): Pair<Int?, String?> {
        val total = Syteto.montoDeLoComprado(texto)
            ?: return null to "monto"
        if (tope != null && total > tope) return null to "sobre_el_tope"
        return total to null
    }

    /**
     * Counts the draft's COMPRAR caps, with unparsable caps counted as 0. The overload below does
     * the same for stops received from the server.
     */
    fun sumaDeTopes(v: Vuelta): Int = v.paradas.sumOf { topeDe(it) ?: 0 }

    enum class Accion { COMPRE, RECOGI, EN_CAMINO, ENTREGADO, MARCAR }

    const val ASIGNADO_DUENO = "{nombre} lo está haciendo"
    const val ASIGNADO_DUENO_AYUDA = "Lo tomó al precio que pusiste. Te avisamos en cada paso."
    const val ESPERANDO = "Esperando a alguien…"
    const val OTRO_PRECIO = "Proponer otro precio"
    const val FOTO_EN_PARADA = "La foto no se pudo usar: tiene que ser una que subiste vos."
    const val NOMBRES_EN_PARADA = "El nombre «a nombre de» va de 2 a 60 letras, sin teléfonos."

    /** "{nombre} lo está haciendo" con el primer nombre. */
    fun asignado(nombre: String?): String =
        ASIGNADO_DUENO.replace("{nombre}", Syteto.primerNombre(nombre ?: ""))

    /** Rating compacto: null sin calificaciones. */
    fun calificacion(promedio: Double?, cuantas: Int?): String? {
        // A null average, a null count or a count of zero or less all mean no ratings, so no text
        // is shown.
        if (promedio == null || cuantas == null || cuantas <= 0) return null
        if (promedio.isNaN() || promedio.isInfinite()) return null
        // Locale.ROOT fixes the decimal point before it is replaced with a comma. For example,
        // 4.66 with 12 ratings becomes "★ 4,7 (12)".
        return "★ " + "%.1f".format(Locale.ROOT, promedio).replace('.', ',') +
            " ($cuantas)"
    }

    const val PENDIENTE_DE_ACEPTAR = "Listo: le avisamos a {nombre}. Si acepta, te llega el aviso."
    const val LO_HAGO_YO = "Lo hago yo"

    const val LO_HAGO_YO_CON_PRECIO = "Lo hago yo · ₡{precio}"

    const val TITULO_TU_VUELTA = "Tu vuelta"

    const val PAGO_AYUDA = "Lo comprado se paga al recibirlo, con el recibo (SINPE o efectivo)."

    const val TOTAL_AL_RECIBIR_DUENO = "Pagás al recibir: ₡{mandado} + ₡{compras} = ₡{total}"

    /**
     * A null price gives the plain label; 2500 fills the label with miles(2500), so the colón sign
     * already in the constant is not doubled.
     */
    fun loHagoYo(precio: Int?): String =
        if (precio == null) LO_HAGO_YO
        else LO_HAGO_YO_CON_PRECIO.replace("{precio}", miles(precio))

    /** Los miles sin el signo de colón. */
    private fun miles(n: Int): String = formatCRC(n).removePrefix("₡").trim()

    const val AVISO_PROPUESTA = "mandado_propuesta"
    const val AVISO_ASIGNADO = "mandado_asignado"

    val AVISOS_DEL_TRATO = setOf("new_deal", "deal_accepted")

    fun pendiente(nombre: String?): String {
        val primero = Syteto.primerNombre(nombre ?: "")
        // When primerNombre yields the placeholder "quien lo hace", the text says "quien lo pidió"
        // instead.
        return PENDIENTE_DE_ACEPTAR.replace(
            "{nombre}",
            if (primero == "quien lo hace") "quien lo pidió" else primero,
        )
    }

    fun propuesta(nombre: String?, precio: Int?): String {
        val primero = Syteto.primerNombre(nombre ?: "")
        // A null price means the proposer asked for a different price, so the text says "otro
        // precio".
        val monto = precio?.let { formatCRC(it) } ?: "otro precio"
        return primero + " quiere hacerlo por " + monto
    }

    /** El mandado en curso sólo cuenta si es tuyo: sos el dueño o quien lo hace. */
    fun enCurso(r: MandadoEnCursoRespuesta?): MandadoEnCursoRespuesta? =
        if (r?.ok == true && r.activo == true && (r.soyElDueno || r.soyQuienLoHace)) r else null

    /**
     * La acción de un paso para quien lo hace, con el trato aceptado. Un paso
     * SIN id no se puede marcar, así que no ofrece acción.
     */
    fun accion(r: MandadoEnCursoRespuesta, paso: PasoEnCurso): Accion? {
        // The guards run in order, and any one of them gives no button: not the doer, deal not
        // accepted, not the current step, already done, or no hitoId.
        if (!r.soyQuienLoHace) return null
        if (r.trato?.status != "accepted") return null
        if (paso.actual != true) return null
        if (paso.hecho == true) return null // los hechos no tienen boton
        if (paso.hitoId == null) return null // sin id no se puede marcar
        // Named step kinds decide the action directly, whatever the errand type.
        when (paso.paso) {
            "camino" -> return Accion.EN_CAMINO
            "entregado" -> return Accion.ENTREGADO
            "comprar" -> return Accion.COMPRE
            "recoger" -> return Accion.RECOGI
        }
        val tipo = r.mandado?.tipoDeMandado ?: return null
        return when {
            // A vuelta step whose kind is not one of the named ones gets no generic "Listo"
            // button.
            tipo == TipoDeMandado.VUELTA -> null
            // In a COMPRAR_TRAER errand, only the first step with an id is the purchase; the
            // others fall to MARCAR.
            tipo == TipoDeMandado.COMPRAR_TRAER && esElPasoDeCompra(r, paso) -> Accion.COMPRE
            else -> Accion.MARCAR
        }
    }

    /** Si el paso es el primero (por orden) de los que tienen id. */
    fun esElPasoDeCompra(r: MandadoEnCursoRespuesta, paso: PasoEnCurso): Boolean {
        // Steps with no orden sort last, as Int.MAX_VALUE. When orden values tie, minByOrNull
        // keeps the first of them in list order.
        val primero = r.pasos.orEmpty()
            .filter { it.hitoId != null }
            .minByOrNull { it.orden ?: Int.MAX_VALUE }
        return primero != null && primero.hitoId == paso.hitoId
    }

    /**
     * Any unknown or null state gives an empty string, so callers can treat an empty result as
     * "show nothing".
     */
    fun estado(estado: String?): String = when (estado) {
        "esperando" -> "Esperando a que alguien lo tome"
        "vencido" -> "Venció sin que nadie lo tomara"
        "con_propuestas" -> "Tenés propuestas para revisar"
        "en_curso" -> "En curso"
        "terminado" -> "Terminado"
        else -> ""
    }

    fun hayCompras(r: MandadoEnCursoRespuesta): Boolean {
        // For a vuelta, only the stop types decide the answer; amounts are not consulted.
        if (r.esVuelta) return r.paradas.orEmpty().any { it.tipo == "comprar" }
        // For other errands, any positive amount counts, and a COMPRAR_TRAER errand counts even
        // when every amount is absent.
        if ((r.montos?.compras ?: 0) > 0) return true
        if ((r.montos?.topeCompras ?: 0) > 0) return true
        if ((r.mandado?.topeCompras ?: 0) > 0) return true
        return r.mandado?.tipoDeMandado == TipoDeMandado.COMPRAR_TRAER
    }

    fun hayComprasEnElDetalle(m: MandadoCercano): Boolean {
        if (m.tipoDeMandado == TipoDeMandado.VUELTA) {
            return m.paradas.orEmpty().any { it.tipo == "comprar" }
        }
        // Same decision as hayCompras, but taken from the public card data.
        return m.tipoDeMandado == TipoDeMandado.COMPRAR_TRAER || (m.detalles?.tope ?: 0) > 0
    }

    fun lineaDeParada(p: ParadaPublica): String {
        val tipo = TipoDeParada.deClave(p.tipo)
        // Blank text and a missing cap are dropped, so the colon appears only when something
        // follows it.
        val partes = listOfNotNull(
            p.que?.takeIf { it.isNotBlank() },
            p.tope?.let { "hasta " + formatCRC(it) },
        )
        val emoji = tipo?.emoji ?: "📍"
        // For example, a "comprar" stop named Super with "Leche" and cap 3000 gives "🛒 Super:
        // Leche · hasta " followed by formatCRC(3000). An unknown type gets 📍.
        return emoji + " " + (p.nombreDelLugar ?: "") +
            (if (partes.isNotEmpty()) ": " + partes.joinToString(" · ") else "")
    }

    /**
     * Finds the stop whose orden equals the step's parada; with no such stop, or no cap, the
     * result is null.
     */
    fun topeDelPaso(r: MandadoEnCursoRespuesta, paso: PasoEnCurso): Int? =
        r.paradas.orEmpty().firstOrNull { it.orden == paso.parada }?.tope

    /** Suma de los topes de las paradas de comprar. */
    fun sumaDeTopes(paradas: List<ParadaPublica>?): Int =
        paradas.orEmpty().filter { it.tipo == TipoDeParada.COMPRAR.clave }.sumOf { it.tope ?: 0 }

    fun topeDe(p: BorradorDeParada): Int? =
        if (p.tipo == TipoDeParada.COMPRAR) Syteto.monto(p.topeTexto) else null

    const val TIPO_VUELTA = "Una vuelta (varias paradas)"
    const val AGREGAR_PARADA = "＋ Agregar otra parada"
    const val TITULO_ENTREGA = "La entrega"
    const val SOLO_LO_VE = "Sólo lo ve quien lo haga"

    fun pasoDe(r: MandadoEnCursoRespuesta): String? {
        // The server's pasosTotal comes first, then the length of the step list; with neither,
        // there is no counter.
        val total = r.pasosTotal ?: r.pasos?.size ?: 0
        if (total <= 0) return null
        val hechos = r.pasosHechos ?: r.pasos.orEmpty().count { it.hecho == true }
        val enCurso = hechos.coerceIn(0, total)
        // Shows the step being worked on: 2 of 4 done gives "Paso 3 de 4", and 4 or more done
        // stays at "Paso 4 de 4".
        val numero = if (enCurso >= total) total else enCurso + 1
        return "Paso $numero de $total"
    }

    fun progreso(r: MandadoEnCursoRespuesta): Float {
        val total = r.pasosTotal ?: r.pasos?.size ?: 0
        if (total <= 0) return 0f
        // Uses only pasosHechos, so it is 0 when that is missing. 2 of 4 gives 0.5, and values
        // above 1 are clamped.
        return ((r.pasosHechos ?: 0).toFloat() / total).coerceIn(0f, 1f)
    }

    const val TOTAL_AL_RECIBIR = "Te pagan al entregar: ₡{mandado} + ₡{compras} = ₡{total}"

    /** El total a pagar al recibir; sin monto del mandado no hay texto. */
    fun textoDelTotal(soyElDueno: Boolean, mandado: MontosDelMandado?): String? {
        // Without the errand's own fee there is no text at all, even if purchases are known.
        val monto = mandado ?: return null
        val cobro = monto.mandado ?: return null
        val compras = monto.compras ?: 0
        // The server's total is preferred. Otherwise the total is fee plus purchases: 2000 + 5000
        // gives ₡7000.
        val total = monto.totalAPagar ?: (cobro + compras)
        val modo = if (soyElDueno) TOTAL_AL_RECIBIR_DUENO else TOTAL_AL_RECIBIR
        // For example, an owner with fee 2000 and no purchases gets "Pagás al recibir: " followed
        // by formatCRC(2000).
        return if (compras <= 0) {
            // Sin compras: sólo el cobro.
            modo.substringBefore(":") + ": " + formatCRC(cobro)
        } else {
            modo.replace("{mandado}", miles(cobro))
                .replace("{compras}", miles(compras))
                .replace("{total}", miles(total))
        }
    }

    /**
     * The outcome of taking an errand: assigned, waiting for the owner to accept, or failed with a
     * text and the raw reason.
     */
    sealed class Tomado {
        data class Asignado(val mandadoId: String?, val tratoId: String?) : Tomado()
        data class Pendiente(val tratoId: String?) : Tomado()
        data class Fallo(val texto: String, val reason: String?) : Tomado()
    }

    fun textoDelError(
        reason: String?,
        parada: Int? = null,
        topes: Syteto.Topes = Syteto.Topes(),
    ): String {
        // Only stop numbers of 1 or more get the "Parada n: " prefix; "foto" and "nombres" get
        // their stop-specific texts.
        if (parada != null && parada >= 1) {
            val que = when (reason) {
                "foto" -> FOTO_EN_PARADA
                "nombres" -> NOMBRES_EN_PARADA
                else -> Syteto.texto(reason, topes)
            }
            return "Parada $parada: $que"
        }
        return Syteto.texto(reason, topes)
    }

    fun tituloDeLaAccion(a: Accion): String = when (a) {
        Accion.COMPRE -> "Lo compré"
        Accion.RECOGI -> "Lo recogí"
        Accion.EN_CAMINO -> "Voy en camino"
        Accion.ENTREGADO -> "Entregado"
        Accion.MARCAR -> "Listo"
    }

    /**
     * The owner sees their own wording. A doer sees the requester's first name, or a generic title
     * when the name is missing or blank.
     */
    fun tituloDeLoPrivado(soyElDueno: Boolean, nombreDeQuienPidio: String?): String {
        if (soyElDueno) return "Lo que cargaste"
        val nombre = nombreDeQuienPidio?.trim() ?: ""
        if (nombre.isEmpty()) return "Lo que te dejaron"
        return "Lo que te dejó " + Syteto.primerNombre(nombre)
    }

    // ---- El resumen de la tarjeta ----

    fun resumen(m: MandadoCercano): List<String> {
        // Lines are added in a fixed order: pay, spending cap, out-of-stock rule, then deadline.
        // Any missing piece is simply skipped.
        val out = ArrayList<String>()
        m.precio?.let { out.add("Te pagan " + formatCRC(it) + " por el mandado") }
        // A positive sum of stop caps wins; when it is 0, the errand's single cap from detalles is
        // used.
        val topeFinal = sumaDeTopes(m.paradas).takeIf { it > 0 } ?: m.detalles?.tope
        topeFinal?.let { total ->
            val tarjeta = m.mandadoPago == "tarjeta"
            out.add(
                "Gastá hasta " + formatCRC(total) +
                    if (tarjeta) " en total." else " en compras (te lo pagan al entregar)"
            )
        }
        // The first stop with a recognised siNoHay decides the rule; the errand-level value is
        // only a fallback.
        val siNoHay = m.paradas.orEmpty()
            .mapNotNull { SytetoV2.SiNoHay.deClave(it.siNoHay) }
            .firstOrNull()
            ?: SytetoV2.SiNoHay.deClave(m.detalles?.siNoHay)
        siNoHay?.let { out.add("Si no hay: " + it.titulo.lowercase(Locale.ROOT)) }
        SytetoV2.horaDe(m.detalles?.antesDe)?.let { out.add("Antes de las " + it) }
        return out
    }

    /**
     * Quita los avisos del trato que repiten uno del mandado (asignado o
     * propuesta) con el mismo id de trato.
     */
    fun <T> sinDuplicados(
        lista: List<T>,
        tipo: (T) -> String?,
        dato: (T, String) -> String?,
    ): List<T> {
        // Deal ids are collected from errand notifications and lowercased, so matching ignores
        // case.
        val ids = lista
            .filter { tipo(it) == AVISO_ASIGNADO || tipo(it) == AVISO_PROPUESTA }
            .mapNotNull { dato(it, "trato_id")?.lowercase(Locale.ROOT) }
            .toSet()
        if (ids.isEmpty()) return lista
        return lista.filterNot {
            // For example, mandado_asignado with trato_id "AB" removes a new_deal whose deal_id is
            // "ab". Notifications of other types are always kept.
            tipo(it) in AVISOS_DEL_TRATO && dato(it, "deal_id")?.lowercase(Locale.ROOT) in ids
        }
    }

    fun textoDeLaFalta(f: Falta, topes: Syteto.Topes = Syteto.Topes()): String =
        textoDelError(f.reason, f.parada, topes)

    fun tomado(r: TomarRespuesta?): Tomado { return when {
        // A null response is treated as a connection failure and has no reason.
        r == null -> Tomado.Fallo("No se pudo. Revisá tu conexión y probá de nuevo.", null)
        r.ok != true -> {
            // A "bloqueado" refusal gets its own text about reaching the place first; every other
            // reason goes through Syteto.texto.
            if (r.reason == "bloqueado") {
                return Tomado.Fallo(
                    "Todavía no se puede marcar este paso. Revisá si falta llegar al lugar.",
                    r.reason,
                )
            }
            Tomado.Fallo(Syteto.texto(r.reason), r.reason)
        }
        // An explicit estado is checked first. When it is missing, ya == true still counts as
        // assigned, and anything else is treated as pending.
        r.estado == "asignado" -> Tomado.Asignado(r.mandadoId, r.tratoId)
        r.estado == "pendiente" -> pendiente(r)
        r.ya == true -> Tomado.Asignado(r.mandadoId, r.tratoId)
        else -> pendiente(r)
    } }

    /**
     * Keeps only the deal id; the errand id is not needed while acceptance is pending.
     */
    private fun pendiente(r: TomarRespuesta) = Tomado.Pendiente(r.tratoId)

    /**
     * lat and lng are appended with Kotlin's default Double text, lat first.
     */
    fun uriDeWaze(p: Punto): String =
        "https://waze.com/ul?ll=" + p.lat + "," + p.lng + "&navigate=yes"
}
