/*
 * Turns one server snapshot of an errand in progress (MandadoEnCursoRespuesta) into what the
 * errand screen shows: the big status header, the destination block, the step list, the map pins,
 * the payment rows, the closing summary and the action the worker can mark next. Every function
 * reads only its arguments and stores nothing, so results depend only on the snapshot passed in.
 * Most decisions branch first on whether the snapshot carries a server `fase` (then that string
 * decides) or not (then flags such as enCurso, tratoAceptado, yaLoEntregue and each step's
 * hecho/actual decide). pasoEnTurno, faseActual, hayBloqueo and cerrado are shared by many
 * functions, so changing one of them moves several outputs at once. Texts use "%@" templates that
 * T translates first and formato fills afterwards.
 */
package com.renvonex.app.data

import com.renvonex.app.data.model.formatCRC
import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlin.math.max

object SytetoPantalla {

    const val ABRIR_EN_MAPAS = "Abrir en Mapas"
    const val ABRIR_EN_WAZE = "Abrir en Waze"
    const val AYUDA_DEL_PAGO = "Lo comprado se paga al recibirlo, con el recibo (SINPE o efectivo). Camarón no cobra ni toca esa plata."
    const val CHAT = "Chat"
    const val CIERRA_EL_TRATO = "cierra el trato"
    const val COMO_LLEGAR = "Cómo llegar"
    const val CONFIRMAR_COBRO = "Confirmar que te pagaron"
    const val CONFIRMAR_RECIBIDO = "Confirmar que lo recibí"
    const val LOS_PASOS = "LOS PASOS"
    const val MANDADO_EN_EL_CHAT = "Mandado"
    const val MANTENE_APRETADO = "Mantené apretado para marcarlo"
    const val MARCAR_CON_FOTO = "Marcar con foto"
    const val TITULO = "Tu mandado"
    const val TRATO = "Trato"
    const val VER_EL_MANDADO = "Ver el mandado"

    /**
     * A fixed offset of minus six hours with no daylight-saving rules; every hour shown (row times
     * and "desde") uses it regardless of the device's zone.
     */
    private val CR = ZoneOffset.ofHours(-6)
    /**
     * Twelve-hour clock without a leading zero and without an AM/PM marker, so 14:05 at that
     * offset prints "2:05"; Locale.ROOT keeps the output independent of the device locale.
     */
    private val HORA = DateTimeFormatter.ofPattern("h:mm", Locale.ROOT)

    /**
     * True only while nothing is paused, no card reservation is awaited, and the phase is absent,
     * "paso" or "sin_tomar"; any other phase (cancelled, delivered awaiting confirmation, and so
     * on) hides the destination block and the still-map label.
     */
    fun enLosPasos(m: MandadoEnCursoRespuesta): Boolean =
        !hayBloqueo(m) && m.esperandoReserva != true && (m.fase == null || m.fase == "paso" || m.fase == "sin_tomar")

    // EL BLOQUE DE DESTINO: comprando/recogiendo lleva a la parada (o al origen); el resto hacia la entrega.
    data class DestinoActual(val lugar: Punto, val etiqueta: String, val esEntrega: Boolean)

    /**
     * Worker-only: the owner, a finished errand or one outside the steps gets null. In a buy or
     * pickup phase it looks for the stop whose orden matches the current step's parada; if that
     * stop has no private point it falls back to the errand's origin, but only when the errand is
     * not a round trip. If neither gives a point, control falls through to the delivery block,
     * labelled as the later target. Null also comes back when there is no delivery point.
     */
    fun destinoActual(m: MandadoEnCursoRespuesta, T: (String) -> String = { identidadDestinoActual(it) }): DestinoActual? {
        if (m.soyElDueno || !m.enCurso || !enLosPasos(m)) return null
        val fase = faseActual(m)
        if (fase == FaseDelPaso.COMPRAR || fase == FaseDelPaso.RECOGER) {
            val esCompra = fase == FaseDelPaso.COMPRAR
            // The step's parada is matched against each stop's orden field, not against its
            // position in the list.
            val orden = pasoEnTurno(m)?.parada
            val parada = if (orden != null) m.paradas.orEmpty().firstOrNull { it.orden == orden } else null
            val lugar = parada?.privado?.lugar?.punto()
            if (parada != null && lugar != null) {
                // A blank or whitespace-only place name gives the label without the "en %@" part.
                val etiqueta = textoSiHay(parada.nombreDelLugar)?.let {
                    formato(T(if (esCompra) "Ahora: comprar en %@" else "Ahora: recoger en %@"), it)
                } ?: T(if (esCompra) "Ahora: comprar" else "Ahora: recoger")
                return DestinoActual(lugar, etiqueta, false)
            }
            // Round trips never use the origin as a fallback; they go straight to the delivery
            // block below.
            if (!m.esVuelta) {
                m.privado?.origen?.punto()?.let {
                    return DestinoActual(it, T(if (esCompra) "Ahora: comprar" else "Ahora: recoger"), false)
                }
            }
        }
        val entrega = lugarDeEntrega(m) ?: return null
        // False only when the buy or pickup branch above found no usable point, so the delivery is
        // then shown as "Después" (next) rather than "Ahora"; for example a round trip in COMPRAR
        // phase whose stop lacks a point ends here with the "Después" label.
        val ahora = fase != FaseDelPaso.COMPRAR && fase != FaseDelPaso.RECOGER
        val etiqueta = textoSiHay(m.pedidoPor?.nombre)?.let {
            formato(T(if (ahora) "Ahora: entregar a %@" else "Después: entregar a %@"), primerNombre(it))
        } ?: T(if (ahora) "Ahora: entregar" else "Después: entregar")
        return DestinoActual(entrega, etiqueta, esEntrega = true)
    }

    /**
     * Exact, case-sensitive match on two titles; used both to detect the travel phase and to
     * decide that a generic step needs no photo.
     */
    fun esTituloDeCamino(titulo: String?): Boolean = titulo == "Voy en camino" || titulo == "En camino"

    enum class FaseDelPaso { COMPRAR, RECOGER, CAMINO, ENTREGA, OTRO }

