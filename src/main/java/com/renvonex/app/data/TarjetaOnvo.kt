package com.renvonex.app.data

import android.content.Context
import android.content.SharedPreferences

import io.github.jan.supabase.exceptions.RestException
import io.github.jan.supabase.postgrest.postgrest
import io.ktor.client.statement.bodyAsText

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put

/**
 * Pago con tarjeta vía ONVO: las llamadas al edge `onvo-escrow`, las
 * consultas al servidor y las decisiones puras que las rodean.
 */
object TarjetaOnvo {
    const val COBRO_BANCO_NO_APROBO =
        "No pudimos cobrar tu tarjeta: el banco no aprobó el cobro. Se soltó la reserva, así que podés pagar de nuevo desde este mismo trato."
    /**
     * This is shown when a capture is still being processed. The other results pick between the
     * texts below.
     */
    const val COBRO_EN_PROCESO =
        "El banco está procesando el cobro. Te avisamos cuando salga; no hace falta tocar de nuevo."
    const val COBRO_ESTADO_RARO =
        "El cobro quedó en un estado que no esperábamos. Volvé a abrir el trato para ver cómo quedó, y si sigue igual escribinos."
    const val COBRO_REINTENTAMOS =
        "No pudimos cobrar tu tarjeta ahora. La reserva sigue en pie, así que no perdiste nada: volvé a intentar en un momento."

    // ── Decisiones puras (sin Android, sin red) ──────────────────

    /** ¿Se ofrece pagar con tarjeta en este trato? */
    fun aplica(
        soyCliente: Boolean,
        tarjetaParaMi: Boolean,
        proveedorCobra: Boolean?,
        hayLlave: Boolean,
        precio: Double,
        enDisputa: Boolean,
        escrowVivo: Boolean,
        cancelacionPedida: Boolean,
        solicitudConPlata: Boolean,
    ): Boolean =
        soyCliente &&
            tarjetaParaMi &&
            proveedorCobra == true &&
            hayLlave &&
            precio > 0.0 &&
            !enDisputa &&
            !escrowVivo &&
            !cancelacionPedida &&
            !solicitudConPlata

    /** Qué mostrarle al usuario tras intentar el cobro, si algo. */
    fun mensajeDelCobro(
        r: Cobro,
        reservaSigueViva: Boolean,
        /** El backend ya confirmó el cobro: no hay nada que avisar. */
        yaSeCobro: Boolean = false,
    ): String? = if (yaSeCobro) null else mensajeDelIntento(r, reservaSigueViva)

    private fun mensajeDelIntento(
        r: Cobro,
        reservaSigueViva: Boolean,
    ): String? =
        when (r) {
            // El cobro salió: no hay nada que decir.
            Cobro.Cobrado -> null
            Cobro.EnProceso -> remoteString(COBRO_EN_PROCESO, COBRO_EN_PROCESO)
            is Cobro.EstadoRaro -> COBRO_ESTADO_RARO
            // Fallo covers every failed capture, so the message depends only on whether the
            // reservation is still alive.
            Cobro.Fallo ->
                if (reservaSigueViva) {
                    COBRO_REINTENTAMOS
                } else {
                    COBRO_BANCO_NO_APROBO
                }
        }

    /**
     * One file holds the intention, pending-charge and sheet-opened flags for every deal.
     */
    private fun prefs(ctx: Context): SharedPreferences = ctx.getSharedPreferences("renvonex.tarjeta", Context.MODE_PRIVATE)

    /** Clave de "se eligió pagar con tarjeta al firmar" para este trato. */
    private fun clave(dealId: String) = "renvonex.protegerAlFirmar.${dealId.lowercase()}"

    /** ¿Se abrió al menos una vez la hoja de pago de este trato? */
    fun hojaYaSeAbrio(
        ctx: Context,
        dealId: String,
    ): Boolean = prefs(ctx).getBoolean(PagoProtegido.claveDeLaHoja(dealId), false)

    /** Anota que la hoja de pago de este trato ya se abrió. */
    fun anotarHojaAbierta(
        ctx: Context,
        dealId: String,
    ) = prefs(ctx).edit().putBoolean(PagoProtegido.claveDeLaHoja(dealId), true).apply()

