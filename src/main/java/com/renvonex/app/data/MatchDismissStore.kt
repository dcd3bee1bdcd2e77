package com.renvonex.app.data

import io.github.jan.supabase.postgrest.postgrest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

/**
 * Descartes de matches con undo.
 *
 * Descartar oculta la clave (solicitud_id, provider_id) en el estado local y la
 * persiste con las RPCs dismiss_match / undo_dismiss_match /
 * restore_match_dismissals / count_match_dismissals.
 *
 *  - El filtro es local: [Descartes] indexa las claves descartadas, las que
 *    siguen en gracia y el conteo de recuperables, expuesto como StateFlow.
 *  - La ventana de undo (~6 s) y las RPCs corren en el scope propio de este
 *    object, no en el de la pantalla, controladas con generaciones.
 *  - Cada descarte y cada undo registran su Job como la operación previa de
 *    esa clave y esperan a la anterior antes de su propio RPC, para que las
 *    escrituras lleguen en orden.
 */
object MatchDismissStore {

    /**
     * A null providerId is a dismissal of the whole solicitud. The telemetry records that case as
     * "solicitud".
     */
    data class Clave(val solicitudId: String, val providerId: String?)

    /** Segundos que un descarte queda en gracia (con undo disponible). */
    private const val SEGUNDOS_DE_GRACIA = 6L

    data class Descartes(
        val descartadas: Set<Clave> = emptySet(),
        /** Subconjunto en ventana de undo (~6 s), aún no considerado descartado. */
        val enGracia: Set<Clave> = emptySet(),
        /** Dismissals recuperables (count_match_dismissals). */
        val recuperables: Int = 0
    ) {
        /**
         * A key still in grace counts as not dismissed, even though it is already in descartadas.
         */
        fun estaDescartada(solicitudId: String, providerId: String? = null): Boolean =
            clave(solicitudId, providerId).let { it in descartadas && it !in enGracia }

        fun estaEnGracia(solicitudId: String, providerId: String? = null): Boolean =
            clave(solicitudId, providerId) in enGracia
    }

    /**
     * Lowercasing with Locale.ROOT makes "ABC" and "abc" the same key on any device locale.
     */
    private fun clave(solicitudId: String, providerId: String?): Clave = Clave(
        solicitudId.lowercase(Locale.ROOT),
        providerId?.lowercase(Locale.ROOT)
    )

    private val _state = MutableStateFlow(Descartes())

    val state: StateFlow<Descartes> get() = _state

    /** Scope propio del store: vive más que la pantalla, para que las
     * operaciones pendientes sobrevivan a su desmontaje. */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** Temporizador de gracia pendiente de cada clave. */
    private val temporizadores = ConcurrentHashMap<Clave, Job>()

    /** Última operación de red (dismiss/undo) por clave: cada nueva operación
     * la espera antes de su propio RPC. */
    private val ultimaOperacion = ConcurrentHashMap<Clave, Job>()

    private val generacion = ConcurrentHashMap<Clave, Long>()
    private val proximaGeneracion = AtomicLong(0)

    /**
     * Refresca el conteo de dismissals (count_match_dismissals). [solicitudId]
     * null = sin acotar a una solicitud.
     */
    fun contarRecuperables(solicitudId: String? = null) {
        scope.launch {
            val total = runCatching {
                val r = supabase.postgrest.rpc(
                    function = "count_match_dismissals",
                    parameters = buildJsonObject {
                        if (solicitudId != null) put("p_solicitud_id", solicitudId)
                    }
                )
                r.decodeAs<Int>()
            }.getOrDefault(0)
            _state.update { it.copy(recuperables = total) }
        }
    }

