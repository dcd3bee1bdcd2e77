package com.renvonex.app.data

import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.decodeFromJsonElement
import java.time.Instant
import java.util.concurrent.CancellationException
import android.content.Context
import android.net.Uri
import com.renvonex.app.data.SytetoPantalla.AccionDePaso
import com.renvonex.app.viewmodel.CreateDealViewModel
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.postgrest.query.Order
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray

/**
 * Acceso a la red (backend Supabase) de los syteto.
 */
object SytetoRed {
    private val json = Json { configurarJson(this) }

    /** [json]'s settings (SytetoDispatcher's case 10). */
    @JvmStatic
    fun configurarJson(b: kotlinx.serialization.json.JsonBuilder): Unit? = b.run { ignoreUnknownKeys = true }

    /** Llama a una función RPC y decodifica su respuesta. Null si algo falla. */
    private suspend inline fun <reified T> rpc(funcion: String, params: JsonObject? = null): T? = runCatching {
        // Runs inside runCatching, so a failure here also yields null.
        SessionReconciler.ensureFresh()
        val r = if (params == null) supabase.postgrest.rpc(funcion)
        else supabase.postgrest.rpc(funcion, params)
        // Decoded through the local Json so extra fields in the response are ignored.
        json.decodeFromJsonElement<T>(r.decodeAs<JsonElement>())
    }.getOrNull()

    /** Traduce el error del backend a un texto para el usuario; si no lo reconoce, usa [otro]. */
    private fun textoDelBloqueo(e: Exception, otro: String): String {
        val message = e.message ?: ""
        // Checked first, so this text wins when both codes appear in the message.
        if (message.contains("llegada_pendiente")) {
            return "Primero avisá que llegaste."
        }
        if (message.contains("pago_protegido_pendiente")) {
            val s = PagoProtegido.mensaje("pago_protegido_pendiente", null, "el cliente")
            // A null message falls through to [otro].
            if (s != null) return s
        }
        return otro
    }

    /** Si el paso salió bien, ejecuta [avisar] antes de devolver el resultado. */
    private suspend fun unPaso(
        r: ResultadoDeSyteto<Unit>,
        avisar: suspend () -> Unit
    ): ResultadoDeMarcar {
        // Exceptions from [avisar] are not caught here and reach the caller.
        if (r is ResultadoDeSyteto.Hecho) {
            avisar()
        }
        return ResultadoDeMarcar(r is ResultadoDeSyteto.Hecho, r)
    }

    @Serializable
    class IdFila(val id: String)

    suspend fun actualizarHito(hito: String, fotoUrl: String?): ResultadoDeSyteto<Unit> {
        return try {
            val resp = supabase.postgrest["deal_checkpoints"]
                .update({
                    set("completed_at", Instant.now().toString())
                    if (fotoUrl != null) set("evidencia_url", fotoUrl)
                }) {
                    // Asking for the id back makes the update return the changed rows; an empty
                    // list means no unmarked row matched.
                    select(Columns.list("id"))
                    filter {
                        eq("id", hito.lowercase())
                        // Only rows still unmarked are updated, so a repeated tap never overwrites
                        // the first completion time.
                        exact("completed_at", null)
                    }
                }
                .decodeList<IdFila>()
            if (resp.isNotEmpty()) return ResultadoDeSyteto.Hecho(Unit)
            // 0 filas: puede que el paso ya estuviera marcado.
            if (hitoYaMarcado(hito)) ResultadoDeSyteto.Hecho(Unit)
            else ResultadoDeSyteto.Fallo("No se pudo marcar el paso. Tocá de nuevo.")
        } catch (e: CancellationException) {
            // Rethrown so cancelling the coroutine is not reported to the user as a failed step.
            throw e
        } catch (e: Exception) {
            ResultadoDeSyteto.Fallo(
                textoDelBloqueo(e, "No se pudo marcar el paso. Tocá de nuevo.")
            )
        }
    }

    /** Lee la calificación actual de un perfil. Null si falla. */
    suspend fun calificacion(userId: String): Pair<Double?, Int?>? {
        @Serializable
        class Fila(
            val rating: Double? = null,
            @SerialName("reviews_count") val reviewsCount: Int? = null
        )

        return runCatching {
            val r = supabase.postgrest["profiles"]
                .select(Columns.list("rating", "reviews_count")) {
                    filter { eq("id", userId.lowercase()) }
                    limit(1)
                }
                .decodeList<Fila>()
                .firstOrNull()
            /**
             * A missing profile gives null, the same as a failed read.
             */
            if (r != null) r.rating to r.reviewsCount else null
        }.getOrNull()
    }

    /** Lee los topes de `app_config` (clave `syteto`). */
    suspend fun cargarTopes(): Syteto.Topes? {
        @Serializable
        class Fila(val value: JsonElement? = null)

        val fila = runCatching {
            supabase.postgrest["app_config"]
                .select(Columns.list("value")) {
                    filter { eq("key", "syteto") }
                    limit(1)
                }
                .decodeList<Fila>()
                .firstOrNull()
        }.getOrNull()
        // A failed read or a non-object value reaches topes as null.
        return Syteto.topes(fila?.value as? JsonObject)
    }

    /**
     * Consulta quiénes están cerca (RPC syteto_cerca).
     * Null = no se pudo consultar o el servidor respondió ok = false.
     */
    suspend fun cerca(): SytetoCercaRespuesta? = try {
        // The session is refreshed before every RPC so the call goes out with current credentials.
        SessionReconciler.ensureFresh()
        val raw = getSupabase().postgrest.rpc("syteto_cerca")
        json.decodeFromJsonElement<SytetoCercaRespuesta>(raw.decodeAs<JsonElement>())
    } catch (e: Throwable) {
        null
    }?.takeIf { it.ok != false }

    /** Igual que [cerca], pero manda la posición de [desde] si está en Costa Rica. */
    suspend fun cercaV2(desde: Punto? = null): SytetoCercaRespuesta? {
        // A null point or one outside Costa Rica sends no coordinates, so the call matches
        // [cerca].
        val params = desde?.takeIf { SytetoV2.enCostaRica(it) }?.let {
            buildJsonObject { put("p_lat", it.lat); put("p_lng", it.lng) }
        }
        return try {
            SessionReconciler.ensureFresh()
            val raw = if (params == null) {
                getSupabase().postgrest.rpc("syteto_cerca")
            } else {
                getSupabase().postgrest.rpc("syteto_cerca", params)
            }
            json.decodeFromJsonElement<SytetoCercaRespuesta>(raw.decodeAs<JsonElement>())
        } catch (e: Throwable) {
            null
        }?.takeIf { it.ok != false }
    }

