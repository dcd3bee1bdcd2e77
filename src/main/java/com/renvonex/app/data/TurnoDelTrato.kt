package com.renvonex.app.data

import io.github.jan.supabase.postgrest.postgrest
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.decodeFromJsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put

/** Mapea los RPC de turno (`deal_turn`, `solicitud_turn`, `deal_turn_batch`) al [Turno]. */
object TurnoDelTrato {

    private val json = Json { configureJson(this) }

    /** [json]'s settings (MiscDispatcher's case 14). */
    @JvmStatic
    fun configureJson(b: kotlinx.serialization.json.JsonBuilder): Unit? = b.run {
        ignoreUnknownKeys = true
        // Los valores nulos o inválidos caen a su default.
        coerceInputValues = true
    }

    /** Turno para renderizar la acción de un trato.
     *
     *  @param esperarLaConfig si es false no espera a que cargue el config remoto: la perilla se
     *    resuelve por el estado en memoria.
     */
    suspend fun deTrato(dealId: String, userId: String, esperarLaConfig: Boolean = true): Turno? =
        leer("deal_turn", conLaPerilla = true, esperarLaConfig = esperarLaConfig) { dealParams(dealId, userId, this) }

    /** Turno de una solicitud (sin la perilla de la llegada). */
    suspend fun deSolicitud(solicitudId: String, userId: String): Turno? =
        leer("solicitud_turn") { solicitudParams(solicitudId, userId, this) }

    /** [deTrato]'s parameter block (StringPairDispatcher's default case). */
    @JvmStatic
    fun dealParams(dealId: String, userId: String, b: kotlinx.serialization.json.JsonObjectBuilder) = b.run {
            put("p_deal_id", dealId.lowercase())
            put("p_user_id", userId.lowercase())
        }

    /** [deSolicitud]'s parameter block (StringPairDispatcher's case 9). */
    @JvmStatic
    fun solicitudParams(solicitudId: String, userId: String, b: kotlinx.serialization.json.JsonObjectBuilder) = b.run {
            put("p_sol_id", solicitudId.lowercase())
            put("p_user_id", userId.lowercase())
        }

    /** Llama al RPC y decodifica su turno; null ante cualquier error. Con [conLaPerilla] aplica la
     *  perilla de la llegada, esperando el config remoto solo si [esperarLaConfig]. */
    private suspend fun leer(
        rpc: String,
        conLaPerilla: Boolean = false,
        esperarLaConfig: Boolean = true,
        params: JsonObjectBuilder.() -> Unit,
    ): Turno? {
        return try {
            // JWT fresco antes de la llamada.
            SessionReconciler.ensureFresh()
            // The JWT refresh happens first, so any error from it also ends in null.
            val el = supabase.postgrest.rpc(rpc, buildJsonObject(params))
                .decodeAs<JsonElement>()
            // Without the switch, `decodificar` takes its default and reads `pasoLlegue` from
            // memory without waiting for the config.
            if (!conLaPerilla) return decodificar(el)
            decodificar(el, conLlegada = perillaDeLaLlegada(esperarLaConfig))
        } catch (e: Exception) {
            null
        }
    }

    /** Etiqueta humana del motivo de un turno bloqueado (null si no es un motivo conocido). */
    fun motivoSinTurno(motivo: String?): String? = when (motivo) {
        "cancelacion" -> "Cancelación pedida — falta responderla"
        "disputa" -> "En disputa — el equipo lo está revisando"
        "escrow_solicitud" -> "El pago está retenido del lado de la solicitud"
        "pago_protegido" -> "Esperando el pago protegido"
        else -> null
    }

    /** The remote config as it stands ([perillaDeLaLlegada]'s estado; FactoryDispatcher's default case). */
    @JvmStatic
    fun currentState(): RemoteConfig.State = RemoteConfig.state.value

    /** Valor de la perilla de la llegada. `estado` y `esperar` son inyectables. */
    internal suspend fun perillaDeLaLlegada(
        esperarLaConfig: Boolean = true,
        estado: () -> RemoteConfig.State =
            { currentState() },
        esperar: suspend () -> Unit = { RemoteConfig.ensureLoaded() },
    ): Boolean {
        // Solo espera si se pide y el config todavía no cargó.
        if (esperarLaConfig && !estado().loaded) esperar()
        // State is read again because `esperar()` may have just loaded it.
        return estado().pasoLlegue
    }

