package com.renvonex.app.data

import io.github.jan.supabase.exceptions.RestException
import io.github.jan.supabase.postgrest.postgrest
import java.util.concurrent.CancellationException
import java.util.regex.Pattern
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Pago protegido con tarjeta: quién asegura la plata y cuándo se frena el trabajo.
 */
object PagoProtegido {
    // ── Elección ──────────────────────────────────────────────────────────────────────────

    /** Las dos elecciones de cómo pagar. */
    const val TARJETA = "tarjeta"
    /**
     * "por_fuera" is also the pagoProtegido value that dibujo checks.
     */
    const val POR_FUERA = "por_fuera"

    /** RPC que anota cómo se paga. */
    const val RPC_ELEGIR = "elegir_como_pagar"

    /** Códigos de error que la base puede devolver al elegir cómo pagar. */
    val CODIGOS = listOf(
        "pago_protegido_pendiente", "no_autenticado", "como_invalido", "trato_inexistente",
        "no_sos_parte", "trato_cerrado", "en_disputa", "solo_el_cliente", "ya_se_firmo",
        "no_se_puede_proteger", "hay_una_reserva_viva", "pago_en_curso",
        "se_eligio_pagar_por_fuera", "el_trato_no_esta_aceptado", "reintento_en_curso",
    )

    /** `true` si el trabajo está en pausa por el pago: frena, o hay una disputa con el pago
     *  sin asegurar. */
    fun enPausa(t: DelTurno?): Boolean =
        t != null && (t.frena || (t.blockedBy == "disputa" &&
            (t.pagoProtegido == "falta" || t.pagoProtegido == "confirmando")))

    /** Transporte de "anotar la elección": en producción, el RPC. Devuelve la respuesta. */
    interface Transporte {
        // The response is returned as the decoded String.
        suspend fun elegir(dealId: String, como: String): String
    }

    /** Producción: el RPC, con la sesión refrescada antes. */
    object Supabase : Transporte {
        override suspend fun elegir(dealId: String, como: String): String {
            // The session refresh is awaited before the RPC is sent.
            SessionReconciler.ensureFresh()
            return supabase.postgrest.rpc(
                RPC_ELEGIR,
                buildJsonObject {
                    // The id is lowercased here, and again in claveDeLaHoja, so the same deal
                    // written in different letter case maps to one id.
                    put("p_deal_id", dealId.lowercase())
                    put("p_como", como)
                },
            ).decodeAs<String>()
        }
    }

    /** Anota la elección a través de [Supabase]. */
    suspend fun elegir(dealId: String, como: String): String = Supabase.elegir(dealId, como)

    /** El resultado de anotar la elección: o salió, o trae el código, el mensaje crudo y el
     *  hint para el mensaje usual. */
    sealed class Firma {
        data class Hecha(val anotada: Boolean) : Firma()
        // codigo is null when no CODIGOS entry appears in crudo.
        data class Frenada(val codigo: String?, val crudo: String, val hint: String? = null) : Firma()
    }

    /** La firma no salió: lleva la [Firma.Frenada] con lo que pasó. */
    class NoSeFirmo(val frenada: Firma.Frenada) : IllegalStateException(frenada.crudo)

    /** `true` si la elección se hace en el papel: el cliente que no propuso, con el trato
     *  pendiente. */
    fun firmaEnElPapel(soyCliente: Boolean, soyCreador: Boolean, pendiente: Boolean, entiende: Boolean): Boolean =
        soyCliente && !soyCreador && pendiente && entiende

    /** Desde el push, la firma abre el trato solo para el cliente. */
    fun firmaDesdeElPushAbreElTrato(soyCliente: Boolean): Boolean = soyCliente