    /**
     * Publica MI posicion en sesion al backend (RPC mandado_compartir_posicion).
     * Solo se valida que la perilla del mapa esté prendida y el id sea UUID.
     * Si la llamada falla, [SytetoMapa.deCompartir] recibe null.
     */
    suspend fun compartir(
        solicitudId: String,
        lat: Double,
        lng: Double,
        precision: Double?,
        rumbo: Double?,
    ): SytetoMapa.DeCompartir? {
        if (!perillaDelMapa() || !Syteto.esUuid(solicitudId)) {
            // Returns "apagado" without touching the network, unlike a failed call, which yields
            // null.
            return SytetoMapa.DeCompartir(seguir = false, guardada = false, reason = "apagado")
        }
        val params = buildJsonObject {
            // The id is lowercased before sending, as in [confirmarPago].
            put("p_solicitud", solicitudId.lowercase())
            put("p_lat", lat)
            put("p_lng", lng)
            put("p_precision", SytetoMapa.precisionValida(precision))
            put("p_rumbo", SytetoMapa.rumboValido(rumbo))
        }
        val resp = try {
            SessionReconciler.ensureFresh()
            val raw = getSupabase().postgrest.rpc(
                "mandado_compartir_posicion",
                params,
            )
            json.decodeFromJsonElement<CompartirRespuesta>(raw.decodeAs<JsonElement>())
        } catch (e: Throwable) {
            null
        }
        return SytetoMapa.deCompartir(resp)
    }

    suspend fun confirmarPago(trato: String): ResultadoDeSyteto<Unit> = try {
        SessionReconciler.ensureFresh()
        getSupabase().postgrest.rpc(
            "confirm_deal_payment",
            buildJsonObject { put("p_deal_id", trato.lowercase()) },
        )
        // The RPC response is not read; any call that does not throw counts as Hecho.
        ResultadoDeSyteto.Hecho(Unit)
    } catch (e: kotlinx.coroutines.CancellationException) {
        throw e
    } catch (e: Exception) {
        ResultadoDeSyteto.Fallo(textoDelBloqueo(e, "No se pudo confirmar. Intentá de nuevo."))
    }

    /** Cache en memoria del vinculo deal<->mandado ya resuelto, protegida
     *  por [candado]. */
    private val candado = Mutex()

    private val memoria = HashMap<String, MandadoDelTrato?>()

    /**
     * Resuelve que mandado esta vinculado a un trato. Devuelve null
     * mientras la perilla este apagada, si falla la consulta, si el trato
     * no tiene solicitud ligada o si la solicitud no es un mandado.
     */
    suspend fun delTrato(dealId: String): MandadoDelTrato? {
        // The switch is checked before the cache, so turning it off also hides results that are
        // already cached.
        if (!perilla()) return null
        // Lowercasing makes IDs that differ only in case share one cache entry and one query
        // filter.
        val id = dealId.lowercase()
        // A cached null still counts as present, so deals already known to have no mandado skip
        // the network. This return exits delTrato and releases the lock. The lock is not held
        // during the queries, so concurrent callers may both query and the last write wins.
        candado.withLock { if (id in memoria) return memoria[id] }

        /** Vinculo deal<->solicitud. */
        @Serializable
        data class DealFila(
            val id: String = "",
            @SerialName("solicitud_id") val solicitudId: String? = null
        )

        /** Columnas publicas minimas para resolver la cadena de un trato. */
        @Serializable
        data class SolFila(
            val id: String = "", val tipo: String = "",
            @SerialName("mandado_tipo") val mandadoTipo: String? = null,
            @SerialName("mandado_destino") val mandadoDestino: String? = null,
            val budget: Double? = null
        )

        // Un error de red devuelve null sin guardar nada en memoria.
        val deal: DealFila? = runCatching {
            supabase.postgrest["deals"]
                .select(Columns.list("solicitud_id")) {
                    filter { eq("id", id) }
                    limit(1)
                }
                .decodeList<DealFila>()
                .firstOrNull()
        }.getOrElse { return null }

        // A missing deal row or a null solicitud_id gives a null result that is cached. Query
        // failures return early and are not cached, so they are retried on the next call.
        val resultado: MandadoDelTrato? = deal?.solicitudId?.let { sId ->
            val sol: SolFila? = runCatching {
                supabase.postgrest["solicitudes"]
                    .select(Columns.list(
                        "id", "tipo", "mandado_tipo", "mandado_destino",
                        "budget"
                    )) {
                        filter { eq("id", sId.lowercase()) }
                        limit(1)
                    }
                    .decodeList<SolFila>()
                    .firstOrNull()
            }.getOrElse { return null }
            // A solicitud that is not a mandado also caches null.
            sol?.takeIf { Syteto.esMandado(it.tipo) }?.let {
                MandadoDelTrato(
                    solicitudId = it.id,
                    tipo = TipoDeMandado.deClave(it.mandadoTipo),
                    destino = it.mandadoDestino,
                    precio = it.budget?.toInt(), // MandadoDelTrato.precio (was budget)
                )
            }
        }

        // Nothing in this object removes entries, so a cached result lasts as long as the object.
        candado.withLock { memoria[id] = resultado }
        return resultado
    }

    /**
     * Destino del mandado de un trato, segun si su solicitud esta en
     * curso, o null si el trato no tiene mandado.
     */
    suspend fun destinoDeUnTrato(dealId: String): String? { // the solicitud id the top-level destinoDeUnTrato answers (was DestinoResuelto?)
        val mandado = delTrato(dealId) ?: return null
        // This lookup is not cached, so the in-progress state is read fresh on every call.
        val enCurso = this.enCurso(mandado.solicitudId) != null
        // The call is fully qualified to reach the top-level function, because an unqualified name
        // would recurse into this member.
        return com.renvonex.app.data.destinoDeUnTrato(mandado, enCurso)
    }

    /**
     * Linea de tiempo de una solicitud en `syteto_gestas`, ordenada por
     * `at`. Vacia mientras la perilla este apagada o si falla la consulta.
     */
    suspend fun historia(solicitudId: String): List<Gesta> {
        if (!perilla()) return emptyList()
        return runCatching {
            supabase.postgrest["syteto_gestas"]
                .select(Columns.list(
                    "at", "especie", "trato_id", "hecho"
                )) {
                    filter { eq("solicitud_id", solicitudId.lowercase()) }
                    // With ascending order, PostgreSQL puts rows with a null at last.
                    order("at", Order.ASCENDING)
                }
                .decodeList<GestaFila>()
                .map { Gesta(it.at, Especie.desdeClave(it.especie), it.tratoId, it.hecho) }
        }.getOrElse { emptyList() }
    }