    /**
     * Reads the current phase in a fixed order: the explicit paso kind of the current unfinished
     * step wins, then a travel title, then "Entregado" or being the last step, then the first-step
     * rule by errand type, else OTRO. With no current unfinished step it answers ENTREGA only when
     * every step is done; an empty or absent list gives OTRO.
     */
    fun faseActual(m: MandadoEnCursoRespuesta): FaseDelPaso {
        val enTurno = pasoEnTurno(m)
        if (enTurno != null && enTurno.hecho != true) {
            when (enTurno.paso) {
                "camino" -> return FaseDelPaso.CAMINO
                "entregado" -> return FaseDelPaso.ENTREGA
                "comprar" -> return FaseDelPaso.COMPRAR
                "recoger" -> return FaseDelPaso.RECOGER
            }
            if (esTituloDeCamino(enTurno.titulo)) return FaseDelPaso.CAMINO
            val pasos = m.pasos.orEmpty()
            // The size check keeps a single-step list from being read as delivery by position; its
            // lone step, which is both first and last, then reaches the first-step rule below and
            // is read by errand type.
            if (enTurno.titulo == "Entregado" ||
                (pasos.size > 1 && enTurno.hitoId != null && pasos.last().hitoId == enTurno.hitoId)
            ) {
                return FaseDelPaso.ENTREGA
            }
            // El primer paso de un mandado sin paso explícito se lee por el tipo de mandado.
            if (enTurno.hitoId != null && pasos.firstOrNull()?.hitoId == enTurno.hitoId) {
                // The type is found by comparing each enum clave with m.mandado?.tipo; an unknown
                // or null tipo, or any other type, ends as OTRO.
                when (TipoDeMandado.entries.firstOrNull { it.clave == m.mandado?.tipo }) {
                    TipoDeMandado.COMPRAR_TRAER -> return FaseDelPaso.COMPRAR
                    TipoDeMandado.RECOGER_LLEVAR -> return FaseDelPaso.RECOGER
                    else -> {}
                }
            }
            return FaseDelPaso.OTRO
        }
        // Reached when there is no current step or the current one is already marked done.
        val pasos = m.pasos
        return if (!pasos.isNullOrEmpty() && pasos.all { it.hecho == true }) FaseDelPaso.ENTREGA else FaseDelPaso.OTRO
    }

    /**
     * Worker-side notice shown only with an accepted deal and only when the next action is a
     * closing one (CerrarDeSiempre or CerrarVuelta), telling the worker that the requester will be
     * asked to confirm; a blank requester name uses the generic "quien lo pidió".
     */
    fun avisoDelUltimoPaso(m: MandadoEnCursoRespuesta, T: (String) -> String = { identidadAvisoDelUltimoPaso(it) }): String? {
        if (m.soyElDueno || !m.enCurso || !m.tratoAceptado) return null
        val paso = accionDelPaso(m) ?: return null
        if (!cierraElTrato(paso)) return null
        val nombre = textoSiHay(m.pedidoPor?.nombre)?.let { primerNombre(it) } ?: T("quien lo pidió")
        return formato(T("Le avisamos a %@ para que confirme que lo recibió."), nombre)
    }

    /**
     * Owner prompt to confirm receipt. With a phase it needs exactly "entregado_falta_confirmar"
     * and no pause; without one it needs yaLoEntregue, an accepted deal and an unfinished errand.
     * For card errands it stays hidden until the server sends accionDuenoDelServidor.
     */
    fun teTocaConfirmar(m: MandadoEnCursoRespuesta, T: (String) -> String = { identidadTeTocaConfirmar(it) }): String? {
        if (!m.soyElDueno) return null
        if (m.fase != null) {
            if (m.fase != "entregado_falta_confirmar" || hayBloqueo(m)) return null
        } else if (!m.yaLoEntregue || !m.tratoAceptado || m.terminado) {
            return null
        }
        if (m.esConTarjeta && m.accionDuenoDelServidor == null) return null
        // primerNombre returns "" for a null or blank name, which selects the variant without a
        // name.
        val quien = primerNombre(m.quienLoHace?.nombre)
        return if (quien.isEmpty()) {
            T("Ya te lo entregaron. Confirmá que lo recibiste.")
        } else {
            formato(T("%@ lo entregó. Confirmá que lo recibiste."), quien)
        }
    }

    /**
     * The worker's mirror of teTocaConfirmar; unlike it, this one does not check for a pause or
     * for card payment.
     */
    fun esperandoQueConfirme(m: MandadoEnCursoRespuesta, T: (String) -> String = { identidadEsperandoQueConfirme(it) }): String? {
        if (m.soyElDueno) return null
        if (m.fase != null) {
            if (m.fase != "entregado_falta_confirmar") return null
        } else if (!m.yaLoEntregue || !m.tratoAceptado || m.terminado) {
            return null
        }
        val quien = primerNombre(m.pedidoPor?.nombre)
        return if (quien.isEmpty()) {
            T("Lo entregaste. Falta que quien lo pidió confirme que lo recibió.")
        } else {
            formato(T("Lo entregaste. Falta que %@ confirme que lo recibió."), quien)
        }
    }

    /**
     * Only for a cancelled errand with no active pause, so textoDelBloqueo always takes its
     * cancellation branch from here.
     */
    fun avisoDeBloqueo(m: MandadoEnCursoRespuesta, T: (String) -> String = { identidadAvisoDeBloqueo(it) }): String? =
        if (m.fase == "cancelado" && !hayBloqueo(m)) textoDelBloqueo(m, T) else null

    /**
     * Worker-only, cash errands only (card ones are charged without this step), and only in the
     * "falta_confirmar_cobro" phase without a pause.
     */
    fun teTocaConfirmarElCobro(m: MandadoEnCursoRespuesta, T: (String) -> String = { identidadTeTocaConfirmarElCobro(it) }): String? =
        if (!m.soyElDueno && !m.esConTarjeta && m.fase == "falta_confirmar_cobro" && !hayBloqueo(m)) {
            T("Confirmá que te pagaron.")
        } else {
            null
        }

    /**
     * Owner side of the same phase; the sentence comes from SytetoV2.textoDeLaFase and is
     * translated afterwards, and null from there means no text.
     */
    fun esperandoElCobro(m: MandadoEnCursoRespuesta, T: (String) -> String = { identidadEsperandoElCobro(it) }): String? {
        if (m.soyElDueno && m.fase == "falta_confirmar_cobro") {
            val texto = SytetoV2.textoDeLaFase(m.fase, null, true, m.quienLoHace?.nombre)
            if (texto != null) return T(texto)
        }
        return null
    }

    /**
     * Both the template and the step title go through T before the title is inserted.
     */
    fun marcarTitulo(titulo: String, T: (String) -> String = { identidadMarcarTitulo(it) }): String = formato(T("Marcar «%@»"), T(titulo))

    /**
     * A null name leaves the slot empty, giving "Calificar a " with a trailing space.
     */
    fun calificarA(nombre: String?, T: (String) -> String = { identidadCalificarA(it) }): String = formato(T("Calificar a %@"), nombre ?: "")

    /** Cómo se marca cada paso. */
    enum class ComoSeMarca { SOSTENER, SOSTENER_O_CON_FOTO, ABRIR_HOJA }