    /**
     * Anota la elección (si hay) y, si entró o si el RPC todavía no existe en la base, hace
     * el gesto: [aceptar]. Si la base lo rechaza, devuelve [Firma.Frenada] sin aceptar.
     */
    suspend fun firmar(t: Transporte, dealId: String, eleccion: String?, aceptar: suspend () -> Unit): Firma {
        // This stays false unless the RPC call returned without throwing.
        var anotada = false
        if (eleccion != null) {
            try {
                t.elegir(dealId, eleccion)
                anotada = true
            } catch (e: CancellationException) {
                // Coroutine cancellation is rethrown before the generic catch. Without this, a
                // cancelled call would turn into a Frenada and the caller would show an error
                // instead of stopping.
                throw e
            } catch (e: Exception) {
                val crudo = crudo(e)
                // Only a missing-function error falls through to acceptance. Any other failure
                // returns Frenada, and aceptar is never called. The RestException description
                // travels as the hint, so mensaje can prefer the server text.
                if (!funcionInexistente(crudo)) return Firma.Frenada(codigoDe(crudo), crudo, (e as? RestException)?.description)
                // El RPC no existe en la base: se firma igual, sin anotar.
            }
        }
        // Acceptance runs in three cases: there was no choice, the RPC returned, or the function
        // does not exist. In the last case anotada stays false.
        aceptar()
        return Firma.Hecha(anotada)
    }

    /** Anota la elección al proponer. Devuelve el mensaje para el usuario si no se pudo, o
     *  null si salió. */
    suspend fun alProponer(t: Transporte, dealId: String, eleccion: String): String? {
        try {
            t.elegir(dealId, eleccion)
            return null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            val crudo = crudo(e)
            if (funcionInexistente(crudo)) {
                // When the RPC is missing, a card choice is lost, so the user is told the deal
                // stays as paying outside. A por_fuera choice loses nothing, so no message is
                // shown.
                return if (eleccion == TARJETA) SIN_ELECCION_AL_PROPONER else null
            }
            // "Vos" fills the other-party slot. Codes with no fixed text, and raw errors with no
            // known code, fall back to NO_SE_ANOTO.
            return mensaje(codigoDe(crudo), (e as? RestException)?.description, "Vos") ?: NO_SE_ANOTO
        }
    }

    /** Aviso del chat al aceptar la propuesta. */
    fun avisoDeLaFirma(eleccion: String?, anotada: Boolean, yaPedida: Boolean, contrapropuesta: Boolean): String {
        // H1 is used when card protection was just recorded. It is also used when nothing was
        // chosen now but protection was already requested.
        if (eleccion == TARJETA && anotada) return H1
        if (eleccion == null && yaPedida) return H1
        if (contrapropuesta) return "✅ Contrapropuesta aceptada — empezamos"
        return "✅ Propuesta aceptada — el trabajo puede comenzar"
    }

    /** `true` si la función no está en la base (sin contar el caso de varias candidatas). */
    fun funcionInexistente(raw: String): Boolean {
        // The RPC name must appear in the raw text, so a missing unrelated function is not taken
        // as this one.
        if (!raw.contains(RPC_ELEGIR)) return false
        // An ambiguous-overload error (PGRST203) means the function exists under several
        // signatures. It is checked first so it wins over every "not found" test below.
        if (raw.contains("PGRST203") || raw.contains("Could not choose the best candidate")) return false
        // PGRST202 is PostgREST's "function not found" code. 42883 is the Postgres SQLSTATE for an
        // undefined function. It only counts when paired with "does not exist".
        return raw.contains("PGRST202") ||
            raw.contains("Could not find the function") ||
            // postgres: "function public.elegir_como_pagar(uuid, text) does not exist"
            Pattern.compile("function [^ ]*${RPC_ELEGIR}[^ (]*(\\([^)]*\\))? does not exist").matcher(raw).find() ||
            (raw.contains("42883") && raw.contains("does not exist"))
    }

    /** Código de traducción dentro del mensaje crudo de la base (del catálogo de arriba). */
    fun codigoDe(raw: String): String? = CODIGOS.firstOrNull { raw.contains(it) }