    /**
     * Lee en vivo los campos publicos del mandado de una solicitud.
     * null mientras la perilla este apagada, si falla la consulta o si no
     * hay fila.
     */
    suspend fun detalles(solicitudId: String): DetallesPublicos? {
        if (!perilla()) return null

        /** Fila tipada de los campos publicos de `solicitudes`. */
        @Serializable
        data class Fila(
            @SerialName("mandado_tope") val tope: Int? = null, // Int, as DetallesPublicos.tope (was Double?)
            @SerialName("mandado_si_no_hay") val siNoHay: String? = null,
            @SerialName("mandado_foto_url") val fotoUrl: String? = null,
            @SerialName("mandado_tamano") val tamano: String? = null,
            @SerialName("mandado_hora_limite") val horaLimite: String? = null,
            @SerialName("mandado_que_llevar") val queLlevar: String? = null,
            @SerialName("mandado_antes_de") val antesDe: String? = null
        )

        // A failed query and a missing row both yield null, so callers cannot tell them apart.
        return runCatching {
            supabase.postgrest["solicitudes"]
                .select(Columns.list(
                    "mandado_tope", "mandado_si_no_hay",
                    "mandado_foto_url", "mandado_tamano",
                    "mandado_hora_limite", "mandado_que_llevar",
                    "mandado_antes_de"
                )) {
                    filter { eq("id", solicitudId.lowercase()) }
                    limit(1)
                }
                .decodeList<Fila>()
                .firstOrNull()
        }.getOrNull()
            ?.let {
                DetallesPublicos(
                    tope = it.tope, siNoHay = it.siNoHay,
                    fotoUrl = it.fotoUrl, tamano = it.tamano,
                    horaLimite = it.horaLimite,
                    queLlevar = it.queLlevar, antesDe = it.antesDe
                )
            }
    }

    suspend fun enCurso(solicitudId: String): MandadoEnCursoRespuesta? { // what SytetoSuper.enCurso answers (was Syteto.Curso?)
        // Skips the network call when the switch is off or the id is not a UUID.
        if (!perilla() || !Syteto.esUuid(solicitudId)) return null
        val parametros = buildJsonObject { put("p_solicitud", solicitudId.lowercase()) }
        // Network, session or decoding errors all collapse to a null response, which is still
        // handed to SytetoSuper.enCurso.
        val respuesta = runCatching {
            SessionReconciler.ensureFresh()
            val elemento = supabase.postgrest.rpc(
                function = "mandado_en_curso",
                parameters = parametros,
            ).decodeAs<JsonElement>()
            json.decodeFromJsonElement(MandadoEnCursoRespuesta.serializer(), elemento)
        }.getOrNull()
        return SytetoSuper.enCurso(respuesta)
    }

    suspend fun entregarElTrato(
        trato: String,
        yo: String,
        otro: String,
        solicitudId: String?, // cerrar's id, null when the reply carries no mandado (was String)
    ): ResultadoDeSyteto<Unit> {
        try {
            SessionReconciler.ensureFresh()
            supabase.postgrest.rpc(
                function = "confirm_deal_completion",
                parameters = buildJsonObject { put("deal_id", trato.lowercase()) },
            )
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the coroutine propagates instead of being reported as a
            // failed delivery.
            throw e
        } catch (e: Exception) {
            return ResultadoDeSyteto.Fallo(textoDelBloqueo(e, "No se pudo marcar la entrega. Intentá de nuevo."))
        }
        // Reached only after the RPC call returned without throwing; any error returns early, so
        // no thread notice is posted for a failed mark.
        avisarEnElHilo(yo, otro, solicitudId, "📦 Se marcó el trabajo como entregado")
        return ResultadoDeSyteto.Hecho(Unit)
    }

    /**
     * Lee el tipo de la solicitud y lo pasa a [Syteto.esMandado];
     * false si la perilla está apagada.
     */
    suspend fun esMandado(solicitudId: String): Boolean { // never null; ChatStateLoader reads a Boolean (was Boolean?)
        @Serializable
        class Fila(val tipo: String? = null)

        if (!perilla()) return false
        // A failed query gives a null row, so Syteto.esMandado receives a null type.
        val fila = runCatching {
            supabase.postgrest["solicitudes"]
                .select(Columns.list("tipo")) {
                    filter { eq("id", solicitudId.lowercase()) }
                    limit(count = 1)
                }
                .decodeAs<List<Fila>>()
                .firstOrNull()
        }.getOrNull()
        return Syteto.esMandado(fila?.tipo)
    }

    /**
     * Devuelve el enlace firmado de la foto, o null si el enlace no tiene
     * una ruta válida.
     */
    suspend fun firmarFoto(url: String?): String? =
        url?.takeIf { ChatMediaSigner.extractPath(it) != null }?.let { ChatMediaSigner.resolve(it) }

    /**
     * Declarás (o cambiás) "hago syteto" para el usuario activo.
     *
     * Nunca lanza: cualquier fallo (red, caída del server, sesión recién
     * muerta) cae al `catch` y devuelve null. Una sola intentona: el caller
     * puede reintentar llamándolo de nuevo.
     */
    suspend fun hagoSyteto(si: Boolean): RespuestaDeSyteto? {
        val resultado = runCatching {
            // rpc decodes the reply itself through the lenient json.
            rpc<RespuestaDeSyteto>(
                "hago_syteto",
                buildJsonObject { put("p_si", JsonPrimitive(si)) },
            )
        }
        return resultado.getOrNull()
    }

    /**
     * Lee `hace_syteto` del perfil del usuario en el server. `null` si no
     * hay fila o si la lectura falla.
     */
    suspend fun leerHaceSyteto(userId: String): Boolean? {
        val resultado = runCatching {
            supabase.postgrest["profiles"]
                .select(Columns.list("hace_syteto")) {
                    // The id is lowercased before comparing, so an uppercase id still matches its
                    // row.
                    filter { eq("id", userId.lowercase()) }
                    // No row and a failed read both return null, so null alone cannot tell them
                    // apart.
                    limit(1)
                }
                .decodeList<LeerHaceSytetoFila>() // the leerHaceSyteto.Fila row (LeerHaceSytetoFila.kt)
                .firstOrNull()
                ?.hace
        }
        return resultado.getOrNull()
    }

    /**
     * Marca el hito con su monto. [fotoUrl] se asocia acá mismo, al marcar el
     * hito, en la misma llamada.
     *
     * Motivos que se tratan aparte: `bloqueado` (todavía no llegaste al paso)
     * y `ya_marcado` (ya estaba, no es un fallo). Los demás pasan por
     * `Syteto.texto`; sin respuesta se pide revisar la conexión.
     */
    suspend fun loCompre(hito: String, monto: Int, fotoUrl: String?): ResultadoDeSyteto<Unit> {
        // A network error, a server error and an undecodable reply all land here and show the same
        // connection message.
        val resultado = runCatching {
            rpc<RespuestaDeSyteto>(
                "mandado_lo_compre",
                buildJsonObject {
                    // The milestone is lowercased before sending, so differently cased input names
                    // the same milestone.
                    put("p_hito", hito.lowercase())
                    put("p_monto", monto)
                    // A null photo leaves the key out entirely rather than sending a JSON null.
                    if (fotoUrl != null) put("p_foto_url", fotoUrl)
                },
            )
        }.getOrNull() ?: return ResultadoDeSyteto.Fallo(
            texto = "No se pudo. Revisá tu conexión y probá de nuevo.",
        )
        return when {
            // An already-marked milestone counts as done, so repeating the call after a lost reply
            // gives the same success instead of an error.
            resultado.ok == true || resultado.reason == "ya_marcado" ->
                ResultadoDeSyteto.Hecho(Unit)
            resultado.reason == "bloqueado" ->
                ResultadoDeSyteto.Fallo(
                    texto = "Todavía no se puede marcar este paso. " +
                            "Revisá si falta llegar al lugar.",
                    reason = resultado.reason,
                )
            else -> ResultadoDeSyteto.Fallo(
                texto = Syteto.texto(resultado.reason),
                reason = resultado.reason,
            )
        }
    }