    /**
     * Descarta con undo diferido (~6 s). Telemetría: match_descartado
     * {tipo: solicitud|proveedor}.
     */
    fun descartar(solicitudId: String, providerId: String? = null) {
        val clave = clave(solicitudId, providerId)
        // A repeat dismiss of a key that is already hidden is ignored, even during its grace
        // period.
        if (clave in _state.value.descartadas) return

        // Generations come from one counter shared by all keys, so every dismiss gets a distinct,
        // increasing number.
        val gen = proximaGeneracion.incrementAndGet()
        generacion[clave] = gen
        _state.update {
            it.copy(descartadas = it.descartadas + clave, enGracia = it.enGracia + clave)
        }

        // Ventana de gracia: al vencer, la clave sale de enGracia si ninguna
        // operación posterior la reemplazó.
        temporizadores[clave] = scope.launch {
            delay(SEGUNDOS_DE_GRACIA * 1_000L)
            // Any operation that replaced this generation makes the timer do nothing. That covers
            // an undo, which removes the entry, and a later dismiss, which stores a newer number.
            if (generacion[clave] == gen) {
                temporizadores.remove(clave)
                _state.update { it.copy(enGracia = it.enGracia - clave) }
            }
        }
        // El RPC corre después de la operación previa de esta clave, para
        // conservar el orden de las escrituras.
        val previa = ultimaOperacion[clave]
        // The new job is registered before it joins the previous one, so a later operation chains
        // behind this one even while it is still waiting.
        ultimaOperacion[clave] = scope.launch {
            previa?.join()
            runCatching {
                SessionReconciler.ensureFresh()
                supabase.postgrest.rpc(
                    function = "dismiss_match",
                    parameters = buildJsonObject {
                        put("p_solicitud_id", clave.solicitudId)
                        if (clave.providerId != null) {
                            put("p_provider_id", clave.providerId)
                        } else {
                            // With no provider, p_provider_id is still sent as an explicit JSON
                            // null rather than omitted.
                            put("p_provider_id", kotlinx.serialization.json.JsonNull)
                        }
                    }
                )
            }.onFailure {
                // El descarte no se guardó: solo se revierte localmente si esta
                // sigue siendo la operación vigente de la clave.
                if (generacion[clave] == gen) {
                    // Removes the entry only while it still maps to this generation, so a newer
                    // operation on the key is left intact.
                    generacion.remove(clave, gen)
                    temporizadores.remove(clave)?.cancel()
                    _state.update {
                        it.copy(
                            descartadas = it.descartadas - clave,
                            enGracia = it.enGracia - clave
                        )
                    }
                }
                // On failure no telemetry is sent.
                return@launch
            }
            Analytics.track(
                "match_descartado",
                buildJsonObject {
                    put("tipo", if (clave.providerId == null) "solicitud" else "proveedor")
                }
            )
        }
    }

    /**
     * Undo inmediato: revierte el descarte local y lo deshace en el servidor
     * (undo_dismiss_match). Telemetría: match_descarte_deshecho.
     */
    fun deshacer(solicitudId: String, providerId: String? = null) {
        val clave = clave(solicitudId, providerId)
        // Dropping the generation stops the pending grace timer and any failure rollback of the
        // earlier dismiss from touching the state again.
        generacion.remove(clave)
        temporizadores.remove(clave)?.cancel()
        _state.update {
            it.copy(descartadas = it.descartadas - clave, enGracia = it.enGracia - clave)
        }
        // El undo también se registra como la operación vigente y espera a la
        // operación previa de la clave.
        val previa = ultimaOperacion[clave]
        ultimaOperacion[clave] = scope.launch {
            previa?.join()
            val ok = runCatching {
                SessionReconciler.ensureFresh()
                supabase.postgrest.rpc(
                    function = "undo_dismiss_match",
                    parameters = buildJsonObject {
                        put("p_solicitud_id", clave.solicitudId)
                        if (clave.providerId != null) {
                            put("p_provider_id", clave.providerId)
                        } else {
                            put("p_provider_id", kotlinx.serialization.json.JsonNull)
                        }
                    }
                )
            }.isSuccess
            // Telemetry is sent only when the undo RPC succeeded.
            if (ok) Analytics.track("match_descarte_deshecho")
        }
    }

    /**
     * Des-oculta (restore_match_dismissals). [solicitudId] null = sin acotar a
     * una solicitud. [alTerminar] recibe la cantidad devuelta por la RPC (0 si
     * falla) y corre en el scope del store.
     */
    fun restaurar(solicitudId: String? = null, alTerminar: (Int) -> Unit = { returnUnit(it) }) {
        scope.launch {
            SessionReconciler.ensureFresh()
            val restauradas = runCatching {
                val r = supabase.postgrest.rpc(
                    function = "restore_match_dismissals",
                    parameters = buildJsonObject {
                        if (solicitudId != null) put("p_solicitud_id", solicitudId)
                    }
                )
                r.decodeAs<Int>()
            }.getOrDefault(0)
            // Grace and the recoverable count are always cleared, even when the RPC failed and
            // restored 0. Without a solicitudId, every dismissed key is dropped.
            _state.update { actual ->
                actual.copy(
                    descartadas = if (solicitudId == null) emptySet()
                    else actual.descartadas.filter { it.solicitudId != solicitudId.lowercase(Locale.ROOT) }.toSet(),
                    enGracia = emptySet(),
                    recuperables = 0
                )
            }
            // Runs on Dispatchers.IO, not on the caller's thread.
            alTerminar(restauradas)
        }
    }

    /**
     * Cancela toda operación pendiente y deja el estado local sin descartes.
     */
    fun reset() {
        // Cancelling the chained jobs makes waiting joins return, so no queued RPC stays blocked.
        temporizadores.values.forEach { it.cancel() }
        temporizadores.clear()
        ultimaOperacion.values.forEach { it.cancel() }
        ultimaOperacion.clear()
        generacion.clear()
        _state.value = Descartes()
    }

    /** [restaurar]'s default alTerminar: nothing (SytetoDispatcher's case 21). */
    @JvmStatic
    fun returnUnit(n: Int): Unit? = Unit
}