    /** Texto para el usuario según el código; null si no hay uno fijo. */
    fun mensaje(codigo: String?, hint: String?, otro: String): String? = when (codigo) {
        "pago_protegido_pendiente" -> "Todavía no: falta que $otro asegure el pago o elija pagar por fuera. Te avisamos."
        "pago_en_curso", "reintento_en_curso" -> "Hay un pago con tarjeta en curso. Probá de nuevo en un minuto."
        "hay_una_reserva_viva" -> hint?.trim()?.takeIf { it.isNotEmpty() }
            ?: "Con la plata reservada el pago ya está protegido. Si querés salir del trato, pedí cancelarlo."
        "no_se_puede_proteger" -> hint?.trim()?.takeIf { it.isNotEmpty() }
            ?: "La tarjeta no está disponible ahora."
        "en_disputa" -> "El trato está congelado por una disputa en revisión."
        "trato_cerrado" -> "Este trato ya no está activo."
        "no_autenticado" -> "Se cortó la sesión segura. Reintentá en unos segundos."
        "se_eligio_pagar_por_fuera" -> "En este trato se eligió pagar por fuera: no se usa la tarjeta."
        "ya_se_firmo" -> "La protección se elige antes de aceptar el acuerdo."
        else -> null
    }

    /** El mensaje y la descripción del error, juntos. */
    fun crudo(e: Throwable): String =
        listOfNotNull(e.message, (e as? RestException)?.description).joinToString(" ")

    // ── Dibujo ────────────────────────────────────────────────────────────────────────────

    /** El turno (solo lo que el dibujo usa). */
    data class DelTurno(
        val myTurn: Boolean = false,
        val ctaKey: String? = null,
        val blockedBy: String? = null,
        val headlineKey: String? = null,
        val pagoProtegido: String? = null,
        val reserva: String? = null,
        val frena: Boolean = false,
        val puedeReservar: Boolean? = null,
        val motivoTarjeta: String? = null,
        val puedePorFuera: Boolean = false,
        val puedeCancelarSolo: Boolean = false,
    )

    /** El trato (solo lo que el dibujo usa). */
    data class DelTrato(
        val status: String,
        val entregado: Boolean,
        val paymentConfirmed: Boolean,
        val pagoPorFueraPor: String? = null,
    )

    /** La etiqueta de la plata: texto y color. */
    data class Plata(val titulo: String, val color: String)

    /** Lo que se pinta del pago protegido, como estado puro. */
    data class Dibujo(
        val titular: String?,
        val plata: Plata?,
        val cuerpo: String?,
        val botones: List<String>,
        val motivo: String?,
        val esconde: List<String>,
    )

    // Textos de los botones.
    const val B_PAGUE_POR_FUERA = "Pagué por fuera (SINPE o efectivo)"
    const val B_CONFIRMAR_RECIBO = "Confirmar recibo y registrar el pago"
    const val B_REINTENTAR = "Reintentar con tarjeta"
    const val B_PAGAR_DE_NUEVO = "Pagar de nuevo con tarjeta"
    const val B_CAMBIAR = "Cambiar"
    const val B_SEGUIR = "Seguir sin protección"
    const val B_SIN_PROTECCION = "Pagar sin protección (SINPE o efectivo)"
    const val B_VERIFICAR = "Verificar mi identidad"
    const val B_CANCELAR = "Cancelar el trato"
    const val B_TOQUE = "Dale un toque"

    // Titulares.
    const val T_ASEGURAR = "Te toca a vos: asegurá el pago"
    const val T_ESPERANDO = "Esperando que %@ asegure el pago"

    // Etiquetas de la plata.
    const val PLATA_CONFIRMANDO = "CONFIRMANDO CON EL BANCO"
    const val PLATA_PEDIDO = "SE PROTEGE CON TARJETA"
    const val PLATA_FALTA = "FALTA ASEGURAR EL PAGO"
    const val PLATA_RESERVADA = "RESERVADOS EN LA TARJETA"
    const val PLATA_POR_FUERA = "PAGO NO PROTEGIDO"