    // LO RECOGI: marca el recojo del mandado con su foto ('mandado_lo_recogi', hito + foto).
    // Cualquier fallo (sesión, red o respuesta) llega a resultadoDelPaso como null.
    suspend fun loRecogi(hito: String, fotoUrl: String): ResultadoDeSyteto<Unit> {
        val r = "mandado_lo_recogi"
        val args = buildJsonObject {
            // The hito is always sent in lower case, whatever case the caller uses.
            put("p_hito", hito.lowercase())
            put("p_foto_url", fotoUrl)
        }
        return resultadoDelPaso(
            runCatching {
                // The session is refreshed before the call; if that throws, the result is null
                // like any other failure.
                SessionReconciler.ensureFresh()
                // The reply is read as raw JSON first so that the lenient json instance above, not
                // the client's own settings, decodes it.
                val respuesta = supabase.postgrest.rpc(r, args).decodeAs<JsonElement>()
                json.decodeFromJsonElement(RespuestaDeSyteto.serializer(), respuesta)
            }.getOrNull()
        )
    }

    // Ejecuta el paso que pide la acción y deriva el aviso desde LA MISMA acción,
    // para que paso y aviso no diverjan.
    suspend fun marcarPaso(
        paso: AccionDePaso,
        respuesta: MandadoEnCursoRespuesta,
        yo: String,
        monto: Int? = null,
        fotoUrl: String? = null,
        tieneMi: Boolean = false,
    ): ResultadoDeMarcar { // MarcarPasoLambda calls it with three arguments and reads .resultado (was Any?)
        // This is null when the respuesta carries no mandado; it is then passed on as null.
        val id = respuesta.mandado?.id
        // Because this when is an expression it must cover every AccionDePaso, so a new action
        // needs a branch here. A null monto is sent as 0.
        return when (paso) {
            is AccionDePaso.Recogi -> unPaso(loRecogi(paso.hito, fotoUrl ?: ""), avisoRecogi(paso, respuesta, yo, id, fotoUrl))
            is AccionDePaso.Compre -> unPaso(loCompre(paso.hito, monto ?: 0, fotoUrl), avisoCompre(paso, respuesta, yo, id, fotoUrl))
            is AccionDePaso.CompraDeSiempre -> unPaso(loCompre(paso.hito, monto ?: 0, fotoUrl), avisoCompraDeSiempre(paso, respuesta, yo, id, fotoUrl))
            is AccionDePaso.Camino -> unPaso(pasoListo(paso.hito, fotoUrl), avisoCamino(paso, respuesta, yo, id, fotoUrl))
            is AccionDePaso.Entregado -> unPaso(pasoListo(paso.hito, fotoUrl), avisoEntregado(paso, respuesta, yo, id, fotoUrl))
            is AccionDePaso.HitoDeSiempre -> unPaso(actualizarHito(paso.hito, fotoUrl), avisoHitoDeSiempre(paso, respuesta, yo, id, fotoUrl))
            is AccionDePaso.CerrarVuelta -> cerrar(paso.hito, paso.trato, paso.otro, yo, id, tieneMi, vuelta = true, marcar = marcarVuelta(fotoUrl), avisar = avisarVuelta(respuesta, yo, id, fotoUrl))
            is AccionDePaso.CerrarDeSiempre -> cerrar(paso.hito, paso.trato, paso.otro, yo, id, tieneMi, vuelta = false, marcar = marcarCerrar(fotoUrl), avisar = avisarCerrar(respuesta, yo, id, fotoUrl))
        }
    }

    /**
     * Marca el siguiente paso de siempre. Si se aceptó y hay otra parte, se le avisa
     * en el hilo de la solicitud y se le manda la foto si hubo.
     */
    suspend fun marcarPasoDeSiempre(
        hito: String,
        fotoUrl: String?,
        tituloDelPaso: String,
        hechos: Int,
        total: Int,
        solicitudId: String?,
        otraParte: String?,
    ): ResultadoDeSyteto<Unit> {
        val yo = miId()
            ?: return ResultadoDeSyteto.Fallo("No se pudo. Revisá tu conexión y probá de nuevo.")
        val resultado = actualizarHito(hito, fotoUrl)
        // A failed update is returned as is, and nothing is posted to the thread unless the update
        // succeeded and there is another party.
        if (resultado !is ResultadoDeSyteto.Hecho || otraParte == null) return resultado
        // The posted number is one past the steps already done: with hechos 2 and total 5 it reads
        // "Hito 3 de 5".
        avisarEnElHilo(yo, otraParte, solicitudId, "\u2705 Hito ${hechos + 1} de $total \u00b7 $tituloDelPaso")
        if (fotoUrl != null) {
            // The photo goes as a second message, after the text, with an "[IMAGE]" prefix in
            // front of the URL.
            avisarEnElHilo(yo, otraParte, solicitudId, "[IMAGE]$fotoUrl")
        }
        return resultado
    }

    /** El mandado de un trato, como lo piden las pantallas del mandado: [delTrato]. */
    suspend fun mandadoDelTrato(dealId: String): MandadoDelTrato? = delTrato(dealId)

    /**
     * Los hitos de un trato (`deal_checkpoints`, sin la fila de llegada: [PasoLlegue.soloHitos]),
     * ordenados por `order_index`, como los leen las otras pantallas del trato; vacía si falla.
     */
    suspend fun hitosDelTrato(dealId: String): List<com.renvonex.app.data.model.DealCheckpoint> = runCatching {
        supabase.postgrest["deal_checkpoints"].select(Columns.ALL) {
            filter { eq("deal_id", dealId.lowercase()) }
            order("order_index", Order.ASCENDING)
        }.decodeList<com.renvonex.app.data.model.DealCheckpoint>()
            .let { PasoLlegue.soloHitos(it) }
    }.getOrElse { emptyList() }

    /** Si el usuario activo hace syteto ([leerHaceSyteto] de su perfil); null sin sesión o si falla. */
    suspend fun hagoSyteto(): Boolean? = miId()?.let { leerHaceSyteto(it) }

    /**
     * Prende o apaga "hago syteto" con [hagoSyteto]. true si el servidor pide verificar la
     * identidad primero (motivo `verificar_identidad`, the key of VerificarIdentidadContent's
     * text); false si quedó hecho. Sin respuesta u otro motivo lanza, con el texto para el usuario
     * (the switch shows the exception's message).
     */
    suspend fun ponerHagoSyteto(quiere: Boolean): Boolean {
        val r = hagoSyteto(quiere) ?: error("No se pudo. Revisá tu conexión y probá de nuevo.")
        if (r.ok == true) return false
        if (r.reason == "verificar_identidad") return true
        error(Syteto.texto(r.reason))
    }