    /**
     * The when is exhaustive over the sealed class, so adding an AccionDePaso subclass requires a
     * case here. Purchases and pickups open a sheet; closing actions offer a photo only when they
     * carry a hito.
     */
    fun comoSeMarca(a: AccionDePaso): ComoSeMarca =
        when (a) {
            is AccionDePaso.Compre,
            is AccionDePaso.CompraDeSiempre,
            is AccionDePaso.Recogi -> ComoSeMarca.ABRIR_HOJA
            is AccionDePaso.Camino -> ComoSeMarca.SOSTENER
            is AccionDePaso.Entregado -> ComoSeMarca.SOSTENER_O_CON_FOTO
            is AccionDePaso.HitoDeSiempre -> if (a.pideFoto) ComoSeMarca.SOSTENER_O_CON_FOTO else ComoSeMarca.SOSTENER
            is AccionDePaso.CerrarDeSiempre -> if (a.hito == null) ComoSeMarca.SOSTENER else ComoSeMarca.SOSTENER_O_CON_FOTO
            is AccionDePaso.CerrarVuelta -> if (a.hito == null) ComoSeMarca.SOSTENER else ComoSeMarca.SOSTENER_O_CON_FOTO
        }

    /**
     * avisoDelUltimoPaso relies on this to know the next mark ends the deal.
     */
    fun cierraElTrato(a: AccionDePaso): Boolean =
        a is AccionDePaso.CerrarDeSiempre || a is AccionDePaso.CerrarVuelta

    /**
     * Only the pickup action makes the photo mandatory; elsewhere a photo is optional or not
     * offered.
     */
    fun fotoObligatoria(a: AccionDePaso): Boolean = a is AccionDePaso.Recogi

    /** El texto del aviso de que se marcó un paso de la bitácora. */
    fun textoDelAvisoDelPaso(a: AvisoDelPaso): String = "✅ Hito ${a.numero} de ${a.total} · ${a.titulo}"

    /**
     * Only these two values count as a pause; any other or null bloqueo string means the errand is
     * running normally.
     */
    fun hayBloqueo(m: MandadoEnCursoRespuesta): Boolean = m.bloqueo == "disputa" || m.bloqueo == "cancelacion_pedida"

    /**
     * conFase and publicaLaBitacora are exact complements: the step log is published only for
     * snapshots without a server phase.
     */
    fun conFase(m: MandadoEnCursoRespuesta): Boolean = m.fase != null

    fun publicaLaBitacora(m: MandadoEnCursoRespuesta): Boolean = m.fase == null

    /**
     * With a phase, closed means "calificar" or "cerrado" and a payment not explicitly unconfirmed
     * (null pagoConfirmado counts as confirmed). Without a phase it falls back to terminado.
     */
    fun cerrado(m: MandadoEnCursoRespuesta): Boolean {
        if (m.fase != null) {
            return (m.fase == "calificar" || m.fase == "cerrado") && m.pagoConfirmado != false
        }
        return m.terminado
    }

    /**
     * Without a phase any finished errand can be rated; yaCalifique is not consulted in that case.
     */
    fun puedeCalificar(m: MandadoEnCursoRespuesta): Boolean {
        if (m.fase != null) {
            return m.fase == "calificar" && m.yaCalifique != true
        }
        return m.terminado
    }

    /**
     * kicker is the small line above the title; desde is the optional "since" hour.
     */
    data class EstadoGrande(val kicker: String, val titulo: String, val desde: String?)

    /** Contador corrido: el paso en turno es el siguiente a los hechos, sin pasar del total. */
    fun estadoGrande(m: MandadoEnCursoRespuesta, T: (String) -> String = { identidadEstadoGrande(it) }, yo: String? = null): EstadoGrande? {
        // A pause outranks everything, even a missing step total; if SytetoV2 has no title for
        // this bloqueo the header is hidden.
        if (hayBloqueo(m)) {
            val (nombre, soyYo) = nombreDeQuienBloquea(m, yo)
            val titulo = SytetoV2.tituloDelBloqueo(m.bloqueo, nombre, soyYo) ?: return null
            return EstadoGrande(T("EN PAUSA"), T(titulo), SytetoV2.subtituloDelBloqueo(m.bloqueo)?.let { T(it) })
        }
        val total = m.pasosTotal ?: return null
        // The two closing phases keep the header even after enCurso turns false; cerrado(m) then
        // hides it once the errand is fully closed.
        val cerrando = m.fase == "entregado_falta_confirmar" || m.fase == "falta_confirmar_cobro"
        if ((!m.enCurso && !cerrando) || total <= 0 || cerrado(m)) return null
        // Only the worker sees the waiting-for-reservation header; the owner goes on to the normal
        // counter.
        if (!m.soyElDueno && m.esperandoReserva == true) {
            return EstadoGrande(T("ESPERANDO"), T("Falta la reserva de la tarjeta"), null)
        }
        // Example: 3 of 3 steps done gives min(4, 3) = 3 and "PASO 3 DE 3 · EL ÚLTIMO"; a null
        // pasosHechos counts as 0 and gives step 1.
        val actual = minOf((m.pasosHechos ?: 0) + 1, total)
        val ultimo = actual >= total
        val kicker = if (ultimo) {
            formato(T("PASO %@ DE %@ · EL ÚLTIMO"), actual.toString(), total.toString())
        } else {
            formato(T("PASO %@ DE %@"), actual.toString(), total.toString())
        }
        val desde = horaDesde(m)?.let { formato(T("desde las %@"), it) }
        // Order matters: the card-charging case must be checked before the generic
        // "entregado_falta_confirmar" case, which would otherwise catch it.
        val titulo = when {
            m.fase == "entregado_falta_confirmar" && m.soyElDueno && m.esConTarjeta &&
                m.accionDuenoDelServidor == null && m.reservaDelServidor == ReservaDelMandado.COBRANDO -> T("Cobrando…")
            m.fase == "entregado_falta_confirmar" ->
                if (m.soyElDueno) T("Te toca confirmar que lo recibiste") else T("Entregado · falta que confirme")
            m.fase == "falta_confirmar_cobro" && m.esConTarjeta && !m.soyElDueno -> T("Se cobra solo")
            m.fase == "falta_confirmar_cobro" ->
                T(if (m.soyElDueno) "Falta que confirmen el cobro" else "Falta que confirmes que te pagaron")
            // The same delivered wording for snapshots without a phase, once the last step is
            // reached, every step is done and the worker has reported delivery.
            m.fase == null && ultimo && pasosTodosHechos(m) && m.yaLoEntregue ->
                if (m.soyElDueno) T("Te toca confirmar que lo recibiste") else T("Entregado · falta que confirme")
            else -> tituloConVerbo(m, T)
        }
        return EstadoGrande(kicker, titulo, desde)
    }