    // Cuerpos.
    const val P1 = "Aceptaste el acuerdo. Falta asegurar la plata: reintentá con la tarjeta o elegí pagar por fuera."
    const val P1_FRENA = " Hasta que elijas, %@ no empieza."
    const val P2 = "Estás confirmando el pago con tu banco. Si no lo terminás, en una hora se cancela solo y podés volver a intentar o pagar por fuera."
    const val P3 = "La reserva de tu tarjeta se soltó. Reintentá con la tarjeta, o confirmá el recibo y pagá por fuera."
    const val P4 = "El cobro de tu tarjeta no salió. Pagá de nuevo con la tarjeta, o pagá por fuera y avisale a %@."
    const val P5 = "Se eligió pagar por fuera (SINPE o efectivo): Camarón no retiene el pago."
    const val P6 = "Pago protegido con tarjeta: lo reservás apenas %@ acepte."
    const val P7 = "Todavía no empieces: te avisamos cuando %@ reserve el pago o elija pagar por fuera."
    const val P8 = "%@ está confirmando el pago con su banco."
    const val P9 = "Pago protegido con tarjeta: %@ reserva la plata apenas aceptes. Hasta que quede reservada, no empieces."
    const val P10 = "Estás confirmando el pago con tu banco. Si no lo terminás, en una hora se cancela solo y podés reintentar con la tarjeta, o confirmar el recibo y pagar por fuera."
    const val P11 = "Estás confirmando el pago con tu banco. Si no lo terminás, en una hora se cancela solo y podés pagar de nuevo con la tarjeta, o pagar por fuera y avisarle a %@."
    const val P12 = "Todavía no hay plata tomada en la tarjeta: %@ está confirmando el pago con su banco."

    const val DETALLE_PROTEGER = "Se reserva en tu tarjeta y se cobra cuando confirmes que recibiste el trabajo."

    /**
     * These are the work actions the non-client loses while the payment blocks the deal.
     */
    val ESCONDE_FRENO = listOf("marcar_entregado", "completar_hitos", "llegue", "hito_live_activity")

