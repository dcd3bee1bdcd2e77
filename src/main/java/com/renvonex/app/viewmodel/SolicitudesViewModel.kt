package com.renvonex.app.viewmodel

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvonex.app.data.ParaCuando
import com.renvonex.app.data.ParaHoy
import com.renvonex.app.data.PublicarSalida
import com.renvonex.app.data.RedDeConfianza
import com.renvonex.app.data.RedFase2Api
import com.renvonex.app.data.RemoteConfig
import com.renvonex.app.data.SessionReconciler
import com.renvonex.app.data.esApagador
import com.renvonex.app.data.esBaneo
import com.renvonex.app.data.esContenidoProhibido
import com.renvonex.app.data.mensajeDelApagador
import com.renvonex.app.data.mensajeDeContenidoProhibido
import com.renvonex.app.data.model.Solicitud
import com.renvonex.app.data.model.isFeatured
import com.renvonex.app.data.supabase
import com.renvonex.app.ui.screens.solicitudes.AvisoDeRedToaster
import com.renvonex.app.ui.screens.solicitudes.ProfileFullNameLoader
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns
import io.github.jan.supabase.postgrest.query.Order
import io.github.jan.supabase.realtime.PostgresAction
import io.github.jan.supabase.realtime.RealtimeChannel
import io.github.jan.supabase.realtime.channel
import io.github.jan.supabase.realtime.postgresChangeFlow
import java.time.Instant
import java.time.LocalDate
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class SolicitudesViewModel : ViewModel() {

    /**
     * Starts with both lists empty, the boolean set to true, tab 0 and no error.
     */
    internal val _uiState = MutableStateFlow(SolicitudesState(emptyList(), emptyList(), true, 0, null))
    val uiState: StateFlow<SolicitudesState> = _uiState
    private var realtimeChannel: RealtimeChannel? = null
    private var currentUserId: String = ""
    /** [realtimeChannel] under the name SolicitudesRealtimeSubscription sets. */
    internal var channel: RealtimeChannel? by this::realtimeChannel

    /**
     * Cancels a client's own open solicitud by moving it to `cancelled`.
     */
    fun cancelMySolicitud(
        solicitudId: String,
        clientId: String?,
        reason: String?,
        onError: ((String) -> Unit)?,
        onSuccess: (() -> Unit)?
    ) {
        viewModelScope.launch {
            // Local to this coroutine; the defaults let a row with a null status or superseded
            // column still decode.
            @Serializable
            data class LiveDeal(val id: String, val status: String? = null, val superseded: Boolean? = null)

            try {
                // A solicitud that still has a live deal is not cancelled from here.
                val liveDeals = supabase.postgrest["deals"]
                    .select(Columns.list("id", "status", "superseded")) {
                        // Every deal on the solicitud is checked, whoever created it, not only
                        // this client's.
                        filter { eq("solicitud_id", solicitudId) }
                    }
                    .decodeList<LiveDeal>()
                /**
                 * A null superseded counts as not superseded, so a deal with status "accepted" and
                 * superseded null blocks the cancel.
                 */
                if (liveDeals.any { it.superseded != true && it.status != "cancelled" }) {
                    onError?.invoke("No se pudo cancelar: puede que ya tenga una compra acordada o que ya la hayan cancelado.")
                    return@launch
                }
                /**
                 * The status "open" guard leaves an already cancelled or taken solicitud
                 * untouched; a null clientId drops the ownership filter.
                 */
                val updated = supabase.postgrest["solicitudes"].update({ set("status", "cancelled") }) {
                    select(Columns.list("id"))
                    filter {
                        eq("id", solicitudId)
                        if (clientId != null) eq("client_id", clientId)
                        eq("status", "open")
                    }
                }.decodeList<LiveDeal>()
                if (updated.isEmpty()) {
                    onError?.invoke("No se pudo cancelar: puede que ya tenga una compra acordada o que ya la hayan cancelado.")
                    return@launch
                }
                // Pull it off the screen right away.
                _uiState.value = _uiState.value.copy(
                    mine = _uiState.value.mine.map { if (it.id == solicitudId) it.copy(status = "cancelled") else it }
                )
                onSuccess?.invoke()
            } catch (e: Exception) {
                // The deal lookup and the update share this handler, so either failure reaches the
                // user through errorMessageFor.
                onError?.invoke(errorMessageFor(e))
            }
        }
    }

    /**
     * Every call reloads, and the Realtime listener reloads for the userId of the latest call.
     */
    fun loadForUser(userId: String) {
        currentUserId = userId
        viewModelScope.launch { loadSolicitudes(userId) }

        // The Realtime subscription is started only once per ViewModel.
        if (realtimeChannel == null) {
            viewModelScope.launch {
                val channel = supabase.channel("solicitudes")
                // Stored before subscribing so onCleared can find the channel.
                realtimeChannel = channel
                // The change flow is set up before subscribe() so no event is missed; any insert,
                // update or delete on solicitudes triggers a full reload.
                channel.postgresChangeFlow<PostgresAction>(schema = "public") { table = "solicitudes" }
                    .onEach { loadSolicitudes(currentUserId) }
                    .launchIn(this)
                channel.subscribe()
            }
        }
    }

    /** The Solicitudes screen's load: [loadForUser] for the signed-in user ("" when none). */
    fun load(userId: String?) = loadForUser(userId.orEmpty())

    /** The publisher's name for the sheet's preview (ProfileFullNameLoader: profiles.full_name, null on failure). */
    suspend fun displayNameFor(userId: String): String? =
        mutableStateOf<String?>(null).also { ProfileFullNameLoader(null, userId, it).invoke() }.value

    /** How many La Red would ask about [category] (`cuantos_preguntaria`, as QuestionCountLoader reads it); null when not answered. */
    suspend fun redContext(category: String): JsonObject? =
        (RedFase2Api.cuantosPreguntaria(category) as? RedDeConfianza.Respuesta.Ok)?.json

    /** The sheet's delete: EliminarSolicitudJob (no live deal, the owner's row); [onDone] gets whether it was deleted. */
    fun deleteSolicitud(solicitudId: String, clientId: String?, onDone: (Boolean) -> Unit) {
        viewModelScope.launch {
            EliminarSolicitudJob(solicitudId, clientId.orEmpty(), "solicitudes", this@SolicitudesViewModel, { onDone(true) }, { onDone(false) }).run()
        }
    }

    /**
     * The list's swipe delete (ProfileActionLauncher kind 2): the same EliminarSolicitudJob, its values in the job's order, with
     * [reason] the event's origin ("swipe"); [onError] gets the failure's message.
     */
    fun dismiss(solicitudId: String, clientId: String, reason: String, onError: (String) -> Unit, onSuccess: () -> Unit) {
        viewModelScope.launch {
            EliminarSolicitudJob(solicitudId, clientId, reason, this@SolicitudesViewModel, onSuccess, onError).run()
        }
    }

    /**
     * The sheet's save. A new solicitud goes through SolicitudCreator (expiry and para_cuando from
     * [paraCuando]) and then, when [notifyNeighbors] is on, [salida] is shown and redFase2 is on, to
     * the user's network (AvisoDeRedToaster, as SolicitudFormFiller does); an edit updates the
     * owner's row as SubmitFormCoroutine's updateSolicitud does. Returns the solicitud's id, or
     * null when the save failed.
     */
    suspend fun saveSolicitud(
        context: Context,
        solicitud: Solicitud?,
        userId: String?,
        title: String,
        description: String,
        category: String,
        canton: String,
        budget: Int?,
        modality: String,
        paraCuando: ParaCuando,
        fecha: LocalDate?,
        notifyNeighbors: Boolean,
        salida: PublicarSalida,
    ): String? {
        if (solicitud != null) {
            return try {
                SessionReconciler.ensureFresh()
                supabase.postgrest["solicitudes"].update(buildJsonObject {
                    put("title", title)
                    put("description", description)
                    put("category", category)
                    put("modality", modality)
                    put("budget", budget)
                    put("canton", canton.ifEmpty { null })
                }) { filter { eq("id", solicitud.id); eq("client_id", userId.orEmpty()) } }
                if (userId != null) loadSolicitudes(userId)
                solicitud.id
            } catch (e: Exception) {
                null
            }
        }
        var id: String? = null
        SolicitudCreator(
            title, description, category, canton, modality, budget, paraCuando.venceEl(fecha), paraCuando.clave,
            null, userId, {}, { id = it }, this,
        ).create()
        val created = id
        if (created != null && notifyNeighbors && salida.visible && RemoteConfig.state.value.redFase2) {
            AvisoDeRedToaster(created, context).show()
        }
        return created
    }

    /** A new solicitud from the publish form (solicitudes.DealSyncTask): hands on to SolicitudCreator. */
    suspend fun crearSolicitud(
        title: String,
        description: String,
        category: String,
        canton: String,
        modality: String,
        userId: String?,
        imageUrl: String?,
        budget: Int?,
        dueDate: Instant?,
        deadlinePattern: String?,
        onError: (String) -> Unit,
        onSuccess: (String?) -> Unit,
    ) = SolicitudCreator(
        title, description, category, canton, modality, budget, dueDate, deadlinePattern, imageUrl, userId, onError,
        onSuccess, this,
    ).create()

    /** Maps a failed write to a message the user can act on. */
    internal fun errorMessageFor(e: Exception): String {
        // Specific classifiers run first; substring matching on the message is only the fallback.
        if (e.esBaneo) {
            return "Tu cuenta tiene restricciones y no puede hacer esto. Escribinos a soporte@app.example."
        }
        if (e.esApagador) {
            return e.mensajeDelApagador
        }
        if (e.esContenidoProhibido) {
            return mensajeDeContenidoProhibido(e.message)
        }
        // Locale.ROOT keeps lowercasing independent of the device language.
        val msg = (e.message ?: e.toString()).lowercase(Locale.ROOT)
        // First match wins: a message containing both "duplicate" and "timeout" gets the duplicate
        // text. 23514 and 23505 are the PostgreSQL codes for check and unique violations.
        return when {
            msg.contains("row-level security") || msg.contains("permission denied") ->
                "Tu sesión venció o no tenés permiso para publicar. Volvé a entrar e intentá de nuevo."
            msg.contains("modality") || msg.contains("check constraint") || msg.contains("23514") ->
                "Revisá los datos: alguna opción no es válida."
            msg.contains("duplicate") || msg.contains("23505") ->
                "Ya publicaste una solicitud igual."
            msg.contains("network") || msg.contains("timeout") || msg.contains("unable to resolve host") ->
                "Sin conexión. Revisá tu internet e intentá de nuevo."
            else -> "No se pudo crear la solicitud. Intentá de nuevo."
        }
    }

    internal suspend fun loadSolicitudes(clientId: String) {
        // Clears any previous error so a retry that succeeds hides it.
        _uiState.value = _uiState.value.copy(isLoading = true, loadError = null)
        try {
            // Open solicitudes of other clients, ranked by ParaHoy.
            val available = ParaHoy.ordenDelMercado(
                ParaHoy.conColumna(
                    { columns -> fetchOpenSolicitudes(clientId, columns) },
                    { fetchOpenSolicitudes(clientId, Columns.ALL) }
                ),
                // Featured, then para hoy (ViewModelLambdaDispatcher's cases 18 and 19).
                { it.isFeatured() },
                { it.paraHoy == true },
            )

            // Unlike the available list, this keeps every status, so cancelled solicitudes stay
            // listed; it shows the 60 newest non-archived rows.
            val rows = supabase.postgrest["solicitudes"]
                .select {
                    filter { eq("client_id", clientId); exact("archived_at", null) }
                    order("created_at", Order.DESCENDING)
                    limit(60)
                }
                .decodeList<Solicitud>()

            // Best-effort: if the counts can't be loaded every solicitud shows 0.
            val proposalMap = runCatching { proposalCounts(rows.map { it.id }, clientId) }
                .getOrDefault(emptyMap())
            val mine = rows.map {
                val n = proposalMap[it.id] ?: 0
                it.copy(
                    applicantsCount = n,
                )
            }

            _uiState.value = _uiState.value.copy(
                available = available,
                mine = mine,
                isLoading = false
            )
        } catch (e: Exception) {
            _uiState.value = _uiState.value.copy(
                isLoading = false,
                loadError = "No se pudieron cargar las solicitudes. Intentá de nuevo."
            )
        }
    }

    /** Open, non-archived solicitudes, newest first, excluding those of [excludeClientId] when given. */
    private suspend fun fetchOpenSolicitudes(excludeClientId: String, columns: Columns): List<Solicitud> {
        return supabase.postgrest["solicitudes"]
            .select(columns) {
                filter {
                    eq("status", "open")
                    // A blank id turns off the exclusion and returns everyone's open solicitudes.
                    if (excludeClientId.isNotBlank()) {
                        neq("client_id", excludeClientId)
                    }
                    exact("archived_at", null)
                }
                order("created_at", Order.DESCENDING)
                // Applied after ordering, so this is the 60 newest.
                limit(60)
            }
            .decodeList<Solicitud>()
    }

    /**
     * `{solicitudId → distinct offerers}` for the given solicitudes, counting applications and
     * deals together. The user's own offers are not counted.
     */
    private suspend fun proposalCounts(solicitudIds: List<String>, me: String): Map<String, Int> {
        @Serializable
        data class AppRow(
            @SerialName("solicitud_id") val solicitudId: String,
            @SerialName("provider_id") val providerId: String
        )

        @Serializable
        data class DealRow(
            @SerialName("solicitud_id") val solicitudId: String? = null,
            @SerialName("created_by") val createdBy: String,
            @SerialName("other_user_id") val otherUserId: String? = null,
            @SerialName("provider_id") val providerId: String? = null
        )

        // Skips both queries when there is nothing to count.
        if (solicitudIds.isEmpty()) return emptyMap()
        val meLc = me.lowercase()

        // Proposals received from camaroneros.
        val apps = supabase.postgrest["applications"]
            .select(Columns.list("solicitud_id", "provider_id")) {
                filter { isIn("solicitud_id", solicitudIds) }
            }
            .decodeList<AppRow>()

        // Deals on these same solicitudes in which the user takes part.
        val dirDeals = supabase.postgrest["deals"]
            .select(Columns.list("solicitud_id", "created_by", "other_user_id", "provider_id")) {
                filter {
                    isIn("solicitud_id", solicitudIds)
                    // Deals where the user holds any of the four roles.
                    or {
                        eq("client_id", meLc)
                        eq("provider_id", meLc)
                        eq("created_by", meLc)
                        eq("other_user_id", meLc)
                    }
                }
            }
            .decodeList<DealRow>()

        // Distinct offerers per solicitud (applications + the other side of each deal), excluding me.
        val offers = mutableMapOf<String, MutableSet<String>>()
        // The set de-duplicates a provider who both applied and holds a deal.
        for (a in apps) if (a.providerId != meLc) offers.getOrPut(a.solicitudId) { mutableSetOf() }.add(a.providerId)
        for (d in dirDeals) {
            val sid = d.solicitudId ?: continue
            // The first id that isn't me wins, in this order: with provider_id = me and created_by
            // = X, X is counted. Deals with no other party are skipped.
            val camaronero = listOfNotNull(d.providerId, d.createdBy, d.otherUserId)
                .firstOrNull { it != meLc } ?: continue
            offers.getOrPut(sid) { mutableSetOf() }.add(camaronero)
        }
        // Solicitudes without offers have no key; the caller treats that as 0.
        return offers.mapValues { it.value.size }
    }

    /** [proposalCounts] in continuation-passing form (SolicitudesSaveContinuation resumes it). */
    fun saveSolicitudes(solicitudIds: List<String>?, me: String?, frame: Continuation<Any?>): Any? = suspend { proposalCounts(solicitudIds!!, me!!) }.startCoroutineUninterceptedOrReturn(frame)

    fun selectTab(tab: Int) {
        // The tab value is stored as given, without a range check.
        _uiState.value = _uiState.value.copy(selectedTab = tab)
    }

    /** A list card's action (DispatchFunction kind 8): records the chosen solicitud in the state. */
    fun selectSolicitud(id: String) {
        _uiState.value = _uiState.value.copy(selectedSolicitudId = id)
    }

    override fun onCleared() {
        // Release the Realtime subscription.
        viewModelScope.launch(NonCancellable) { realtimeChannel?.unsubscribe() }
    }

    companion object {
        /** [loadSolicitudes] under its static name (SolicitudesRefreshContinuation resumes it). */
        @JvmStatic
        suspend fun refreshSolicitudes(viewModel: SolicitudesViewModel, clientId: String) = viewModel.loadSolicitudes(clientId)

        /** [loadParaHoy] in continuation-passing static form (SolicitudesQueryLambda). */
        @JvmStatic
        fun fetchSolicitud(excludeClientId: String, columns: Columns, frame: Continuation<Any?>): Any? = suspend { loadParaHoy(excludeClientId, columns) }.startCoroutineUninterceptedOrReturn(frame)

        /** [fetchOpenSolicitudes] under its static name (DataLoadCoroutine's solicitudesParaHoyLoader); it reads no view-model state. */
        @JvmStatic
        suspend fun loadParaHoy(excludeClientId: String, columns: Columns) = SolicitudesViewModel().fetchOpenSolicitudes(excludeClientId, columns)
    }
}