    /** Se eligió pagar con tarjeta en este trato. */
    fun guardarIntencion(
        ctx: Context,
        dealId: String,
    ) = prefs(ctx).edit().putBoolean(clave(dealId), true).apply()

    /**
     * Deal ids are lowercased in the key, so the same deal with different casing shares one flag.
     */
    fun hayIntencion(
        ctx: Context,
        dealId: String,
    ): Boolean = prefs(ctx).getBoolean(clave(dealId), false)

    fun olvidarIntencion(
        ctx: Context,
        dealId: String,
    ) = prefs(ctx).edit().remove(clave(dealId)).apply()

    /** Clave del cobro pendiente de este trato. */
    private fun clavePendiente(dealId: String) = "renvonex.proteccionPendiente.${dealId.lowercase()}"

    /**
     * This is a separate key from the intention, so seEligioAlFirmar stays true while either one
     * is set.
     */
    fun anotarPendiente(
        ctx: Context,
        dealId: String,
    ) = prefs(ctx).edit().putBoolean(clavePendiente(dealId), true).apply()

    fun hayPendiente(
        ctx: Context,
        dealId: String,
    ): Boolean = prefs(ctx).getBoolean(clavePendiente(dealId), false)

    fun olvidarPendiente(
        ctx: Context,
        dealId: String,
    ) = prefs(ctx).edit().remove(clavePendiente(dealId)).apply()

    /** ¿Se eligió la tarjeta para este trato, o quedó un cobro pendiente? */
    fun seEligioAlFirmar(
        ctx: Context,
        dealId: String,
    ): Boolean = hayIntencion(ctx, dealId) || hayPendiente(ctx, dealId)

    /**
     * segundaOportunidad alone is enough, whatever the other three flags say.
     */
    fun puedoProtegerElPago(
        ratificado: Boolean,
        clientePago: Boolean,
        seEligioAlFirmar: Boolean,
        segundaOportunidad: Boolean,
    ): Boolean = (ratificado && !clientePago && seEligioAlFirmar) || segundaOportunidad

    /**
     * In vuelta, a null or unlisted state maps to TODAVIA_NO rather than to a rejection.
     */
    enum class Vuelta { RESERVADO, RECHAZADO, TODAVIA_NO }

    /** Traduce el estado del payment intent de ONVO a lo que se le muestra al volver. */
    fun vuelta(estado: String?): Vuelta =
        when (estado) {
            "requires_capture", "succeeded", "processing" -> Vuelta.RESERVADO
            "canceled", "requires_payment_method" -> Vuelta.RECHAZADO
            else -> Vuelta.TODAVIA_NO
        }

    /** ¿Puede el proveedor de este trato cobrar con tarjeta? Null = no se pudo preguntar. */
    suspend fun elProveedorCobra(dealId: String): Boolean? =
        runCatching {
            SessionReconciler.ensureFresh()
            // Any failure, whether network or decoding, gives null, so "couldn't ask" stays
            // distinct from a real false.
            supabase.postgrest.rpc("el_proveedor_cobra_con_tarjeta", buildJsonObject { put("p_deal_id", dealId.lowercase()) }).decodeAs<Boolean>()
        }.getOrNull()

    /** ¿Este usuario cobra con tarjeta? Null = no se pudo preguntar. */
    suspend fun cobraConTarjeta(userId: String): Boolean? =
        runCatching {
            SessionReconciler.ensureFresh()
            supabase.postgrest.rpc("cobra_con_tarjeta", buildJsonObject { put("p_user_id", userId.lowercase()) }).decodeAs<Boolean>()
        }.getOrNull()

    /** ¿Puede este usuario pagar con tarjeta? Lee la llave y la flag de RemoteConfig. */
    suspend fun disponibleParaMi(userId: String): Boolean =
        puedoPagar(
            hayLlave = RemoteConfig.state.value.onvoPublicKey != null,
            tarjetaParaTodos = RemoteConfig.state.value.tarjetaParaTodos,
            soyJumbo = { runCatching { JumboClient.esJumbo(userId) }.getOrDefault(false) },
            onvoEnabled = { runCatching { OnvoClient.isEnabled() }.getOrDefault(false) },
        )