    /**
     * With no turno there is nothing to draw, and the function returns null.
     */
    fun dibujo(rol: String, trato: DelTrato, t: DelTurno?): Dibujo? {
        if (t == null) return null
        val soyCliente = rol == "cliente"
        val pp = t.pagoProtegido
        val reservaConfirmando = t.reserva == "confirmando"
        val completado = trato.status == "completed"
        // A client answering a pending proposal gets an all-empty Dibujo. The function returns
        // before any label, body or button is computed.
        val titular: String? = when {
            // El cliente tiene que responder la propuesta: dibujo vacío.
            soyCliente && trato.status == "pending" && t.headlineKey == "responder_propuesta" ->
                return Dibujo(null, null, null, emptyList(), null, emptyList())
            // The %@ placeholders stay in the text for the caller to fill with the other party's
            // name.
            t.headlineKey == "asegurar_pago" -> "Te toca a vos: asegurá el pago"
            t.blockedBy == "pago_protegido" && t.headlineKey == "esperando" -> "Esperando que %@ asegure el pago"
            else -> null
        }
        val pendiente = pp == "falta" || pp == "confirmando"
        // Once the payment is confirmed, both the label and the body are null, whatever the other
        // states say.
        val plata: Plata? = if (trato.paymentConfirmed) null else when {
            // A bank confirmation in progress outranks every pagoProtegido state. For example, pp
            // "falta" with reserva "confirmando" shows CONFIRMANDO, not FALTA.
            reservaConfirmando -> Plata("CONFIRMANDO CON EL BANCO", "naranja")
            pp == "pedido" -> Plata("SE PROTEGE CON TARJETA", "gris")
            pp == "falta" || pp == "confirmando" -> Plata("FALTA ASEGURAR EL PAGO", "naranja")
            // The card counts as reserved even when pp is unset, as long as the reserva is tomada
            // or cobrada.
            pp == "reservado" || t.reserva == "tomada" || t.reserva == "cobrada" ->
                Plata("RESERVADOS EN LA TARJETA", "verde")
            pp == "por_fuera" -> Plata("PAGO NO PROTEGIDO", "naranja")
            else -> null
        }
        // The body checks run in a different order from the label checks. Here pedido and
        // por_fuera come before reservaConfirmando, so pp "pedido" with reserva "confirmando"
        // shows the pedido text under a CONFIRMANDO label.
        val cuerpo: String? = if (trato.paymentConfirmed) null else when {
            pp == "pedido" ->
                if (soyCliente) "Pago protegido con tarjeta: lo reservás apenas %@ acepte."
                else "Pago protegido con tarjeta: %@ reserva la plata apenas aceptes. Hasta que quede reservada, no empieces."
            pp == "por_fuera" -> "Se eligió pagar por fuera (SINPE o efectivo): Camarón no retiene el pago."
            // When a reserva is confirming with no pagoProtegido, only the non-client gets a body;
            // the client gets none.
            reservaConfirmando && pp == null ->
                if (!soyCliente) "Todavía no hay plata tomada en la tarjeta: %@ está confirmando el pago con su banco."
                else null
            reservaConfirmando ->
                if (!soyCliente) "%@ está confirmando el pago con su banco."
                else when {
                    // A completed deal is checked before a delivered one, because a completed deal
                    // may also be marked as delivered.
                    completado -> "Estás confirmando el pago con tu banco. Si no lo terminás, en una hora se cancela solo y podés pagar de nuevo con la tarjeta, o pagar por fuera y avisarle a %@."
                    trato.entregado -> "Estás confirmando el pago con tu banco. Si no lo terminás, en una hora se cancela solo y podés reintentar con la tarjeta, o confirmar el recibo y pagar por fuera."
                    else -> "Estás confirmando el pago con tu banco. Si no lo terminás, en una hora se cancela solo y podés volver a intentar o pagar por fuera."
                }
            pp == "falta" -> when {
                // The non-client gets a body only while the deal is blocked (frena). Otherwise the
                // body is null.
                !soyCliente -> if (t.frena) "Todavía no empieces: te avisamos cuando %@ reserve el pago o elija pagar por fuera." else null
                completado -> "El cobro de tu tarjeta no salió. Pagá de nuevo con la tarjeta, o pagá por fuera y avisale a %@."
                trato.entregado -> "La reserva de tu tarjeta se soltó. Reintentá con la tarjeta, o confirmá el recibo y pagá por fuera."
                else -> "Aceptaste el acuerdo. Falta asegurar la plata: reintentá con la tarjeta o elegí pagar por fuera." +
                    if (t.frena) " Hasta que elijas, %@ no empieza." else ""
            }
            else -> null
        }
        // BOTONES — qué se puede hacer según quién mira y dónde está el pago.
        val puedeReservar = t.puedeReservar == true
        // This is set inside buildList below. It is non-null only when the client has a pending
        // payment and cannot reserve.
        var motivo: String? = null
        val botones = buildList {
            when {
                // While protection is requested, or payment is outside, the client can only change
                // the choice, and only while the deal is pending.
                pp == "pedido" || pp == "por_fuera" ->
                    if (soyCliente && trato.status == "pending") add(B_CAMBIAR)
                pendiente && soyCliente -> {
                    when {
                        completado -> {
                            if (puedeReservar) add(B_PAGAR_DE_NUEVO)
                            add(B_PAGUE_POR_FUERA)
                        }
                        trato.entregado -> {
                            if (puedeReservar) add(B_REINTENTAR)
                            add(B_CONFIRMAR_RECIBO)
                        }
                        else -> {
                            if (puedeReservar) add(B_REINTENTAR)
                            if (t.puedePorFuera) add(B_SIN_PROTECCION)
                        }
                    }
                    // When the card is unavailable, the reason is shown. The verify button is
                    // added after the payment buttons, and only for the two verification limits.
                    if (!puedeReservar) {
                        motivo = textoDelMotivo(t.motivoTarjeta)
                        if (pideVerificarIdentidad(t.motivoTarjeta)) add(B_VERIFICAR)
                    }
                }
                // The client with a pending payment is caught above, so this branch only serves
                // the other party.
                pendiente && t.frena -> {
                    if (t.puedePorFuera) add(B_SEGUIR)
                    if (t.puedeCancelarSolo) add(B_CANCELAR)
                    // The nudge is offered only when it is not this viewer's turn.
                    if (!t.myTurn) add(B_TOQUE)
                }
            }
        }
        // Lo que se esconde mientras el pago frena el trabajo.
        val disputaActiva = t.blockedBy == "disputa" && pendiente
        val esconde = buildList {
            // The non-client's work actions are hidden while a pending payment blocks the deal, or
            // during a dispute with the payment unsecured.
            if (!soyCliente && ((t.frena && pendiente) || disputaActiva)) addAll(ESCONDE_FRENO)
            // "tarjeta" is hidden once payment goes outside.
            if (pp == "por_fuera") add(TARJETA)
        }
        return Dibujo(titular, plata, cuerpo, botones, motivo, esconde)
    }