    /**
     * Los mandados cerca para la fila del perfil, desde la ubicación actual si hay permiso (como
     * NearbyErrandsLoader): [cercaV2]. null si no se pudo consultar; sin lista, vacía.
     */
    suspend fun sytetoCerca(context: Context): List<MandadoCercano>? {
        val desde = if (LiveLocationManager.hasPermission(context)) {
            LiveLocationManager.getCurrentCoordinate(context, false)?.let { Punto(it.lat, it.lng) }
        } else {
            null
        }
        return cercaV2(desde)?.let { it.syteto ?: emptyList() }
    }

    /**
     * Lo que abre el link `mandado/{id}`: el mandado en curso si soy parte ([enCurso]); si no, el
     * mandado de los de cerca con ese id ([cercaV2]); si no está, `false` (ya no está disponible).
     */
    suspend fun mandadoDelLink(mandadoId: String): Any =
        app.renvonex.nav.UiEffect.withDeliveredFlag(enCurso(mandadoId))
            ?: cercaV2()?.syteto?.firstOrNull { it.id.equals(mandadoId, ignoreCase = true) }
            ?: false

    fun miId(): String? = runCatching { supabase.auth.currentUserOrNull()?.id }.getOrNull()

    fun ofrecerse(vm: CreateDealViewModel, yo: String, oferta: Syteto.Oferta) {
        vm.createDeal(
            yo,
            oferta.otroUsuario,
            oferta.descripcion,
            oferta.precio,
            oferta.soyProveedor,
            oferta.servicioId,
            oferta.solicitudId,
            null,
            null,
            "",
            oferta.lugar,
            null,
            oferta.hitos,
        )
    }

    /** Marca un paso como listo en el servidor. */
    suspend fun pasoListo(hito: String, fotoUrl: String?): ResultadoDeSyteto<Unit> {
        val params = buildJsonObject {
            // The step name is always sent lowercased.
            put("p_hito", hito.lowercase())
            fotoUrl?.let { put("p_foto_url", it) }
        }
        // Any failure here (session refresh, network or decoding) becomes null, and
        // resultadoDelPaso turns that into the result.
        val intento = runCatching {
            SessionReconciler.ensureFresh()
            val elemento = supabase.postgrest.rpc("mandado_paso_listo", params)
                .decodeAs<JsonElement>()
            json.decodeFromJsonElement(RespuestaDeSyteto.serializer(), elemento)
        }.getOrNull()
        return resultadoDelPaso(intento)
    }

    /** Pide un mandado con los parámetros del borrador. */
    suspend fun pedir(borrador: Syteto.Borrador): ResultadoDeSyteto<RespuestaDeSyteto> {
        val p = Syteto.parametrosDePedir(borrador)
            ?: return ResultadoDeSyteto.Fallo(Syteto.texto("precio"), "precio")
        val params = buildJsonObject {
            put("p_tipo", p.tipo)
            put("p_que", p.que)
            put("p_destino", p.destino)
            put("p_urgencia", p.urgencia)
            put("p_precio", p.precio)
            p.pasos?.let { lista -> put("p_pasos", JsonArray(lista.map { JsonPrimitive(it) })) }
            Syteto.pagoDePedir(borrador)?.let { put("p_pago", it) }  // sin pago no se manda
        }
        val resp = runCatching {
            SessionReconciler.ensureFresh()
            val elemento = supabase.postgrest.rpc("pedir_mandado", params)
                .decodeAs<JsonElement>()
            json.decodeFromJsonElement(RespuestaDeSyteto.serializer(), elemento)
        }.getOrNull()
            ?: return ResultadoDeSyteto.Fallo("No se pudo. Revisá tu conexión y probá de nuevo.")
        return if (resp.ok == true) ResultadoDeSyteto.Hecho(resp)
        // Si el pedido es de la tarjeta, su texto explica el motivo; si no, se usa el texto del motivo.
        else {
            val tarjeta = com.renvonex.app.data.SytetoTarjeta.textoDelPedidoSiEsDeLaTarjeta(resp)
            ResultadoDeSyteto.Fallo(
                tarjeta ?: Syteto.texto(resp.reason, Syteto.Topes(resp.min ?: 500, resp.max ?: 200000)),
                resp.reason,
            )
        }
    }

    /**
     * Pide un mandado para el Borrador [borrador] con los [detalles] del pedido v2.
     *
     * @return un [ResultadoDeSyteto]: `Hecho` trae la respuesta de la RPC, `Fallo`
     * trae el texto para el usuario y el motivo ("precio" si no se pudo armar el
     * pedido, ninguno si la llamada falló).
     */
    suspend fun pedirV2(
        borrador: Syteto.Borrador,
        detalles: SytetoV2.Detalles,
    ): ResultadoDeSyteto<RespuestaDeSyteto> {
        val p = Syteto.parametrosDePedir(borrador)
            ?: return ResultadoDeSyteto.Fallo(
                texto = SytetoV2.texto("precio"),
                reason = "precio",
            )
        val params = buildJsonObject {
            put("p_tipo", p.tipo)
            put("p_que", p.que)
            // An empty destino is sent as JSON null, never as "".
            if (p.destino.isEmpty()) put("p_destino", JsonNull) else put("p_destino", p.destino)
            put("p_urgencia", p.urgencia)
            put("p_precio", p.precio)
            // p_pasos is left out entirely when there are no pasos, not sent as an empty array.
            p.pasos?.let { pasos ->
                putJsonArray("p_pasos") {
                    for (paso in pasos) add(paso)
                }
            }
            put("p_detalles", SytetoV2.detallesDePedir(borrador, detalles))
            // p_pago is only included when pagoDePedir returns a value.
            Syteto.pagoDePedir(borrador)?.let { put("p_pago", it) }
        }
        // Any exception from the session refresh, the RPC or decoding becomes the generic
        // connection message, with no motivo.
        val resp = runCatching {
            SessionReconciler.ensureFresh()
            supabase.postgrest.rpc("pedir_mandado", params)
                .decodeAs<JsonElement>()
                .let { json.decodeFromJsonElement(RespuestaDeSyteto.serializer(), it) }
        }.getOrNull()
            ?: return ResultadoDeSyteto.Fallo(
                texto = "No se pudo. Revisá tu conexión y probá de nuevo.",
            )
        // Only an explicit ok == true counts as success; false or a missing ok both fail.
        // Card-specific text wins, and limits default to 500 and 200_000 when the response omits
        // them.
        return if (resp.ok == true) ResultadoDeSyteto.Hecho(resp)
        else ResultadoDeSyteto.Fallo(
            texto = SytetoTarjeta.textoDelPedidoSiEsDeLaTarjeta(resp)
                ?: SytetoV2.texto(resp.reason, Syteto.Topes(resp.min ?: 500, resp.max ?: 200_000)),
            reason = resp.reason,
        )
    }