    /**
     * Sin llave no se paga. Si la tarjeta no está abierta para todos, el
     * usuario tiene que ser jumbo; después decide [onvoEnabled].
     */
    internal suspend fun puedoPagar(
        hayLlave: Boolean,
        tarjetaParaTodos: Boolean,
        soyJumbo: suspend () -> Boolean,
        onvoEnabled: suspend () -> Boolean,
    ): Boolean =
        if (!hayLlave) {
            false
        } else {
            // soyJumbo runs only when the card isn't open to everyone, and onvoEnabled runs only
            // if the user is enabled. In disponibleParaMi, a throw from either counts as false.
            val estaHabilitado = if (tarjetaParaTodos) true else soyJumbo()
            estaHabilitado && onvoEnabled()
        }

    /**
     * Tokeniza la tarjeta con la llave pública de ONVO, fuera del hilo principal. A card that
     * doesn't tokenize throws (CardReservationFlow reports it and offers paying outside).
     */
    suspend fun tokenizar(
        publicKey: String,
        cardNumber: String,
        expiryMonth: Int,
        expiryYear: Int,
        securityCode: String,
        cardHolderName: String,
    ): PagoMetodo =
        withContext(Dispatchers.IO) {
            // Tokenization runs on the IO dispatcher, so callers can use this from the main
            // thread.
            tokenizarDeTarjeta(publicKey, cardNumber, expiryMonth, expiryYear, securityCode, cardHolderName)
        }

    /** Pide al edge que reserve el pago con el método de pago dado. */
    suspend fun autorizar(
        dealId: String,
        paymentMethodId: String,
    ): Autorizacion =
        try {
            SessionReconciler.ensureFresh()
            val raw =
                invokeEdge("onvo-escrow") { bodyAutorizar(dealId, paymentMethodId, this) }
            val texto = raw.bodyAsText()
            // A body that isn't a JSON object is read as an empty object, so it ends up in the
            // generic error rather than throwing.
            val obj = runCatching { Json.parseToJsonElement(texto).jsonObject }.getOrNull() ?: JsonObject(emptyMap())
            val urlTresDs = urlDel3ds(obj["accion_siguiente"])
            val estado = (obj["estado"] as? JsonPrimitive)?.content
            // `ya_estaba: true`: la reserva ya existía, cuenta como éxito.
            val yaEstaba = (obj["ya_estaba"] as? JsonPrimitive)?.content == "true"
            when {
                // El banco exige 3DS: hay que abrir el link para confirmar.
                urlTresDs != null -> Autorizacion.TresDS(urlTresDs)
                // A 3DS link wins over everything else, so a response carrying both a link and
                // `requires_capture` still sends the user to confirm. With no link, either a
                // `requires_capture` state or `ya_estaba` counts as a reservation.
                estado == "requires_capture" || yaEstaba -> Autorizacion.Reservado
                else -> Autorizacion.Error("No se pudo reservar el pago. Probá de nuevo en un momento.")
            }
        } catch (e: RestException) {
            // Only these two markers turn off the offer to pay outside the app. Every other error
            // keeps the default of true.
            val cuerpo = e.message ?: ""
            Autorizacion.Error(
                mensaje = mensajeDeError(e.statusCode, cuerpo),
                ofrecerPorFuera =
                    !(
                        cuerpo.contains("sin_respuesta_de_onvo") ||
                            cuerpo.contains("no_pude_anotar_la_reserva")
                    ),
                pedirVerificacion =
                    cuerpo.contains("tope_sin_verificar") ||
                        cuerpo.contains("tope_del_proveedor_sin_verificar"),
            )
        } catch (e: Exception) {
            // Non-server exceptions give the generic message and keep the outside-payment offer
            // on.
            Autorizacion.Error("No se pudo reservar el pago. Probá de nuevo en un momento.")
        }