    /** Los turnos de los `dealIds` en una sola llamada, por id en minúsculas. Vacío ante error. */
    suspend fun porLote(
        dealIds: List<String>,
        userId: String,
        esperarLaConfig: Boolean = true,
    ): Map<String, Turno> {
        // An empty list returns without a network call.
        if (dealIds.isEmpty()) return emptyMap()
        return try {
            val res = supabase.postgrest.rpc("deal_turn_batch", buildJsonObject {
                put("p_deal_ids", buildJsonArray {
                    dealIds.forEach { add(JsonPrimitive(it.lowercase())) }
                })
                put("p_user_id", userId.lowercase())
            })
            val filas = res.decodeAs<JsonArray>()
            // The switch is resolved once, after the RPC, and applied to every row in the batch.
            val conLlegada = perillaDeLaLlegada(esperarLaConfig)
            // Rows that are not objects, or lack `deal_id` or a readable `turno`, are dropped.
            // With repeated ids, `toMap` keeps the last one.
            filas.mapNotNull { fila ->
                val o = fila as? JsonObject ?: return@mapNotNull null
                val id = (o["deal_id"] as? JsonPrimitive)?.contentOrNull
                    ?: return@mapNotNull null
                val turno = o["turno"]?.let { decodificar(it, conLlegada) }
                    ?: return@mapNotNull null
                // Keys are lowercased, so callers must look them up in lowercase.
                id.lowercase() to turno
            }.toMap()
        } catch (e: Exception) {
            emptyMap()
        }
    }

    /** Decodifica un turno; null si la respuesta trae un error o no se puede leer. [conLlegada] se
     *  decide antes de llamar. */
    internal fun decodificar(el: JsonElement, conLlegada: Boolean = RemoteConfig.state.value.pasoLlegue): Turno? {
        // A non-object response (array, primitive or null) throws here and is turned into null
        // instead of propagating.
        val o = runCatching { el.jsonObject }.getOrNull() ?: return null
        // A payload with an `error` key yields null even if the rest would decode.
        if (o.containsKey("error")) return null
        val hitoDe = o["hito_de"] as? JsonPrimitive
        // La llegada solo aplica si el trato tiene hito.
        val tieneHito = hitoDe != null && hitoDe != JsonNull
        val turno = runCatching { json.decodeFromJsonElement<Turno>(o) }.getOrNull() ?: return null
        // Only the presence of the key counts, so `"pago_protegido": null` still marks the turn as
        // protected.
        val pagoProtegido = o.containsKey("pago_protegido")
        return turno.copy(
            entiendeElPago = pagoProtegido,
            conLlegada = conLlegada && tieneHito,
        )
    }

    /** Titular del turno para mostrar, con el nombre de la otra parte. */
    fun titular(t: Turno, primerNombre: String): Titular {
        // With no `headlineKey` there is no turn; `blockedBy` may be null.
        val headlineKey = t.headlineKey ?: return Titular.SinTurno(t.blockedBy)
        // A blank or whitespace-only name uses the generic wording.
        val nombre = if (primerNombre.isBlank()) "la otra parte" else primerNombre
        val especial = when {
            // Order matters: `pago_protegido` wins, and the arrival branches require `blockedBy ==
            // null`.
            headlineKey == "esperando" && t.blockedBy == "pago_protegido" ->
                "Esperando que $nombre asegure el pago"
            headlineKey == "esperando" && t.conLlegada && t.blockedBy == null && t.llegada == "falta" ->
                "Esperando que $nombre llegue"
            // With arrival `hecha` outside step 3, `especial` is null and the generic "Esperando
            // a" text is shown.
            headlineKey == "esperando" && t.conLlegada && t.blockedBy == null && t.llegada == "hecha" ->
                if (t.step == 3) "Esperando que $nombre entregue" else null
            else -> null
        }
        val texto = especial ?: when (headlineKey) {
            "marcar_entregado" -> "Te toca a vos: marcá el trabajo como entregado"
            "confirmar_recibo_pago_proveedor" -> "Te toca a vos: confirmá que recibiste el pago"
            "asegurar_pago" -> "Te toca a vos: asegurá el pago"
            "pedi_cancelar" -> "Pediste cancelar — esperando a $nombre"
            "calificar" -> "Te toca a vos: calificá a $nombre"
            "llegar" -> if (t.conLlegada) "Tu turno: avisar que llegaste" else return Titular.NoEntiendo
            "esperando" -> "Esperando a $nombre…"
            "responder_propuesta" -> "Te toca a vos: respondé la propuesta"
            "confirmar_recibo_pago" -> "Te toca a vos: confirmá el recibo y el pago"
            "confirmar_acuerdo" -> "Te toca a vos: confirmá el acuerdo"
            "responder_cancelacion" -> "Te toca a vos: respondé la cancelación que pidió $nombre"
            "confirmar_recibo_liberar" -> "Te toca a vos: confirmá el recibo y liberá el pago"
            "hitos_pendientes" -> "Te toca a vos: completá los hitos pendientes"
            "confirmar_recibo_cobrar" -> "Te toca a vos: confirmá el recibo y se cobra tu tarjeta"
            "confirmar_trabajo_hecho" -> "Te toca a vos: confirmá que el trabajo está hecho"
            else -> return Titular.NoEntiendo
        }
        return Titular.Texto(texto, t.myTurn)
    }
}