    /**
     * The owner reads third-person progress ("Comprando", "Viene en camino") while the worker
     * reads what to do next; OTRO falls back to the current step's own title and then to a generic
     * text.
     */
    fun tituloConVerbo(m: MandadoEnCursoRespuesta, T: (String) -> String = { identidadTituloConVerbo(it) }): String {
        val nombreParada = nombreDeLaParadaEnTurno(m)
        val fase = faseActual(m)
        if (m.soyElDueno) {
            return when (fase) {
                FaseDelPaso.COMPRAR -> nombreParada?.let { formato(T("Comprando en %@"), it) } ?: T("Comprando")
                FaseDelPaso.RECOGER -> nombreParada?.let { formato(T("Recogiendo en %@"), it) } ?: T("Recogiendo")
                FaseDelPaso.CAMINO -> T("Viene en camino")
                FaseDelPaso.ENTREGA -> T("Te lo está entregando")
                FaseDelPaso.OTRO -> textoSiHay(pasoEnTurno(m)?.titulo)?.let { T(it) } ?: T("Lo está haciendo")
            }
        }
        return when (fase) {
            FaseDelPaso.COMPRAR -> nombreParada?.let { formato(T("Comprar en %@"), it) } ?: T("Comprar lo pedido")
            FaseDelPaso.RECOGER -> nombreParada?.let { formato(T("Recoger en %@"), it) } ?: T("Recoger el paquete")
            FaseDelPaso.CAMINO -> textoSiHay(m.pedidoPor?.nombre)?.let {
                formato(T("Llevárselo a %@"), primerNombre(it))
            } ?: T("Llevarlo")
            FaseDelPaso.ENTREGA -> textoSiHay(m.pedidoPor?.nombre)?.let {
                formato(T("Entregar a %@"), primerNombre(it))
            } ?: T("Entregar")
            FaseDelPaso.OTRO -> textoSiHay(pasoEnTurno(m)?.titulo)?.let { T(it) } ?: T("Lo que sigue")
        }
    }

    /**
     * Pause text first, else cancellation text, else null. soyYo is passed as false, so the
     * blocker is named even when it is the viewer.
     */
    fun textoDelBloqueo(m: MandadoEnCursoRespuesta, T: (String) -> String = { identidadTextoDelBloqueo(it) }): String? {
        if (hayBloqueo(m)) {
            val titulo = SytetoV2.tituloDelBloqueo(m.bloqueo, nombreDeQuienBloquea(m, null).first, false) ?: return null
            return T(titulo)
        }
        if (m.fase == "cancelado") {
            // When the cancellation names who was doing the errand, only that person's first word
            // is shown.
            val quien = textoSiHay(m.cancelado?.quienLoHacia)
            if (quien != null) {
                return formato(T("Este mandado se canceló. %@ ya no lo está haciendo."), primerNombre(quien))
            }
            return T("Este mandado se canceló.")
        }
        return null
    }

    /** Quién pausó el mandado: su primer nombre (si se sabe) y si fui yo. */
    fun nombreDeQuienBloquea(m: MandadoEnCursoRespuesta, yo: String?): Pair<String?, Boolean> {
        // No bloqueoPor means neither a name nor "me". A case-insensitive match with yo returns no
        // name, because the title then speaks to the viewer.
        val por = m.bloqueoPor ?: return Pair(null, false)
        if (yo != null && por.equals(yo, ignoreCase = true)) return Pair(null, true)
        // The blocker is looked up by id among the requester and the worker only; anyone else
        // gives a null name.
        val persona = listOfNotNull(m.pedidoPor, m.quienLoHace)
            .firstOrNull { it.id.equals(por, ignoreCase = true) }
        return Pair(textoSiHay(persona?.nombre)?.let { primerNombre(it) }, false)
    }

    // El nombre de la parada del paso en turno, si lo tiene.
    private fun nombreDeLaParadaEnTurno(m: MandadoEnCursoRespuesta): String? {
        // Same orden-to-stop match as destinoActual; a blank name counts as none.
        val orden = pasoEnTurno(m)?.parada ?: return null
        return textoSiHay(m.paradas.orEmpty().firstOrNull { it.orden == orden }?.nombreDelLugar)
    }

    /**
     * An empty or absent list is never "all done" here.
     */
    private fun pasosTodosHechos(m: MandadoEnCursoRespuesta): Boolean {
        val pasos = m.pasos.orEmpty()
        return pasos.isNotEmpty() && pasos.all { it.hecho == true }
    }

    /**
     * For the worker (como "quien_lo_hace") or the owner, with an accepted, unfinished deal, true
     * once every step is done; an empty list gives false.
     */
    fun hayQueVerSiLoEntregue(m: MandadoEnCursoRespuesta): Boolean {
        if ((m.como == "quien_lo_hace" || m.soyElDueno) && m.tratoAceptado && !m.terminado) {
            val pasos = m.pasos
            return !pasos.isNullOrEmpty() && pasos.all { it.hecho == true }
        }
        return false
    }

    /**
     * Prefers the first step flagged actual and not done; otherwise returns pasoActual, which may
     * itself be done or not actual, so callers check those flags again.
     */
    fun pasoEnTurno(m: MandadoEnCursoRespuesta): PasoEnCurso? =
        m.pasos?.firstOrNull { it.actual == true && it.hecho != true } ?: m.pasoActual

    /**
     * Only done rows show a time; an unparsable or missing hechoAt gives null.
     */
    fun horaDeLaFila(f: FilaDelRecorrido): String? =
        if (f.estado == EstadoDeFila.HECHA) horaDeCR(f.hechoAt) else null

    /**
     * Worker-only: the last row, still not done, of an errand in progress.
     */
    fun esElPasoQueCierra(f: FilaDelRecorrido, m: MandadoEnCursoRespuesta): Boolean =
        !m.soyElDueno && f.estado != EstadoDeFila.HECHA && f.esUltima && m.enCurso

    /** LA DURACIÓN DE PUNTA A PUNTA: desde la firma del trato (o la primera pisada) hasta la última pisada. */
    fun minutosDePuntaAPunta(m: MandadoEnCursoRespuesta): Int? {
        // Uses only done steps with a parseable time; with none the result is null even if the
        // deal has a signing time.
        val horas = instantesDeLosPasos(m)
        val fin = horas.maxOrNull() ?: return null
        // Signing time wins over the earliest step, so waiting before the first step counts toward
        // the duration.
        val inicio = fecha(m.trato?.firmadoAt) ?: horas.minOrNull() ?: return null
        if (fin.isBefore(inicio)) return null
        // Example: signed at 10:00:00 and last step at 10:44:40 gives 44.67 minutes, rounded to
        // 45; equal instants give 0, raised to the minimum of 1.
        return max(Math.round((fin.epochSecond - inicio.epochSecond) / 60.0).toInt(), 1)
    }