    /** Pide al edge que cobre la reserva de este trato. */
    suspend fun capturar(dealId: String): Cobro =
        try {
            SessionReconciler.ensureFresh()
            val raw =
                invokeEdge("onvo-escrow") { bodyCapturar(dealId, this) }
            val texto = raw.bodyAsText()
            // Any exception, including a server error, becomes Fallo. An unparseable body instead
            // gives EstadoRaro(null).
            val obj = runCatching { Json.parseToJsonElement(texto).jsonObject }.getOrNull()
            val estado = (obj?.get("estado") as? JsonPrimitive)?.content
            val enProceso = (obj?.get("en_proceso") as? JsonPrimitive)?.content == "true"
            when {
                estado == "succeeded" -> Cobro.Cobrado
                // Either the `en_proceso` flag or one of the two state spellings counts as still
                // in progress.
                enProceso || estado == "processing" || estado == "en_proceso" -> Cobro.EnProceso
                else -> Cobro.EstadoRaro(estado)
            }
        } catch (e: Exception) {
            Cobro.Fallo
        }

    /** Vuelve a leer el estado del pago de este trato en el edge. Null si no se pudo. */
    suspend fun releer(dealId: String): String? =
        try {
            SessionReconciler.ensureFresh()
            val raw =
                invokeEdge("onvo-escrow") { bodyReleer(dealId, this) }
            val texto = raw.bodyAsText()
            // Only a JSON string state is returned. A number, a missing field or a bad body all
            // give null, the same as a failed call.
            val obj = runCatching { Json.parseToJsonElement(texto).jsonObject }.getOrNull()
            (obj?.get("estado") as? JsonPrimitive)?.takeIf { it.isString }?.content
        } catch (e: Exception) {
            null
        }

    /** [autorizar]'s edge body (StringPairDispatcher's case 8). */
    @JvmStatic
    fun bodyAutorizar(dealId: String, paymentMethodId: String, b: kotlinx.serialization.json.JsonObjectBuilder) = b.run {
                    put("accion", "autorizar")
                    put("deal_id", dealId.lowercase())
                    put("payment_method_id", paymentMethodId)
                    put("vuelta", "app")
                }

    /** [capturar]'s edge body (TarjetaDispatcher's other case). */
    @JvmStatic
    fun bodyCapturar(dealId: String, b: kotlinx.serialization.json.JsonObjectBuilder) = b.run {
                    put("accion", "capturar")
                    put("deal_id", dealId.lowercase())
                }

    /** [releer]'s edge body (TarjetaDispatcher's case 1). */
    @JvmStatic
    fun bodyReleer(dealId: String, b: kotlinx.serialization.json.JsonObjectBuilder) = b.run {
                    put("accion", "releer")
                    put("deal_id", dealId.lowercase())
                }

    /** Traduce el código y el cuerpo del error del edge a un mensaje para el usuario. */
    internal fun mensajeDeError(
        code: Int,
        cuerpo: String,
    ): String =
        when {
            // Body markers are checked in order, before the status codes, so a 429 or 503 that
            // carries a known marker shows that marker's message.
            cuerpo.contains("el_proveedor_no_puede_cobrar") ->
                "Esta persona todavía no terminó de configurar sus cobros. Pedile que lo complete y volvé a intentar."
            cuerpo.contains("el_cliente_no_es_jumbo") -> "Los pagos con tarjeta los habilita el equipo de Velero."
            cuerpo.contains("cuenta_no_disponible") -> "La tarjeta no está disponible para esta cuenta."
            cuerpo.contains("tope_sin_verificar") -> "Para pagar este monto con tarjeta, primero verificá tu identidad."
            cuerpo.contains("tope_del_proveedor_sin_verificar") ->
                "Para pagarle con tarjeta a este proveedor, primero verificá tu identidad."
            cuerpo.contains("demasiados_intentos") ->
                "Hubo demasiados intentos de pago rechazados. Probá de nuevo más tarde."
            cuerpo.contains("es_de_mandado") -> "Este mandado se paga al recibirlo, no con tarjeta."
            cuerpo.contains("ya_hay_escrow_de_billetera") ->
                "Este trato ya tiene el pago retenido. No hace falta pagarlo otra vez."
            cuerpo.contains("el_trato_no_esta_aceptado") -> "El trato todavía no está aceptado por las dos partes."
            cuerpo.contains("hay_una_disputa_abierta") ->
                "Hay una disputa abierta en este trato: el pago queda en pausa hasta que se resuelva."
            cuerpo.contains("confirmacion_rechazada") || cuerpo.contains("onvo_rechazo") ->
                "Tu banco no aprobó la reserva. Probá con otra tarjeta."
            code == 429 -> "Demasiados intentos. Esperá un rato y probá de nuevo."
            code == 503 -> "El pago con tarjeta todavía no está disponible."
            // These markers sit after the 429 and 503 checks, so those status codes take
            // precedence over them.
            cuerpo.contains("sin_respuesta_de_onvo") || cuerpo.contains("no_pude_anotar_la_reserva") ->
                "No se pudo reservar el pago. Probá de nuevo en un momento."
            cuerpo.contains("reintento_en_curso") ->
                "Ya hay un intento de pago en curso. Esperá unos segundos y mirá el trato antes de volver a intentar."
            else -> "No se pudo reservar el pago. Probá de nuevo en un momento."
        }