    /** `true` si la hoja de la tarjeta se abre sola: el cliente puede reservar un pago que
     *  falta, antes de la entrega, y la hoja no se abrió todavía. */
    fun abrirLaHojaSola(
        cliente: Boolean,
        t: DelTurno?,
        entregado: Boolean,
        completado: Boolean,
        yaSeAbrio: Boolean,
    ): Boolean =
        cliente && t != null && t.pagoProtegido == "falta" && t.puedeReservar == true &&
            !entregado && !completado && !yaSeAbrio

    /** Clave para recordar que la hoja de la tarjeta ya se abrió en este trato. */
    fun claveDeLaHoja(dealId: String): String = "renvonex.hojaTarjetaAbierta." + dealId.lowercase()

    /** "¿Por qué no puedo?" — el texto de cada motivo. */
    fun textoDelMotivo(motivo: String?): String = when (motivo) {
        "cuenta_no_disponible" -> "La tarjeta no está disponible para esta cuenta."
        "el_cliente_no_es_jumbo" -> "Pagar con tarjeta es para cuentas Jumbo."
        "el_proveedor_no_puede_cobrar" -> "%@ todavía no puede cobrar con tarjeta."
        "tope_sin_verificar" -> "Para pagar este monto con tarjeta, primero verificá tu identidad."
        "tope_del_proveedor_sin_verificar" -> "Para pagarle con tarjeta a este proveedor, primero verificá tu identidad."
        "es_de_mandado" -> "Este mandado se paga al recibirlo, no con tarjeta."
        "demasiados_intentos" -> "Hubo demasiados intentos de pago rechazados. Probá de nuevo más tarde."
        "sin_monto" -> "Sin precio no se puede reservar."
        "apagado" -> "El pago con tarjeta está pausado un momento."
        else -> "La tarjeta no está disponible ahora." // motivo desconocido o ausente
    }

    /** `true` si verificar la identidad resuelve el motivo. */
    fun pideVerificarIdentidad(motivo: String?): Boolean =
        motivo == "tope_sin_verificar" || motivo == "tope_del_proveedor_sin_verificar"

    /** Avisos del chat. */
    const val H1 = "✅ Propuesta aceptada — falta asegurar el pago con tarjeta"
    /**
     * H2 tells both sides they can start. avisoPorFuera switches to H3 once the work is delivered.
     */
    const val H2 = "🤝 %@ eligió pagar por fuera (SINPE o efectivo). Ya pueden empezar: Camarón no retiene el pago."
    const val H3 = "🤝 %@ eligió pagar por fuera (SINPE o efectivo)."
    const val H4 = "🤝 %@ siguió sin pago protegido. El pago va por fuera (SINPE o efectivo); Camarón no lo retiene."
    const val H5 = "❌ El trato fue cancelado — el pago no se había asegurado"