    /**
     * Example: 125 gives "2 h 5 min", 120 gives "2 h", 45 gives "45 min"; a negative input is
     * clamped to 0 and prints "0 min".
     */
    fun textoDeDuracion(minutos: Int, T: (String) -> String = { identidadTextoDeDuracion(it) }): String {
        val total = max(minutos, 0)
        if (total < 60) return formato(T("%@ min"), total.toString())
        val horas = total / 60
        val resto = total % 60
        if (resto == 0) return formato(T("%@ h"), horas.toString())
        return formato(T("%@ h %@ min"), horas.toString(), resto.toString())
    }

    // Cierre de siempre: solo queda el último paso (o ninguno) por marcar.
    private fun accionDeCerrar(m: MandadoEnCursoRespuesta): AccionDePaso? {
        // Closing for errands that are not round trips; it needs a deal id and a requester id.
        // With every step done and delivery not yet reported it offers a close without a hito,
        // labelled "Marcar entregado". With exactly one pending step that is the last one and
        // current, it closes on that hito. Two or more pending steps give null, leaving the normal
        // step action to accionDelPaso.
        val pasos = m.pasos
        if (pasos.isNullOrEmpty()) return null
        val trato = m.trato?.id ?: return null
        val otro = m.pedidoPor?.id ?: return null
        val pendientes = pasos.filter { it.hecho != true }
        if (pendientes.isEmpty()) {
            return if (m.yaLoEntregue) null else AccionDePaso.CerrarDeSiempre(null, trato, otro, "Marcar entregado")
        }
        val paso = pendientes.singleOrNull() ?: return null
        if (paso.hitoId != null && paso.hitoId == pasos.last().hitoId && paso.actual == true) {
            val titulo = textoSiHay(paso.titulo) ?: return null
            // A single-step buy-and-bring errand is not closed here, so accionDelPaso offers the
            // purchase action for that step instead.
            if (m.mandado?.tipo == TipoDeMandado.COMPRAR_TRAER.clave && pasos.size == 1) return null
            return AccionDePaso.CerrarDeSiempre(paso.hitoId, trato, otro, titulo)
        }
        return null
    }

    /**
     * Worker-only and gated on an accepted, unfinished deal in no phase or "paso", with no pause
     * and no pending reservation. Non-round trips try the closing action first; a round trip with
     * all steps done closes without a hito. Otherwise the current step decides.
     */
    fun accionDelPaso(m: MandadoEnCursoRespuesta): AccionDePaso? {
        if (m.como != "quien_lo_hace" || !m.tratoAceptado || m.terminado) return null
        if (m.fase != null && m.fase != "paso") return null
        if (hayBloqueo(m)) return null
        if (m.esperandoReserva == true) return null
        if (!m.esVuelta) {
            accionDeCerrar(m)?.let { return it }
        }
        val pasos = m.pasos
        if (m.esVuelta && !pasos.isNullOrEmpty() && pasos.all { it.hecho == true }) {
            if (m.yaLoEntregue) return null
            val trato = m.trato?.id ?: return null
            val otro = m.pedidoPor?.id ?: return null
            return AccionDePaso.CerrarVuelta(null, trato, otro)
        }
        val paso = pasoEnTurno(m) ?: return null
        // pasoEnTurno can fall back to a step that is done or not current, so both flags are
        // checked again.
        if (paso.actual != true || paso.hecho == true) return null
        val hito = paso.hitoId ?: return null
        val titulo = textoSiHay(paso.titulo)
        if (!m.esVuelta) {
            // Non-round-trip steps need a title, because it becomes the button text.
            if (titulo == null) return null
            if (m.mandado?.tipo == TipoDeMandado.COMPRAR_TRAER.clave && m.pasos?.firstOrNull()?.hitoId == hito) {
                // The first step of a buy-and-bring errand becomes the purchase action; its
                // spending cap comes from the errand and then from the amounts.
                return AccionDePaso.CompraDeSiempre(hito, m.mandado?.topeCompras ?: m.montos?.topeCompras, titulo)
            }
            // Generic steps ask for a photo unless their title is a travel title.
            return AccionDePaso.HitoDeSiempre(hito, titulo, !esTituloDeCamino(titulo))
        }
        return when (paso.paso) {
            "camino" -> AccionDePaso.Camino(hito)
            "entregado" -> {
                val trato = m.trato?.id
                val otro = m.pedidoPor?.id
                // The delivery step of a round trip closes the deal when both ids are known;
                // without them it is a plain delivered mark.
                if (trato != null && otro != null) AccionDePaso.CerrarVuelta(hito, trato, otro) else AccionDePaso.Entregado(hito)
            }
            "comprar" -> {
                val parada = paso.parada ?: return null
                // The cap comes from the stop whose orden matches the step's parada and may be
                // null.
                val tope = m.paradas?.firstOrNull { it.orden == parada }?.tope
                AccionDePaso.Compre(hito, parada, tope, titulo ?: "Compré")
            }
            "recoger" -> {
                val parada = paso.parada ?: return null
                AccionDePaso.Recogi(hito, parada, titulo ?: "Recogí")
            }
            else -> null
        }
    }

    /**
     * Builds the notice for a marked step: it needs the deal and requester ids and a titled step
     * whose hitoId matches case-insensitively. Example: the third of five steps gives numero 3 and
     * total 5.
     */
    fun avisoDelPaso(m: MandadoEnCursoRespuesta, hito: String): AvisoDelPaso? {
        val trato = m.trato?.id ?: return null
        val otro = m.pedidoPor?.id ?: return null
        val pasos = m.pasos ?: return null
        val indice = pasos.indexOfFirst { it.hitoId?.equals(hito, ignoreCase = true) == true }
        if (indice < 0) return null
        val titulo = textoSiHay(pasos[indice].titulo) ?: return null
        return AvisoDelPaso(trato, otro, titulo, indice + 1, pasos.size)
    }

    data class AvisoDelPaso(val trato: String, val otro: String, val titulo: String, val numero: Int, val total: Int)

    // Mapa quieto del dueño: mientras no sale en camino se muestran las paradas y la entrega.
    fun dibujaMapaQuietoAlDueno(m: MandadoEnCursoRespuesta, perilla: Boolean): Boolean =
        perilla && m.soyElDueno && m.enCurso && enLosPasos(m) && m.tratoAceptado && !m.terminado &&
            SytetoMapa.tieneMapa(m.mandado?.tipo) && !SytetoMapa.enCamino(m) && marcas(m).isNotEmpty()

    /**
     * Buy and pickup phases get their own wording; every other phase, OTRO included, gets the
     * generic "not left yet" text.
     */
    fun etiquetaDelMapaQuieto(m: MandadoEnCursoRespuesta, T: (String) -> String = { identidadEtiquetaDelMapaQuieto(it) }): String? {
        if (!enLosPasos(m)) return null
        return when (faseActual(m)) {
            FaseDelPaso.COMPRAR -> T("🛒 Comprando · todavía no sale")
            FaseDelPaso.RECOGER -> T("📦 Recogiendo · todavía no sale")
            else -> T("Todavía no sale")
        }
    }