    /**
     * Si el error dice que ya hay una reserva de tarjeta viva para el trato,
     * devuelve el aviso a mostrar (la descripción del servidor si trae una);
     * si no, null.
     */
    fun avisoDeReservaViva(e: Throwable): String? {
        val cuerpo = e.message ?: ""
        val detalle = (e as? RestException)?.description ?: ""
        // The marker may appear in the message or in the server description. The description,
        // trimmed, is preferred as the notice, and the fixed text is used only when it is blank or
        // absent.
        if (!(cuerpo + " " + detalle).contains("reserva_de_tarjeta_viva")) return null
        return (e as? RestException)?.description?.trim()?.takeIf { it.isNotEmpty() }
            ?: "Hay un pago con tarjeta en curso para este trabajo. No hace falta que confirmes nada: si el cobro sale, el trato se cierra solo; si no sale, vas a poder confirmar un pago por fuera."
    }

    sealed interface Autorizacion {
        data object Reservado : Autorizacion

        data class TresDS(val url: String) : Autorizacion

        /**
         * By default, an error offers paying outside the app and does not ask for verification.
         */
        data class Error(val mensaje: String, val ofrecerPorFuera: Boolean = true, val pedirVerificacion: Boolean = false) : Autorizacion
    }

    sealed interface Cobro {
        data object Cobrado : Cobro

        data object EnProceso : Cobro

        data class EstadoRaro(val estado: String?) : Cobro

        data object Fallo : Cobro
    }

    /**
     * `accion_siguiente` puede venir como string o como objeto `{ url }`.
     * Devuelve la URL de 3DS si hay una que no esté en blanco.
     */
    fun urlDel3ds(el: JsonElement?): String? {
        // The string form is tried first. A non-string `url` inside the object gives null.
        val url = (el as? JsonPrimitive)?.takeIf { it.isString }?.content ?: ((el as? JsonObject)?.get("url") as? JsonPrimitive)?.takeIf { it.isString }?.content
        return url?.takeIf { it.isNotBlank() }
    }

    /** Chequeo de Luhn sobre los dígitos del número (13 a 19 dígitos). */
    fun luhnOk(s: String): Boolean {
        // Non-digits are dropped, so spaces and dashes in the typed number are accepted.
        val d = s.filter { it.isDigit() }.map { it - '0' }
        // Lengths outside 13–19 digits fail before the checksum runs.
        if (d.size !in 13..19) return false
        var suma = 0
        var impar = false
        for (x in d.reversed()) {
            var v = x
            // Every second digit from the right is doubled. For 4111 1111 1111 1111, the undoubled
            // ones sum to 8, the doubled ones to 14, and the leading 4 gives 8, for a total of 30,
            // which passes.
            if (impar) {
                v *= 2
                // Subtracting 9 equals summing the two digits of the product, e.g. 8×2=16 → 7.
                if (v > 9) v -= 9
            }
            suma += v
            impar = !impar
        }
        return suma % 10 == 0
    }
}