    /**
     * Pide una vuelta de súper: el tipo del [borrador] se fuerza a VUELTA y las
     * paradas y los detalles salen de la vuelta [v].
     */
    suspend fun pedirVuelta(borrador: Syteto.Borrador, v: SytetoSuper.Vuelta): ResultadoDeSyteto<RespuestaDeSyteto> {
        // The copy is what parametrosDePedir sees, so its price and checks use VUELTA whatever
        // tipo the caller set.
        val forzado = borrador.copy(tipo = TipoDeMandado.VUELTA)
        val p = Syteto.parametrosDePedir(forzado)
            ?: return ResultadoDeSyteto.Fallo(
                texto = Syteto.texto("precio"),
                reason = "precio",
            )
        val params = buildJsonObject {
            put("p_tipo", TipoDeMandado.VUELTA.clave)
            put("p_que", p.que)
            if (p.destino.isEmpty()) put("p_destino", JsonNull) else put("p_destino", p.destino)
            put("p_urgencia", p.urgencia)
            put("p_precio", p.precio)
            // The detalles are built from the caller's borrador, not the forced copy.
            put("p_detalles", SytetoSuper.detallesDeVuelta(borrador, v))
            put("p_paradas", SytetoSuper.paradasDePedir(v))
            Syteto.pagoDePedir(borrador)?.let { put("p_pago", it) }
        }
        val resp = runCatching {
            SessionReconciler.ensureFresh()
            supabase.postgrest.rpc("pedir_mandado", params)
                .decodeAs<JsonElement>()
                .let { json.decodeFromJsonElement(RespuestaDeSyteto.serializer(), it) }
        }.getOrNull()
            ?: return ResultadoDeSyteto.Fallo(
                texto = "No se pudo. Revisá tu conexión y probá de nuevo.",
            )
        // Errors may point at a specific parada, which is passed to the error text.
        return if (resp.ok == true) ResultadoDeSyteto.Hecho(resp)
        else ResultadoDeSyteto.Fallo(
            texto = SytetoTarjeta.textoDelPedidoSiEsDeLaTarjeta(resp)
                ?: SytetoSuper.textoDelError(resp.reason, resp.parada,
                    Syteto.Topes(resp.min ?: 500, resp.max ?: 200_000)),
            reason = resp.reason,
        )
    }

    /** Perilla de syteto, leída del estado actual de [RemoteConfig]. */
    fun perilla(): Boolean = RemoteConfig.state.value.syteto

    /** Perilla del mapa de syteto, leída del estado actual de [RemoteConfig]. */
    fun perillaDelMapa(): Boolean = RemoteConfig.state.value.sytetoMapa

    /**
     * Posición del mandado para el mapa. Con la perilla del mapa apagada o un id
     * que no es UUID, la lectura es [SytetoMapa.Lectura.Apagado]; si la llamada
     * falla, el mapa recibe una respuesta nula.
     */
    suspend fun posicion(
        solicitudId: String,
        visto: String?
    ): SytetoMapa.Lectura {
        if (!perillaDelMapa() || !Syteto.esUuid(solicitudId)) return SytetoMapa.Lectura.Apagado
        val params = buildJsonObject {
            // The UUID is sent lowercased, so different letter cases of one id reach the RPC as
            // the same value.
            put("p_solicitud", solicitudId.lowercase())
            // A null visto is sent as a JSON null.
            put("p_visto", visto)
        }
        return SytetoMapa.lectura(
            runCatching {
                // The session refresh sits inside runCatching, so a refresh failure also gives the
                // map a null answer.
                SessionReconciler.ensureFresh()
                val result = supabase.postgrest.rpc("mandado_posicion", params)
                // Decoding goes through JsonElement and then this object's own Json, so the
                // ignoreUnknownKeys setting applies.
                json.decodeFromJsonElement<PosicionRespuesta>(result.decodeAs<JsonElement>())
            }.getOrNull()
        )
    }

    /**
     * Consulta "pregunta_hace_syteto". Con la perilla apagada devuelve false;
     * si la llamada falla, [SytetoV2.sePregunta] recibe una respuesta nula.
     */
    suspend fun pregunta(): Boolean = if (perilla()) {
        SytetoV2.sePregunta(
            runCatching {
                SessionReconciler.ensureFresh()
                val result = supabase.postgrest.rpc("pregunta_hace_syteto")
                json.decodeFromJsonElement<PreguntaRespuesta>(result.decodeAs<JsonElement>())
            }.getOrNull()
        )
    } else {
        false
    }

    /**
     * Trae los datos privados del mandado. Con la perilla apagada o un id que no
     * es UUID devuelve null; si la llamada falla, [SytetoV2.loPrivado] recibe
     * una respuesta nula.
     */
    // LoPrivadoRespuesta: what SytetoV2.loPrivado answers (was LoPrivado?)
    suspend fun privado(solicitudId: String): LoPrivadoRespuesta? = if (perilla() && Syteto.esUuid(solicitudId)) {
        val params = buildJsonObject { put("p_solicitud", solicitudId.lowercase()) }
        SytetoV2.loPrivado(
            runCatching {
                SessionReconciler.ensureFresh()
                val result = supabase.postgrest.rpc("mandado_privado", params)
                json.decodeFromJsonElement<LoPrivadoRespuesta>(result.decodeAs<JsonElement>())
            }.getOrNull()
        )
    } else {
        null
    }

    /**
     * Publica en el hilo el texto del aviso del paso y, si hay foto, un segundo
     * mensaje con la URL de la imagen.
     */
    suspend fun publicarAvisoDelPaso(
        yo: String,
        solicitudId: String?, // marcarPaso's id, null when the reply carries no mandado (was String)
        aviso: SytetoPantalla.AvisoDelPaso,
        fotoUrl: String?
    ) {
        val otro = aviso.otro
        avisarEnElHilo(yo, otro, solicitudId, SytetoPantalla.textoDelAvisoDelPaso(aviso))
        // The image goes as a second message after the text, with the URL directly after the
        // "[IMAGE]" marker.
        if (fotoUrl != null) avisarEnElHilo(yo, otro, solicitudId, "[IMAGE]$fotoUrl")
    }

    /**
     * Lo que el usuario puede hacer ahora con sus syteto; con la perilla apagada, lista vacía.
     */
    suspend fun queHago() =
        if (!perilla()) emptyList()
        else SytetoV2.queHago(
            try {
                // The session check runs inside the try, so a failure there also reaches
                // SytetoV2.queHago as null, the same as a failed call.
                SessionReconciler.ensureFresh()
                supabase.postgrest.rpc("syteto_que_hago")
                    .let { json.decodeFromJsonElement(SytetoQueHagoRespuesta.serializer(), it.decodeAs<JsonElement>()) }
            } catch (_: Throwable) {
                null
            }
        )

    /** [ruta]'s parameter block (StringDispatcher's case 3). */
    @JvmStatic
    fun ruta2(solicitudId: String, b: kotlinx.serialization.json.JsonObjectBuilder) = b.run {
                    put("solicitud_id", solicitudId.lowercase()) // the id the edge function reads
                }