    // LOS PUNTOS DEL MAPA: cada parada con lugar (hecha o pendiente) y la entrega mientras no esté hecha.
    fun marcas(m: MandadoEnCursoRespuesta): List<SytetoMapa.PuntoDelMapa> =
        buildList {
            // Stops without a private point are skipped; only the exact estado "hecha" marks a
            // stop as done.
            m.paradas.orEmpty().forEach { parada ->
                parada.privado?.lugar?.punto()?.let { pin ->
                    add(
                        SytetoMapa.PuntoDelMapa(
                            pin,
                            if (parada.estado == "hecha") SytetoMapa.Clase.HECHA else SytetoMapa.Clase.PENDIENTE
                        )
                    )
                }
            }
            val entrega = m.entrega?.privado?.lugar?.punto()
            // The delivery pin stays while hecha is not true, so a null hecha still shows it.
            if (entrega != null && m.entrega?.hecha != true) {
                add(SytetoMapa.PuntoDelMapa(entrega, SytetoMapa.Clase.ENTREGA))
            }
        }

    /**
     * Only the private location of the delivery is used; without it there is no delivery point.
     */
    fun lugarDeEntrega(m: MandadoEnCursoRespuesta): Punto? = m.entrega?.privado?.lugar?.punto()

    /**
     * Uses destinoActual with its default identity T only to test whether a destination exists.
     */
    fun seDibujaElBloqueDeDestino(m: MandadoEnCursoRespuesta): Boolean = destinoActual(m) != null

    /**
     * id is the zero-based row position; monto, fotoUrl and hechoAt are filled only for rows built
     * from server steps.
     */
    data class FilaDelRecorrido(
        val id: Int,
        val titulo: String,
        val estado: EstadoDeFila,
        val parada: ParadaEnCurso?,
        val esEntrega: Boolean,
        val monto: Int?,
        val fotoUrl: String?,
        val hechoAt: String? = null,
        val esUltima: Boolean = false
    ) {
        val numero: Int
            get() = id + 1
    }

    enum class EstadoDeFila { HECHA, ACTUAL, PENDIENTE }

    /**
     * Built from the server steps when there are any; otherwise from the stops plus one trailing
     * delivery row, all pending. In the step form a stop is attached only to buy and pickup steps,
     * matched by orden.
     */
    fun recorrido(m: MandadoEnCursoRespuesta, T: (String) -> String = { identidadRecorrido(it) }): List<FilaDelRecorrido> {
        val paradas = m.paradas.orEmpty()
        val pasos = m.pasos
        if (!pasos.isNullOrEmpty()) {
            // Ningún paso sale como actual si el mandado se canceló, está en pausa o espera la reserva.
            val actualPosible = m.fase != "cancelado" && !hayBloqueo(m) && m.esperandoReserva != true
            return pasos.mapIndexed { id, paso ->
                FilaDelRecorrido(
                    id = id,
                    titulo = textoSiHay(paso.titulo) ?: T("Paso"),
                    estado = when {
                        // A done step is HECHA even if also flagged actual.
                        paso.hecho == true -> EstadoDeFila.HECHA
                        paso.actual == true && actualPosible -> EstadoDeFila.ACTUAL
                        else -> EstadoDeFila.PENDIENTE
                    },
                    parada = if (paso.paso != "comprar" && paso.paso != "recoger") {
                        null
                    } else {
                        paradas.firstOrNull { it.orden == paso.parada }
                    },
                    esEntrega = paso.paso == "entregado",
                    monto = paso.montoComprado,
                    fotoUrl = paso.fotoUrl,
                    hechoAt = paso.hechoAt,
                    esUltima = id == pasos.size - 1
                )
            }
        }
        // With no steps and no stops the list is empty; a delivery row is never shown alone.
        if (paradas.isEmpty()) return emptyList()
        val filas = paradas.mapIndexed { id, parada ->
            FilaDelRecorrido(
                id = id,
                titulo = tituloDeLaParada(parada, T),
                estado = EstadoDeFila.PENDIENTE,
                parada = parada,
                esEntrega = false,
                monto = null,
                fotoUrl = null
            )
        }.toMutableList()
        val nombreDeEntrega = textoSiHay(m.entrega?.nombreDelLugar)
        // The delivery row's id continues right after the last stop, so its displayed number is
        // the stop count plus one.
        val id = filas.size
        val titulo = nombreDeEntrega?.let { formato(T("Entrega en %@"), it) } ?: T("Entrega")
        filas.add(
            FilaDelRecorrido(
                id = id,
                titulo = titulo,
                estado = EstadoDeFila.PENDIENTE,
                parada = null,
                esEntrega = true,
                monto = null,
                fotoUrl = null,
                esUltima = true
            )
        )
        return filas
    }

    data class Casilla(val valor: String, val rotulo: String)

    data class CierreDelMandado(val titulo: String, val quienConfirmo: String, val casillas: List<Casilla>)

    /** EL CIERRE cuando confirman que lo recibió: quién confirmó y las cifras (plata, tiempo, pasos). */
    fun cierreDelMandado(m: MandadoEnCursoRespuesta, T: (String) -> String = { identidadCierreDelMandado(it) }): CierreDelMandado? {
        // Only for closed errands. The owner sees what was paid and the worker what was earned;
        // the duration box appears only when it can be computed, and the step box only with a
        // positive total.
        if (!cerrado(m)) return null
        val quienConfirmo = if (m.soyElDueno) {
            T("Confirmaste que lo recibiste")
        } else {
            val plantilla = T("%@ confirmó que lo recibió")
            val nombre = textoSiHay(m.pedidoPor?.nombre)?.let { primerNombre(it) } ?: T("quien lo pidió")
            formato(plantilla, nombre)
        }
        val casillas = ArrayList<Casilla>()
        if (m.soyElDueno) {
            totalParaPagar(m)?.let { casillas.add(Casilla(formatCRC(it), T("pagaste"))) }
        } else {
            montoDelMandado(m)?.let { casillas.add(Casilla(formatCRC(it), T("ganaste"))) }
        }
        minutosDePuntaAPunta(m)?.let { casillas.add(Casilla(textoDeDuracion(it, T), T("de punta a punta"))) }
        val total = m.pasosTotal
        if (total != null && total > 0) {
            // A null pasosHechos counts as the total and larger values are clamped, so both 4 of 4
            // with null and 6 of 4 print "4 de 4".
            val hechos = minOf(m.pasosHechos ?: total, total)
            casillas.add(Casilla(formato(T("%@ de %@"), hechos.toString(), total.toString()), T("pasos")))
        }
        return CierreDelMandado(T("¡Mandado terminado!"), quienConfirmo, casillas)
    }