    /** Aviso de que se eligió pagar por fuera; sin "ya pueden empezar" si ya se entregó. */
    fun avisoPorFuera(entregado: Boolean): String = if (entregado) H3 else H2

    /** Confirmaciones antes de seguir sin protección o cancelar. */
    const val C1_TITULO = "¿Pagar sin protección?"
    const val C1_CUERPO =
        "%@ va a poder empezar. Camarón no retiene el pago: lo coordinan ustedes por SINPE o efectivo. Después no se puede volver a la tarjeta."
    const val C1_BOTON = "Pagar sin protección"
    const val C2_TITULO = "¿Seguir sin pago protegido?"
    const val C2_CUERPO =
        "Vas a poder empezar ya. Camarón no retiene el pago: lo coordinan por SINPE o efectivo. Después no se puede volver a la tarjeta."
    const val C2_BOTON = "Seguir sin protección"
    const val C3_TITULO = "¿Cancelar el trato?"
    const val C3_CUERPO =
        "%@ no aseguró el pago. Se cancela ya, sin esperar su respuesta. No se cobró nada."
    const val C3_BOTON = "Cancelar el trato"

    /**
     * Shown when cancelling alone returns "requested" instead of "cancelled".
     */
    const val PAGANDO_AHORA = "%@ está pagando en este momento: quedó pedida la cancelación"

    /** Qué mostrar tras cancelar solo: (aviso del chat, mensaje) según la respuesta. */
    fun alCancelarSolo(respuesta: String): Pair<String?, String?> = when (respuesta) {
        "cancelled" -> Pair(H5, null)
        "requested" -> Pair(null, PAGANDO_AHORA)
        else -> Pair(null, null)
    }

    /**
     * Shown when the RPC fails with a code that has no fixed message.
     */
    const val NO_SE_ANOTO = "No se pudo anotar cómo se paga. Probá de nuevo."
    const val SIN_ELECCION_AL_PROPONER = "No se pudo anotar la protección; el trato queda como pago por fuera."
    /**
     * Same text that textoDelMotivo gives for MOTIVO_ES_DE_MANDADO.
     */
    const val ES_DE_MANDADO = "Este mandado se paga al recibirlo, no con tarjeta."
    /**
     * Same text that textoDelMotivo gives for MOTIVO_TOPE_SIN_VERIFICAR.
     */
    const val TOPE_SIN_VERIFICAR = "Para pagar este monto con tarjeta, primero verificá tu identidad."
    /**
     * Same text that textoDelMotivo gives for MOTIVO_DEMASIADOS_INTENTOS.
     */
    const val DEMASIADOS_INTENTOS = "Hubo demasiados intentos de pago rechazados. Probá de nuevo más tarde."
    const val MOTIVO_ES_DE_MANDADO = "es_de_mandado"
    const val MOTIVO_TOPE_SIN_VERIFICAR = "tope_sin_verificar"
    const val MOTIVO_DEMASIADOS_INTENTOS = "demasiados_intentos"

    const val MOTIVO_TOPE_DEL_PROVEEDOR_SIN_VERIFICAR = "tope_del_proveedor_sin_verificar"
    /**
     * Same text that textoDelMotivo gives for MOTIVO_TOPE_DEL_PROVEEDOR_SIN_VERIFICAR.
     */
    const val TOPE_DEL_PROVEEDOR_SIN_VERIFICAR = "Para pagarle con tarjeta a este proveedor, primero verificá tu identidad."
    /**
     * Same text that textoDelMotivo gives for MOTIVO_CUENTA_NO_DISPONIBLE.
     */
    const val CUENTA_NO_DISPONIBLE = "La tarjeta no está disponible para esta cuenta."
    const val MOTIVO_CUENTA_NO_DISPONIBLE = "cuenta_no_disponible"
}