    /**
     * La ruta de una solicitud, pedida a la función edge. Apagado si la perilla del mapa está
     * apagada o el id no es un uuid.
     */
    suspend fun ruta(solicitudId: String): SytetoMapa.Ruta =
        if (!perillaDelMapa() || !Syteto.esUuid(solicitudId)) SytetoMapa.Ruta.Apagado
        else SytetoMapa.ruta(
            try {
                // Any failure, including the session check, is handed to SytetoMapa.ruta as null
                // rather than returning Apagado directly.
                SessionReconciler.ensureFresh()
                val cuerpo = invokeEdge("ruta-mandado") { ruta2(solicitudId, this) }.bodyAsText()
                json.decodeFromString(RutaRespuesta.serializer(), cuerpo)
            } catch (_: Throwable) {
                null
            }
        )

    /**
     * Los vértices de la ruta de una solicitud. null si la perilla del mapa está apagada o el id
     * no es un uuid; un fallo llega a la capa como "sin vértices".
     */
    suspend fun rutaPuntos(solicitudId: String): SytetoMapa.PuntosDeLaRuta? =
        if (!perillaDelMapa() || !Syteto.esUuid(solicitudId)) null
        else SytetoMapa.puntosDeLaRuta(
            try {
                SessionReconciler.ensureFresh()
                supabase.postgrest.rpc(
                    "mandado_ruta_puntos",
                    buildJsonObject { put("p_solicitud", solicitudId.lowercase()) },
                ).let { json.decodeFromJsonElement(RutaPuntosRespuesta.serializer(), it.decodeAs<JsonElement>()) }
            } catch (_: Throwable) {
                null
            }
        )

    /**
     * La foto de referencia usa el MISMO camino de subida que el recibo.
     */
    suspend fun subirFotoDeReferencia(
        ctx: Context,
        foto: Uri?,
        userId: String,
    ): String? { // the photo's URL, null on failure, as ReferencePhotoUploadTask reads it (was UploadResult)
        // Any change to subirRecibo, including its folder, also changes reference photos.
        return subirRecibo(ctx, foto, userId)
    }

    /**
     * Sube la foto del recibo. Fotos nullables -> NUNCA `!!`. Todo el bloque corre en IO.
     */
    suspend fun subirRecibo(
        ctx: Context,
        foto: Uri?,
        userId: String,
    ): String? = withContext(Dispatchers.IO) { // the receipt's URL, null on failure, as ReceiptUploadTask reads it (was UploadResult)
        // The perilla is checked before the photo; neither check opens the network.
        if (!perilla()) return@withContext null
        if (foto == null) return@withContext null
        val firma = try {
            SessionReconciler.ensureFresh()
            invokeEdge("cloudinary-sign") {
                put("userId", userId)
                put("carpeta", "$userId/tulum-syteto")
            }.bodyAsText().let { json.decodeFromString(SignResponse.serializer(), it) }
        } catch (_: Throwable) {
            // If signing fails, no upload is attempted.
            return@withContext null
        }
        uploadToCloudinary(
            ctx,
            foto,
            firma = CloudinarySignature(
                signature = firma.signature,
                timestamp = firma.timestamp,
                apiKey = firma.apiKey,
                cloudName = firma.cloudName,
                folder = "$userId/tulum-syteto",
            ),
        )
    }

    suspend fun tarjetaDisponible(): TarjetaDisponible? {
        // With the perilla off this returns null without any network call.
        if (!perilla()) return null
        return SytetoTarjetaRed.disponible()
    }

    suspend fun tomar(solicitudId: String): TomarRespuesta? {
        // null here covers perilla off, an invalid id and any failure, so callers cannot tell them
        // apart.
        if (!perilla() || !Syteto.esUuid(solicitudId)) return null
        return try {
            SessionReconciler.ensureFresh()
            supabase.postgrest.rpc(
                function = "tomar_mandado",
                parameters = buildJsonObject { put("p_solicitud", solicitudId.lowercase()) },
            ).let { json.decodeFromJsonElement(TomarRespuesta.serializer(), it.decodeAs<JsonElement>()) }
        } catch (_: Throwable) {
            null
        }
    }

    /**
     * Live deals of the user in one RPC call. A failed read hands `null` on to [SytetoV2.vivos].
     * A failure never throws out of here.
     */
    suspend fun vivos(): List<MandadoVivo>? { // what SytetoV2.vivos answers (was VaciadoDeVivos?)
        // When perilla() is false this returns null without calling SytetoV2.vivos, unlike a
        // failed read, which still passes through it.
        if (!perilla()) return null
        val respuesta = try {
            SessionReconciler.ensureFresh()
            val cruda = supabase.postgrest.rpc("mis_syteto_vivos").decodeAs<JsonElement>()
            json.decodeFromJsonElement(SytetoVivosRespuesta.serializer(), cruda)
        } catch (_: Throwable) {
            null
        }
        return SytetoV2.vivos(respuesta)
    }

    /**
     * Whether [quienLoHace] already confirmed the deal [trato] as complete, read through plain
     * PostgREST. A read fault answers "no".
     */
    suspend fun yaLoEntregue(trato: String, quienLoHace: String): Boolean =
        try {
            // Row shape of the deal columns read below.
            @Serializable
            class Fila(
                @SerialName("created_by") val creadoPor: String? = null,
                @SerialName("creator_confirmed_complete") val creador: Boolean? = null,
                @SerialName("other_confirmed_complete") val otro: Boolean? = null,
            )

            SessionReconciler.ensureFresh()
            val fila = supabase.postgrest["deals"]
                .select(Columns.list("created_by", "creator_confirmed_complete", "other_confirmed_complete")) {
                    // The id is lowercased before matching.
                    filter { eq("id", trato.lowercase()) }
                    limit(1)
                }.decodeList<Fila>().firstOrNull()
            // A missing deal row answers false.
            if (fila == null) false
            else {
                // The caller's flag is picked by matching created_by without regard to case;
                // anyone else is read from the other side's flag, and a null flag counts as not
                // confirmed.
                if (fila.creadoPor.equals(quienLoHace, ignoreCase = true)) fila.creador == true
                else fila.otro == true
            }
        } catch (_: Throwable) {
            false
        }

    /** Si el hito ya tiene `completed_at` en `deal_checkpoints`; un fallo de lectura cuenta como no. */
    private suspend fun hitoYaMarcado(hito: String): Boolean = runCatching {
        supabase.postgrest["deal_checkpoints"]
            .select(Columns.list("completed_at")) {
                filter { eq("id", hito.lowercase()) }
                limit(1)
            }
            .decodeList<HitoYaMarcadoF>()
            .firstOrNull()?.completedAt != null
    }.getOrDefault(false)

    /**
     * Deja [texto] como mensaje de [yo] a [otro] en el hilo de la solicitud (tabla `messages`),
     * como los demás avisos del chat. Best effort: un fallo no deshace el paso ya marcado.
     */
    private suspend fun avisarEnElHilo(yo: String, otro: String, solicitudId: String?, texto: String) {
        runCatching {
            SessionReconciler.ensureFresh()
            supabase.postgrest["messages"].insert(
                buildJsonObject {
                    put("sender_id", yo.lowercase())
                    put("receiver_id", otro.lowercase())
                    put("content", texto)
                    put("is_read", false)
                    solicitudId?.let { put("solicitud_id", it.lowercase()) }
                },
            )
        }
    }