    /**
     * Any tipo other than "comprar" reads as a pickup; a blank name shows "…".
     */
    fun tituloDeLaParada(p: ParadaEnCurso, T: (String) -> String = { identidadTituloDeLaParada(it) }): String {
        val nombre = textoSiHay(p.nombreDelLugar) ?: "…"
        return formato(T(if (p.tipo == "comprar") "Comprar en %@" else "Recoger en %@"), nombre)
    }

    /**
     * Same four wordings as the single-row case of filasDelPago.
     */
    fun tituloDelPago(m: MandadoEnCursoRespuesta, T: (String) -> String = { identidadTituloDelPago(it) }): String =
        if (cerrado(m)) {
            if (m.soyElDueno) T("Pagaste") else T("Te pagaron")
        } else {
            if (m.soyElDueno) T("Pagás al recibir") else T("Te pagan al entregar")
        }

    data class FilaDePlata(val id: Int, val rotulo: String, val nota: String?, val valor: String, val esTotal: Boolean)

    // LA PLATA: al dueño lo que paga, al mandadero lo que le pagan; con compras se desglosa.
    fun filasDelPago(m: MandadoEnCursoRespuesta, T: (String) -> String = { identidadFilasDelPago(it) }): List<FilaDePlata> {
        // Card errands are handed entirely to SytetoTarjeta, before any of the checks below.
        if (m.esConTarjeta) return SytetoTarjeta.filasDelPagoConTarjeta(m, T)
        // No rows for an errand that is neither running nor finished, nor when no amount is known.
        if (!m.enCurso && !m.terminado) return emptyList()
        val mandado = montoDelMandado(m) ?: return emptyList()
        val cerrado = cerrado(m)
        val compras = comprasAnotadas(m)
        val tope = topeDeCompras(m)
        val soyElDueno = m.soyElDueno
        val filas = ArrayList<FilaDePlata>()
        // Each row's id is the list size at insertion, giving 0, 1, 2 in the order added.
        fun agregar(rotulo: String, nota: String?, valor: String, esTotal: Boolean = false) {
            filas.add(FilaDePlata(filas.size, rotulo, nota, valor, esTotal))
        }
        // Without purchases there is a single total row with the errand amount.
        if (!tieneCompras(m)) {
            agregar(
                if (cerrado) {
                    if (soyElDueno) T("Pagaste") else T("Te pagaron")
                } else {
                    if (soyElDueno) T("Pagás al recibir") else T("Te pagan al entregar")
                },
                null, formatCRC(mandado), true
            )
            return filas
        }
        agregar(T("Mandado"), null, formatCRC(mandado))
        if (compras > 0) {
            // Purchases already recorded are shown with a receipt note.
            agregar(T("Compras"), T("recibo"), formatCRC(compras))
        } else {
            // Before purchases are recorded, the cap appears only as a note; with no cap the row
            // just says it is paid on receipt.
            val nota = if (tope > 0) formato(T("hasta %@"), formatCRC(tope)) else null
            agregar(T("Compras"), nota, T("con recibo"))
        }
        if (cerrado) {
            val rotulo = if (soyElDueno) T("Pagaste") else T("Te pagaron")
            // A closed errand shows the final total, falling back to the errand amount when
            // totalParaPagar has none.
            agregar(rotulo, null, formatCRC(totalParaPagar(m) ?: mandado), true)
            return filas
        }
        if (compras > 0) {
            val rotulo = if (soyElDueno) T("Pagás al recibir") else T("Te pagan al entregar")
            agregar(rotulo, null, formatCRC(totalParaPagar(m) ?: mandado), true)
            return filas
        }
        // Example: errand 2000 and cap 5000 with nothing recorded yet gives a maximum of 7000.
        if (tope > 0) {
            agregar(T(if (soyElDueno) "Máximo que pagás" else "Máximo que te pagan"), null, formatCRC(mandado + tope), true)
            return filas
        }
        // With neither recorded purchases nor a cap, the total row shows the errand amount
        // followed by "+ lo comprado".
        agregar(
            if (soyElDueno) T("Pagás al recibir") else T("Te pagan al entregar"),
            null, formato(T("%@ + lo comprado"), formatCRC(mandado)), true
        )
        return filas
    }

    /**
     * Round trips decide by having a buy stop; others by any positive recorded purchase or cap, or
     * by the buy-and-bring type.
     */
    fun tieneCompras(m: MandadoEnCursoRespuesta): Boolean {
        if (m.esVuelta) {
            return m.paradas.orEmpty().any { it.tipo == "comprar" }
        }
        if ((m.montos?.compras ?: 0) > 0) return true
        if ((m.montos?.topeCompras ?: 0) > 0) return true
        if ((m.mandado?.topeCompras ?: 0) > 0) return true
        return m.mandado?.tipoDeMandado == TipoDeMandado.COMPRAR_TRAER
    }

    /**
     * A missing or negative recorded amount counts as 0.
     */
    internal fun comprasAnotadas(m: MandadoEnCursoRespuesta): Int = max(m.montos?.compras ?: 0, 0)

    /**
     * A present montos cap wins over the errand cap even when it is 0; the result is never
     * negative.
     */
    internal fun topeDeCompras(m: MandadoEnCursoRespuesta): Int =
        max(m.montos?.topeCompras ?: m.mandado?.topeCompras ?: 0, 0)

    /**
     * The agreed amount is tried first, then the deal price, then the requested price.
     */
    internal fun montoDelMandado(m: MandadoEnCursoRespuesta): Int? =
        m.montos?.mandado ?: m.trato?.precio ?: m.mandado?.precioPedido

    /**
     * Example: errand 2000 with 3500 recorded purchases and no server total gives 5500; without
     * recorded purchases it is the errand amount alone.
     */
    fun totalParaPagar(m: MandadoEnCursoRespuesta): Int? {
        val mandado = montoDelMandado(m) ?: return null
        if (comprasAnotadas(m) > 0) {
            return m.montos?.totalAPagar ?: (comprasAnotadas(m) + mandado)
        }
        return mandado
    }

    /**
     * Trims the text and returns null for null, empty or whitespace-only input.
     */
    fun textoSiHay(t: String?): String? = t?.trim()?.takeIf { it.isNotEmpty() }

    /** El trato a abrir, con el mandado en curso o terminado. */
    fun tratoParaAbrir(m: MandadoEnCursoRespuesta): String? =
        if (!m.enCurso && !m.terminado) null else m.trato?.id

    /** La contraparte a la que se le escribe: quien lo hace para el dueño, quien lo pidió para el otro. */
    fun contraparteParaEscribir(m: MandadoEnCursoRespuesta): PersonaDelMandado? =
        if (!m.enCurso && !m.terminado) null else {
            (if (m.soyElDueno) m.quienLoHace else m.pedidoPor)?.takeIf { it.id != null }
        }