    /**
     * El resultado de una RPC de paso (`mandado_lo_recogi`, `mandado_paso_listo`), con la regla de
     * [loCompre]: sin respuesta se pide revisar la conexión; `ok` o `ya_marcado` es hecho;
     * `bloqueado` dice que falta llegar; los demás motivos pasan por [Syteto.texto].
     */
    private fun resultadoDelPaso(r: RespuestaDeSyteto?): ResultadoDeSyteto<Unit> = when {
        r == null -> ResultadoDeSyteto.Fallo("No se pudo. Revisá tu conexión y probá de nuevo.")
        r.ok == true || r.reason == "ya_marcado" -> ResultadoDeSyteto.Hecho(Unit)
        r.reason == "bloqueado" -> ResultadoDeSyteto.Fallo(
            "Todavía no se puede marcar este paso. Revisá si falta llegar al lugar.",
            r.reason,
        )
        else -> ResultadoDeSyteto.Fallo(Syteto.texto(r.reason), r.reason)
    }

    /**
     * Publica en el hilo el aviso del paso [hito] (número, total y título, de
     * [SytetoPantalla.avisoDelPaso]) y su foto, mientras la bitácora la publica la app
     * ([SytetoPantalla.publicaLaBitacora]); sin aviso para ese hito no publica nada.
     */
    suspend fun marcarPasoAvisar(
        respuesta: MandadoEnCursoRespuesta,
        yo: String,
        solicitudId: String?,
        fotoUrl: String?,
        hito: String,
    ) {
        if (!SytetoPantalla.publicaLaBitacora(respuesta)) return
        val aviso = SytetoPantalla.avisoDelPaso(respuesta, hito) ?: return
        publicarAvisoDelPaso(yo, solicitudId, aviso, fotoUrl)
    }

    // The notice of each step kind, built from the same action as the step (the pieces
    // MarcarPasoRecogido, MarcarPaso2, MarcarPaso3, MarcarPasoCamino, MarcarPasoEntregado and
    // MarcarPasoHitoDeSiempre, merged here).
    private fun avisoRecogi(paso: AccionDePaso.Recogi, respuesta: MandadoEnCursoRespuesta, yo: String, solicitudId: String?, fotoUrl: String?): suspend () -> Unit =
        { marcarPasoAvisar(respuesta, yo, solicitudId, fotoUrl, paso.hito) }

    private fun avisoCompre(paso: AccionDePaso.Compre, respuesta: MandadoEnCursoRespuesta, yo: String, solicitudId: String?, fotoUrl: String?): suspend () -> Unit =
        { marcarPasoAvisar(respuesta, yo, solicitudId, fotoUrl, paso.hito) }

    private fun avisoCompraDeSiempre(paso: AccionDePaso.CompraDeSiempre, respuesta: MandadoEnCursoRespuesta, yo: String, solicitudId: String?, fotoUrl: String?): suspend () -> Unit =
        { marcarPasoAvisar(respuesta, yo, solicitudId, fotoUrl, paso.hito) }

    private fun avisoCamino(paso: AccionDePaso.Camino, respuesta: MandadoEnCursoRespuesta, yo: String, solicitudId: String?, fotoUrl: String?): suspend () -> Unit =
        { marcarPasoAvisar(respuesta, yo, solicitudId, fotoUrl, paso.hito) }

    private fun avisoEntregado(paso: AccionDePaso.Entregado, respuesta: MandadoEnCursoRespuesta, yo: String, solicitudId: String?, fotoUrl: String?): suspend () -> Unit =
        { marcarPasoAvisar(respuesta, yo, solicitudId, fotoUrl, paso.hito) }

    private fun avisoHitoDeSiempre(paso: AccionDePaso.HitoDeSiempre, respuesta: MandadoEnCursoRespuesta, yo: String, solicitudId: String?, fotoUrl: String?): suspend () -> Unit =
        { marcarPasoAvisar(respuesta, yo, solicitudId, fotoUrl, paso.hito) }

    /** El último paso de una vuelta se marca como los otros pasos de la vuelta ([pasoListo]). */
    private fun marcarVuelta(fotoUrl: String?): suspend (String) -> ResultadoDeSyteto<Unit> =
        { hito -> pasoListo(hito, fotoUrl) }

    /** El último hito de un mandado de siempre se marca en `deal_checkpoints` ([actualizarHito]). */
    private fun marcarCerrar(fotoUrl: String?): suspend (String) -> ResultadoDeSyteto<Unit> =
        { hito -> actualizarHito(hito, fotoUrl) }

    private fun avisarVuelta(respuesta: MandadoEnCursoRespuesta, yo: String, solicitudId: String?, fotoUrl: String?): suspend (String) -> Unit =
        { hito -> marcarPasoAvisar(respuesta, yo, solicitudId, fotoUrl, hito) }

    private fun avisarCerrar(respuesta: MandadoEnCursoRespuesta, yo: String, solicitudId: String?, fotoUrl: String?): suspend (String) -> Unit =
        { hito -> marcarPasoAvisar(respuesta, yo, solicitudId, fotoUrl, hito) }

    /**
     * Cierra el mandado: marca su último hito si lo hay ([marcar], y si salió, [avisar]) y después
     * entrega el trato ([entregarElTrato]), salvo que ya conste la entrega de [yo] ([tieneMi] o
     * [yaLoEntregue]). [vuelta] only tells which kind chose [marcar] and [avisar].
     */
    private suspend fun cerrar(
        hito: String?,
        trato: String,
        otro: String,
        yo: String,
        solicitudId: String?,
        tieneMi: Boolean,
        vuelta: Boolean,
        marcar: suspend (String) -> ResultadoDeSyteto<Unit>,
        avisar: suspend (String) -> Unit,
    ): ResultadoDeMarcar {
        if (hito != null) {
            val r = marcar(hito)
            if (r !is ResultadoDeSyteto.Hecho) return ResultadoDeMarcar(false, r)
            avisar(hito)
        }
        if (tieneMi || yaLoEntregue(trato, yo)) return ResultadoDeMarcar(hito != null, ResultadoDeSyteto.Hecho(Unit))
        return ResultadoDeMarcar(hito != null, entregarElTrato(trato, yo, otro, solicitudId))
    }

    /**
     * What marking a deal delivered resolved to: [hitoMarcado] tells whether the milestone was
     * marked, [resultado] is the verdict that came with it.
     */
    data class ResultadoDeMarcar(val hitoMarcado: Boolean, val resultado: ResultadoDeSyteto<Unit>)

    /** subirRecibo's upload options: no overwrite (UploadDispatcher's case 0). */
    @JvmStatic
    fun disableUpsert(o: io.github.jan.supabase.storage.UploadOptionBuilder): Unit? = o.run { upsert = false }
}


/** Fila tipada de `syteto_gestas` para PostgREST. */
@Serializable
private data class GestaFila(val at: String? = null, val especie: String, @SerialName("trato_id") val tratoId: String = "", val hecho: String)