    /** La tira fija se pinta si hay CHAT o TRATO. */
    data class BarraFija(val chat: Boolean, val trato: Boolean) {
        /**
         * The bar is drawn when at least one of the two buttons applies.
         */
        val hay: Boolean get() = chat || trato
    }

    /**
     * Chat needs a counterpart with an id, and both buttons need a running or finished errand.
     */
    fun barraFija(m: MandadoEnCursoRespuesta): BarraFija =
        BarraFija(chat = contraparteParaEscribir(m) != null, trato = tratoParaAbrir(m) != null)

    /**
     * Fixed text, not passed through T, with the cap formatted by formatCRC.
     */
    fun textoSobreElTope(tope: Int): String =
        "Te pidieron gastar hasta ${formatCRC(tope)} en esta parada. Si pasó de ahí, escribile a quien lo pidió antes de marcarla."

    /**
     * Example: "  Ana  María " gives "Ana"; null or blank input gives "", because splitting an
     * empty string yields one empty piece.
     */
    fun primerNombre(nombre: String?): String =
        (nombre ?: "").trim().split(Regex("\\s+")).firstOrNull() ?: ""

    // Cambia cada "%@" de la plantilla, en orden, por el argumento que le toca.
    fun formato(plantilla: String, vararg args: String): String {
        var texto = plantilla
        for (arg in args) {
            val i = texto.indexOf("%@")
            // Extra arguments are dropped; with too few arguments the remaining "%@" stay. Each
            // search starts again from the beginning, so an inserted argument that itself contains
            // "%@" is replaced by the next argument.
            if (i < 0) break
            texto = texto.substring(0, i) + arg + texto.substring(i + 2)
        }
        return texto
    }

    /**
     * Accepts text with an offset first, then a plain instant; blank input or both parses failing
     * gives null.
     */
    fun fecha(crudo: String?): Instant? {
        val valorFecha = textoSiHay(crudo) ?: return null
        return runCatching { OffsetDateTime.parse(valorFecha).toInstant() }.getOrNull()
            ?: runCatching { Instant.parse(valorFecha) }.getOrNull()
    }

    /**
     * Null or unparsable input gives null rather than a time.
     */
    fun horaDeCR(crudo: String?): String? = fecha(crudo)?.let { horaDeCR(it) }

    fun horaDeCR(f: Instant): String = f.atOffset(CR).format(HORA)

    /**
     * Only done steps whose hechoAt parses contribute, in list order.
     */
    private fun instantesDeLosPasos(m: MandadoEnCursoRespuesta): List<Instant> =
        m.pasos.orEmpty().filter { it.hecho == true }.mapNotNull { fecha(it.hechoAt) }

    // Desde la última pisada registrada, o desde la firma del trato si la bitácora todavía no trae ninguna.
    fun horaDesde(m: MandadoEnCursoRespuesta): String? =
        instantesDeLosPasos(m).maxOrNull()?.let { horaDeCR(it) } ?: horaDeCR(m.trato?.firmadoAt)

    /**
     * Each variant carries what the marking request needs; hitoAMarcar and tituloDelBoton give
     * every variant one id to send and one button text.
     */
    sealed class AccionDePaso {

        // Closing variants without a hito send the deal id instead.
        val hitoAMarcar: String
            get() = when (this) {
                is Compre -> hito
                is Recogi -> hito
                is Camino -> hito
                is Entregado -> hito
                is CompraDeSiempre -> hito
                is HitoDeSiempre -> hito
                is CerrarDeSiempre -> hito ?: trato
                is CerrarVuelta -> hito ?: trato
            }

        // Closing variants without a hito read "Marcar entregado"; the travel and delivery marks
        // use fixed texts.
        val tituloDelBoton: String
            get() = when (this) {
                is Compre -> titulo
                is Recogi -> titulo
                is CompraDeSiempre -> titulo
                is HitoDeSiempre -> titulo
                is CerrarDeSiempre -> if (hito == null) "Marcar entregado" else titulo
                is CerrarVuelta -> if (hito == null) "Marcar entregado" else "Entregado"
                is Camino -> "Voy en camino"
                is Entregado -> "Entregado"
            }

        data class Camino(val hito: String) : AccionDePaso()

        // otro is the requester's id; titulo is the button text when a hito is present.
        data class CerrarDeSiempre(val hito: String?, val trato: String, val otro: String, val titulo: String) : AccionDePaso()

        data class CerrarVuelta(val hito: String?, val trato: String, val otro: String) : AccionDePaso()

        data class CompraDeSiempre(val hito: String, val tope: Int?, val titulo: String) : AccionDePaso()

        // parada is the stop's orden, not its list position; tope is that stop's cap, if any.
        data class Compre(val hito: String, val parada: Int, val tope: Int?, val titulo: String) : AccionDePaso()

        data class Entregado(val hito: String) : AccionDePaso()

        data class HitoDeSiempre(val hito: String, val titulo: String, val pideFoto: Boolean) : AccionDePaso()

        data class Recogi(val hito: String, val parada: Int, val titulo: String) : AccionDePaso()
    }

    // The default T (no translation) of each function named, as its own function (SytetoDispatcher's cases 0 to 9).
    @JvmStatic fun identidadTextoDelBloqueo(s: String) = s
    @JvmStatic fun identidadEtiquetaDelMapaQuieto(s: String) = s
    @JvmStatic fun identidadEsperandoQueConfirme(s: String) = s
    @JvmStatic fun identidadEsperandoElCobro(s: String) = s
    @JvmStatic fun identidadTituloConVerbo(s: String) = s
    @JvmStatic fun identidadMarcarTitulo(s: String) = s
    @JvmStatic fun identidadTituloDeLaParada(s: String) = s
    @JvmStatic fun identidadRecorrido(s: String) = s
    @JvmStatic fun identidadTituloDelPago(s: String) = s
    @JvmStatic fun identidadAvisoDeBloqueo(s: String) = s

    // The same default T of the other functions that take one (UploadDispatcher's cases 21 to 29).
    @JvmStatic fun identidadTextoDeDuracion(s: String) = s
    @JvmStatic fun identidadAvisoDelUltimoPaso(s: String) = s
    @JvmStatic fun identidadCierreDelMandado(s: String) = s
    @JvmStatic fun identidadFilasDelPago(s: String) = s
    @JvmStatic fun identidadCalificarA(s: String) = s
    @JvmStatic fun identidadDestinoActual(s: String) = s
    @JvmStatic fun identidadEstadoGrande(s: String) = s
    @JvmStatic fun identidadTeTocaConfirmar(s: String) = s
    @JvmStatic fun identidadTeTocaConfirmarElCobro(s: String) = s
}
