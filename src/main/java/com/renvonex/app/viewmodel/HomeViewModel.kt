package com.renvonex.app.viewmodel

import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvonex.app.data.remoteString
import com.renvonex.app.data.Analytics
import com.renvonex.app.data.CantonDelInicio
import com.renvonex.app.data.PaquetesRive
import com.renvonex.app.data.ParaHoy
import com.renvonex.app.data.RemoteConfig
import com.renvonex.app.data.invokeEdge
import com.renvonex.app.data.model.Deal
import com.renvonex.app.data.model.Service
import com.renvonex.app.data.model.Solicitud
import com.renvonex.app.data.model.esParaHoy
import com.renvonex.app.data.model.isFeatured
import com.renvonex.app.data.supabase
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.exceptions.RestException
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns
import io.github.jan.supabase.postgrest.query.Count
import io.github.jan.supabase.postgrest.query.Order
import io.ktor.client.statement.bodyAsText
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * HomeViewModel: pantalla principal del cliente — servicios, "Para hoy", búsqueda IA
 * y el cantón del inicio.
 */
class HomeViewModel : ViewModel() {

    /**
     * The session starts as RESOLVIENDO until a reading arrives.
     */
    internal val _uiState = MutableStateFlow(
        HomeState(
            cdi = CantonDelInicio.estado(
                CantonDelInicio.Entrada(CantonDelInicio.Sesion.RESOLVIENDO, false, null, "", null),
            ),
        ),
    )
    val uiState: StateFlow<HomeState> = _uiState

    /** The same state under the name the restored Java handlers read (HomeActionHandler). */
    @JvmField internal val state: MutableStateFlow<HomeState> = _uiState

    /** Job del debounce de búsqueda — cancelable. */
    private var searchJob: Job? = null

    /** created_at del último elemento cargado: cursor para pedir la página siguiente. */
    internal var servicesCursor: String? = null
    @JvmField internal var solicitudesCursor: String? = null

    @Volatile
    internal var prefs: SharedPreferences? = null
    private var lecturaSeq = 0
    internal var sesionJob: Job? = null

    @Volatile
    internal var loaded: Boolean = false

    internal val cache = HashMap<String, String>()

    // The Store's translation panel (R8 lambda a1.c0_2 variant 7): each text key read as a remote text.
    private val salidaBuffer = CantonDelInicio.T { remoteString(it) }
    /**
     * While prefs is null, reads come from the in-memory cache only (HomePrefsBridge).
     */
    internal val store = CantonDelInicio.Store(HomePrefsBridge(this))

    init {
        viewModelScope.launch { loadServices(null) }
        viewModelScope.launch { loadSolicitudes() }
        viewModelScope.launch { loadAvailableProviders() }
        viewModelScope.launch { loadUserFirstName() }
        viewModelScope.launch { observeSession() }
    }

    /** Búsqueda IA: extrae la necesidad del texto y la guarda como criterio si el texto sigue vigente. */
    internal suspend fun extractNeed(query: String) {
        RemoteConfig.ensureLoaded()
        // With the kill switch off, no request is made and the flags are cleared.
        if (!RemoteConfig.state.value.vivo(RemoteConfig.KillSwitch.BUSQUEDA_IA)) {
            _uiState.value = _uiState.value.copy(isAiSearching = false, aiFailed = false)
            return
        }
        _uiState.value = _uiState.value.copy(isAiSearching = true, aiFailed = false)
        try {
            val canton = _uiState.value.cdi.canton
            val response = invokeEdge("ai-extract-need") {
                put("text", query)
                put("canton", canton)
            }
            // Unknown keys are ignored, so extra fields in the response do not break decoding.
            val json = Json { ignoreUnknownKeys = true }
            val resultado = json.decodeFromString(AIExtractResponse.serializer(), response.bodyAsText())
            // The AI result is kept only if the trimmed search text still equals this query. A
            // response for older text just clears the spinner.
            if (_uiState.value.searchText.trim() == query) {
                _uiState.value = _uiState.value.copy(aiResult = resultado, isAiSearching = false, aiFailed = false)
            } else {
                _uiState.value = _uiState.value.copy(isAiSearching = false)
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            // 429 = cupo de búsquedas IA agotado.
            val tope = (e as? RestException)?.statusCode == 429
            if (_uiState.value.searchText.trim() == query) {
                _uiState.value = _uiState.value.copy(isAiSearching = false, aiFailed = true, aiTopeDeBusquedas = tope)
            } else {
                _uiState.value = _uiState.value.copy(isAiSearching = false)
            }
        }
    }

    /** Guarda el cantón elegido en el perfil (con tope de 10 s) y publica el resultado. */
    internal suspend fun persistCanton(yo: String, canton: String, desde: String?) {
        // null = guardado; cualquier otro valor es el motivo del fallo.
        val motivo: String? = try {
            withTimeout<String?>(10_000L) {
                supabase.postgrest["profiles"].update({ set("canton", canton) }) {
                    filter { eq("id", yo) }
                }
                null
            }
        } catch (e: Exception) {
            // A timeout is a subclass of CancellationException. Real cancellation of the scope is
            // rethrown, but hitting the 10 s limit counts as a failed save and is reported as
            // "error".
            if (e is CancellationException && e !is TimeoutCancellationException) throw e
            "error"
        }
        // The eje is taken after the write finishes and before Guardado is dispatched. The feed
        // reloads only if that event changed the eje.
        val antes = eje()
        val ok = motivo == null
        dispatch(CantonDelInicio.Ev.Guardado(ok))
        if (ok) {
            trackElection(CantonDelInicio.Efecto(CantonDelInicio.Guarda.PERFIL, canton, "", true), desde)
        } else {
            Analytics.track("canton_del_inicio_fallo", buildJsonObject { put("motivo", motivo) })
        }
        if (eje() != antes) reload()
    }

    /** Carga "Para hoy": solicitudes abiertas, el total y las que ya propuse. */
    internal suspend fun loadSolicitudes() {
        _uiState.value = _uiState.value.copy(isLoadingSolicitudes = true, solicitudesError = false)
        try {
            val recibidas = ParaHoy.conColumna(
                { columnas -> fetchSolicitudes(columnas.value) },
                { fetchSolicitudes(Columns.ALL.value) },
            )
            // The cursor is read before ordenDelMercado reorders the list, so it stays the
            // created_at of the last row returned by the server.
            solicitudesCursor = recibidas.lastOrNull()?.createdAt
            val ordenadas = ParaHoy.ordenDelMercado(recibidas, { it.isFeatured() }, { it.esParaHoy }) // ViewModelLambdaDispatcher's cases 9 and 10
            // The total uses a head request with an exact count. If it fails, the total is null
            // and the list still loads.
            val total = runCatching {
                supabase.postgrest["solicitudes"].select(Columns.list("id")) {
                    head = true
                    count(Count.EXACT)
                    filter {
                        eq("status", "open")
                        neq("client_id", currentUserId())
                    }
                }.countOrNull()
            }.getOrNull()
            _uiState.value = _uiState.value.copy(
                solicitudes = ordenadas,
                isLoadingSolicitudes = false,
                hasMoreSolicitudes = recibidas.size == 30,
                totalSolicitudesAbiertas = total,
            )
            loadMyProposedSolicitudes(ordenadas.map { it.id }, false)
        } catch (e: Exception) {
            _uiState.value = _uiState.value.copy(isLoadingSolicitudes = false, solicitudesError = true)
        }
    }

    internal suspend fun fetchSolicitudes(columnas: String, yo: String = currentUserId()): List<Solicitud> =
        supabase.postgrest["solicitudes"].select(Columns.raw(columnas)) {
            filter {
                eq("status", "open")
                neq("client_id", yo)
            }
            order("created_at", Order.DESCENDING)
            limit(30)
        }.decodeList<Solicitud>()

    private suspend fun loadAvailableProviders() {
        try {
            val ids = supabase.postgrest["services"].select(Columns.list("provider_id")) {
                filter { eq("is_active", true) }
            }.decodeList<ProviderIdRow>().map { it.providerId }.distinct()
            // No active services means no profiles query. availableProviderIds keeps its previous
            // value.
            if (ids.isEmpty()) return
            val disponibles = supabase.postgrest["profiles"].select(Columns.list("id", "is_available")) {
                filter { isIn("id", ids) }
            }.decodeList<ProviderMini>().filter { it.isAvailable == true }.map { it.id }
            _uiState.value = _uiState.value.copy(availableProviderIds = disponibles.toSet())
        } catch (e: Exception) {
            // Cancellation is rethrown so the scope can stop. Other errors leave the state
            // unchanged.
            if (e is CancellationException) throw e
        }
    }

    private suspend fun loadUserFirstName() {
        // Without a stored user id, nothing is loaded and userFirstName keeps its value.
        val yo = store.yo ?: return
        val perfil = try {
            supabase.postgrest["profiles"].select(Columns.list("full_name", "canton")) {
                filter { eq("id", yo) }
            }.decodeSingleOrNull<ProfileSnippet>()
        } catch (e: Exception) {
            // Cancellation is rethrown. Any other error is treated as a missing profile.
            if (e is CancellationException) throw e
            null
        }
        _uiState.value = _uiState.value.copy(
            userFirstName = perfil?.fullName?.trim()?.substringBefore(' ')?.ifBlank { null },
        )
    }

    internal suspend fun observeSession() {
        val yo = try {
            supabase.auth.currentUserOrNull()?.id
        } catch (e: Exception) {
            null
        }
        // The session is read once. With no user, no reading starts.
        if (yo != null) recordLectura(yo)
    }

    /**
     * Cambia la categoría seleccionada y recarga servicios.
     *
     * @param category "Todos" = sin filtro; cualquier otra = filtro exacto.
     */
    fun selectCategory(category: String) {
        _uiState.value = _uiState.value.copy(selectedCategory = category)
        val categoria = if (category == "Todos") null else category
        viewModelScope.launch { loadServices(categoria) }
    }

    /** Aplica los filtros del sheet y recarga servicios con la categoría del estado. */
    fun applyFilters(filters: HomeFilters) {
        _uiState.value = _uiState.value.copy(filters = filters)
        // Passing null makes loadServices use the category stored in the state.
        viewModelScope.launch { loadServices(null) }
    }

    /** Pasa el evento al Store y publica la Salida resultante. */
    fun dispatch(ev: CantonDelInicio.Ev): CantonDelInicio.Resultado {
        val r = store.ev(ev)
        publishSalida()
        return r
    }

    /** Cierra la hoja "Cerca de ti" sin elegir. */
    fun closeSheet() {
        dispatch(CantonDelInicio.Ev.CierraHoja)
    }

    /** ResetLambda's open/close pair: the "Cerca de ti" sheet opens as DeepLinkHandler opens it; [onClosed] is [closeSheet]. */
    fun onOpened() {
        dispatch(CantonDelInicio.Ev.AbreHoja)
    }

    fun onClosed() = closeSheet()

    /**
     * El usuario elige un cantón. Si la elección escribe el perfil, se persiste en segundo
     * plano; si no, se registra la elección y se recarga el feed si cambió el eje.
     */
    fun selectCanton(x: String) {
        // Taken before the dispatch so a change of eje can be detected afterwards.
        val antes = eje()
        val r = dispatch(CantonDelInicio.Ev.Elige(x))
        val eleccion = r.eleccion ?: return
        if (r.escribePerfil) {
            // With no stored user, the choice is neither persisted nor tracked.
            val yo = store.yo ?: return
            val canton = eleccion.valor ?: return
            viewModelScope.launch { persistCanton(yo, canton, r.desde) }
        } else {
            // Choices whose guarda is NADA are not tracked.
            if (eleccion.guarda != CantonDelInicio.Guarda.NADA) trackElection(eleccion, r.desde)
            if (eje() != antes) reload()
        }
    }

    /** Resultado del selector de zona (sector | cantón | provincia). */
    fun selectZona(zona: CantonDelInicio.ZonaDelFiltro) {
        // If no sheet is showing, it is opened first, so the Store always receives AbreHoja before
        // the choice.
        if (_uiState.value.cdiHoja == null) dispatch(CantonDelInicio.Ev.AbreHoja)
        // Canton zones go through selectCanton, which may write the profile. Other zones
        // are never persisted here.
        if (zona is CantonDelInicio.ZonaDelFiltro.Canton) {
            selectCanton(zona.c)
            return
        }
        val antes = eje()
        val r = dispatch(CantonDelInicio.Ev.EligeZona(zona))
        val eleccion = r.eleccion ?: return
        if (eleccion.guarda != CantonDelInicio.Guarda.NADA) trackElection(eleccion, r.desde)
        if (eje() != antes) reload()
    }

    /** Recarga el feed con el eje actual: el cantón, o los cantones de la provincia. */
    fun reload() {
        // With no eje, the feed is left as it is.
        val clave = eje() ?: return
        // A "provincia:" key expands to that province's cantons. An unknown province gives an
        // empty list, and nothing reloads.
        val cantones = if (clave.startsWith("provincia:")) {
            CantonDelInicio.ZonaDelFiltro.provinciaCanonica(clave.removePrefix("provincia:"))
                ?.let { CantonDelInicio.ZonaDelFiltro.cantonesDe(it) }
                ?: emptyList()
        } else {
            listOf(clave)
        }
        if (cantones.isEmpty()) return
        viewModelScope.launch { ProveedoresLocales.aplicar(_uiState, cantones) }
    }

    /**
     * Completa los servicios con los datos del perfil del proveedor y suma los proveedores
     * disponibles. Si la consulta falla, devuelve la lista tal cual.
     */
    suspend fun withProviderInfo(services: List<Service>): List<Service> {
        // An empty list skips the profiles query.
        if (services.isEmpty()) return services
        val ids = services.map { it.providerId }.distinct()
        return try {
            val minis = supabase.postgrest["profiles"].select(
                Columns.list(
                    "id", "full_name", "avatar_url", "rating", "is_available",
                    "is_id_verified", "is_top_rated", "phone_verified",
                ),
            ) {
                filter { isIn("id", ids) }
            }.decodeList<ProviderMini>().associateBy { it.id }
            val disponibles = minis.values.filter { it.isAvailable == true }.map { it.id }
            if (disponibles.isNotEmpty()) {
                // This adds to the existing set and never removes. loadAvailableProviders replaces
                // the whole set.
                _uiState.value = _uiState.value.copy(
                    availableProviderIds = _uiState.value.availableProviderIds + disponibles,
                )
            }
            services.map { service ->
                val mini = minis[service.providerId] ?: return@map service
                service.copy(
                    providerName = service.providerName ?: mini.fullName,
                    providerAvatar = service.providerAvatar ?: mini.avatarUrl,
                    providerRating = service.providerRating ?: mini.rating,
                    isIdVerified = mini.isIdVerified,
                    isTopRated = mini.isTopRated,
                    phoneVerified = mini.phoneVerified,
                )
            }
        } catch (e: Exception) {
            // On failure the input is returned unchanged and availableProviderIds is not touched.
            services
        }
    }

    /** Emite `canton_del_inicio_elegido` con la elección y el cantón/zona actuales. */
    fun trackElection(efecto: CantonDelInicio.Efecto, desde: String?) {
        Analytics.track(
            "canton_del_inicio_elegido",
            buildJsonObject {
                put("primera_vez", efecto.primeraVez)
                // A null origin is reported as "boton".
                put("desde", desde ?: "boton")
                put("guarda", efecto.guarda.name.lowercase())
                // The canton is read from the state after the dispatch, so it reflects the new
                // choice.
                put("canton", _uiState.value.cdi.canton)
                put("zona", _uiState.value.cdi.zona?.raw)
            },
        )
    }

    /** Pide la página siguiente de servicios si hay más y no hay otra carga en curso. */
    fun loadMoreServices() {
        val cursor = servicesCursor ?: return
        val value = _uiState.value
        if (value.hasMoreServices && !value.isLoadingMoreServices && !value.isLoadingServices) {
            // The flag is set before launching, so repeated scroll calls return early instead of
            // starting a second page load.
            _uiState.value = value.copy(isLoadingMoreServices = true)
            viewModelScope.launch {
                try {
                    // This uses the category from the state. loadServices can get an explicit one,
                    // but selectCategory stores it in the state first, so both agree.
                    val seleccion = _uiState.value.selectedCategory
                    val categoria = seleccion.takeIf { it != "Todos" }
                    val filters = _uiState.value.filters
                    val raw = supabase.postgrest["services"].select(Columns.ALL) {
                        filter {
                            eq("is_active", true)
                            neq("provider_id", currentUserId())
                            // Categories starting with "sector:" are never sent as a category
                            // filter.
                            if (categoria != null && !categoria.startsWith("sector:")) eq("category", categoria)
                            filters.priceMax?.let { lte("price_from", it) }
                            // Only rows strictly older than the cursor, so the last row of the
                            // previous page is not repeated.
                            lt("created_at", cursor)
                        }
                        order("created_at", Order.DESCENDING)
                        limit(80)
                    }.decodeList<Service>()
                    val conProveedor = withProviderInfo(raw)
                    if (_uiState.value.selectedCategory != seleccion) {
                        _uiState.value = _uiState.value.copy(isLoadingMoreServices = false)
                        return@launch
                    }
                    // An empty page keeps the previous cursor instead of clearing it. Clearing it
                    // would make loadMoreServices return early from then on.
                    servicesCursor = raw.lastOrNull()?.createdAt ?: cursor
                    _uiState.value = _uiState.value.copy(
                        services = _uiState.value.services + conProveedor,
                        hasMoreServices = raw.size == 80,
                        isLoadingMoreServices = false,
                    )
                } catch (e: Exception) {
                    _uiState.value = _uiState.value.copy(isLoadingMoreServices = false)
                }
            }
        }
    }

    /** Marca qué solicitudes del feed ya tienen un trato vigente en el que participo. */
    suspend fun loadMyProposedSolicitudes(solicitudIds: List<String>, append: Boolean) {
        @Serializable
        data class DealRow(
            @SerialName("solicitud_id") val solicitudId: String? = null,
            val status: String? = null,
            val superseded: Boolean? = null,
            @SerialName("expires_at") val expiresAt: String? = null,
            @SerialName("created_at") val createdAt: String? = null,
        )

        val yo = try {
            supabase.auth.currentUserOrNull()?.id
        } catch (e: Exception) {
            null
        } ?: return
        // No ids means no query. Replacing clears the marks, while appending leaves them alone.
        if (solicitudIds.isEmpty()) {
            if (!append) {
                _uiState.value = _uiState.value.copy(myProposedSolicitudIds = emptySet())
            }
            return
        }
        try {
            val me = yo.lowercase()
            val rows = supabase.postgrest["deals"].select(
                Columns.list("solicitud_id", "status", "superseded", "expires_at", "created_at"),
            ) {
                filter {
                    isIn("solicitud_id", solicitudIds)
                    or {
                        eq("created_by", me)
                        eq("provider_id", me)
                        eq("other_user_id", me)
                    }
                }
            }.decodeList<DealRow>()
            // Both spellings of cancelled are treated as closed. Superseded deals are excluded
            // whatever their state.
            val cerrados = setOf("rejected", "declined", "cancelled", "canceled", "expired")
            val propuestas = rows.mapNotNull { row ->
                row.solicitudId?.takeIf {
                    row.superseded != true &&
                        Deal.estadoEfectivo(row.status, row.expiresAt, row.createdAt) !in cerrados
                }
            }.toSet()
            _uiState.value = _uiState.value.copy(
                myProposedSolicitudIds = if (append) _uiState.value.myProposedSolicitudIds + propuestas else propuestas,
            )
        } catch (e: Exception) {
            // Si falla, las marcas quedan como estaban.
        }
    }

    /** Carga los servicios de la categoría dada (o la del estado) con los filtros actuales. */
    suspend fun loadServices(category: String?) {
        // The eje reload is launched in its own coroutine and does not wait for the services
        // below.
        reload()
        val categoria = category ?: _uiState.value.selectedCategory.takeIf { it != "Todos" }
        _uiState.value = _uiState.value.copy(isLoadingServices = true, loadError = null)
        try {
            try {
                val filters = _uiState.value.filters
                val raw = supabase.postgrest["services"].select(Columns.ALL) {
                    filter {
                        eq("is_active", true)
                        neq("provider_id", currentUserId())
                        if (categoria != null && !categoria.startsWith("sector:")) eq("category", categoria)
                        filters.priceMax?.let { lte("price_from", it) }
                    }
                    order("created_at", Order.DESCENDING)
                    limit(80)
                }.decodeList<Service>()
                // The cursor comes from the server order (created_at descending), not from the
                // rating-sorted list below. Taking it after sorting would skip or repeat rows on
                // the next page.
                servicesCursor = raw.lastOrNull()?.createdAt
                val conProveedor = withProviderInfo(raw)
                _uiState.value = _uiState.value.copy(
                    services = conProveedor.sortedWith(compareByDescending<Service> { it.providerRating ?: 0.0 }),
                    isLoadingServices = false,
                    hasMoreServices = raw.size == 80,
                )
            } catch (e: Exception) {
                _uiState.value = _uiState.value.copy(
                    isLoadingServices = false,
                    loadError = "No se pudieron cargar los servicios. Intentá de nuevo.",
                )
            }
        } finally {
            // This runs even when the load fails or the coroutine is cancelled.
            PaquetesRive.habilitar()
        }
    }

    /** Abre una nueva lectura del cantón guardado; solo la más reciente se aplica. */
    fun recordLectura(yo: String) {
        if (yo.isBlank()) return
        // The counter is incremented before the dispatch, so the Store sees the same number that
        // the response check uses later.
        val seq = ++lecturaSeq
        dispatch(CantonDelInicio.Ev.LecturaSale(seq))
        viewModelScope.launch {
            // ok tells the Store whether the profile could be read at all (a missing row is a read).
            var ok = true
            val perfil = try {
                supabase.postgrest["profiles"].select(Columns.list("full_name", "canton")) {
                    filter { eq("id", yo) }
                }.decodeSingleOrNull<ProfileSnippet>()
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                ok = false
                null
            }
            // A newer reading may have started while this one was waiting. Only the latest
            // sequence number is sent to the Store, so an older profile response can never
            // overwrite a newer one.
            if (seq != lecturaSeq) return@launch
            dispatch(CantonDelInicio.Ev.LecturaLlega(seq, ok, perfil?.canton))
        }
    }

    /** Pinta la Salida del Store en el UiState. */
    fun publishSalida() {
        _uiState.value = _uiState.value.copy(
            cdi = store.salida(salidaBuffer),
            cdiHoja = store.hoja,
            cdiGuardando = store.guardando,
            cdiError = store.error,
        )
    }

    /** El eje que el feed usa: el cantón elegido, o el de la provincia del filtro. */
    fun eje(): String? = CantonDelInicio.q(
        _uiState.value.cdi.canton,
        _uiState.value.filters.canton,
        _uiState.value.cdi.provincia,
    )

    /** Recarga servicios, solicitudes y datos del usuario. */
    fun refresh() {
        // Services and then solicitudes load one after the other in a single coroutine. The other
        // two loads run in parallel.
        val yo = store.yo
        if (yo != null) recordLectura(yo)
        viewModelScope.launch {
            loadServices(null)
            loadSolicitudes()
        }
        viewModelScope.launch { loadAvailableProviders() }
        viewModelScope.launch { loadUserFirstName() }
    }

    /** Actualiza el texto de búsqueda y, con 4+ caracteres, lanza la búsqueda IA con debounce. */
    fun updateSearch(query: String) {
        _uiState.value = _uiState.value.copy(searchText = query)
        searchJob?.cancel()
        if (query.isBlank()) {
            _uiState.value = _uiState.value.copy(
                searchResults = emptyList(),
                providerResults = emptyList(),
                solicitudResults = emptyList(),
                aiResult = null,
                isAiSearching = false,
                aiFailed = false,
            )
            return
        }
        val texto = query.trim()
        // Text shorter than 4 characters after trimming clears the results without calling the
        // service.
        if (texto.length < 4) {
            _uiState.value = _uiState.value.copy(
                searchResults = emptyList(),
                providerResults = emptyList(),
                solicitudResults = emptyList(),
                aiResult = null,
                isAiSearching = false,
                aiFailed = false,
            )
            return
        }
        searchJob = viewModelScope.launch {
            delay(250)
            // After the 250 ms debounce, the search only runs if the raw text still matches. Any
            // change before that cancels this job anyway (see searchJob?.cancel()).
            if (_uiState.value.searchText != query) return@launch
            extractNeed(texto)
        }
    }

    internal companion object {
        /** Usuario actual, o el UUID nulo si no hay sesión. */
        fun currentUserId(): String {
            val id = try {
                supabase.auth.currentUserOrNull()?.id
            } catch (e: Exception) {
                null
            }
            return id ?: "00000000-0000-0000-0000-000000000000"
        }

        /** Static form of [fetchSolicitudes] (FetchSolicitudesContinuation resumes it). */
        @JvmStatic
        suspend fun fetchSolicitudes(viewModel: HomeViewModel, columnas: String): List<Solicitud> =
            viewModel.fetchSolicitudes(columnas)

        /** Static form of [extractNeed] (HomeProfileContinuation resumes it). */
        @JvmStatic
        suspend fun requestAiExtract(viewModel: HomeViewModel, query: String) = viewModel.extractNeed(query)
    }

    @Serializable
    data class FeaturedRow(
        @SerialName("user_id") val userId: String,
    )

    @Serializable
    data class ProfileSnippet(
        @SerialName("full_name") val fullName: String? = null,
        val canton: String? = null,
    )

    @Serializable
    data class ProviderIdRow(
        @SerialName("provider_id") val providerId: String,
    )

    @Serializable
    data class ProviderMini(
        val id: String,
        @SerialName("full_name") val fullName: String? = null,
        @SerialName("avatar_url") val avatarUrl: String? = null,
        val rating: Double? = null,
        @SerialName("is_available") val isAvailable: Boolean? = null,
        @SerialName("is_id_verified") val isIdVerified: Boolean? = null,
        @SerialName("is_top_rated") val isTopRated: Boolean? = null,
        @SerialName("phone_verified") val phoneVerified: Boolean? = null,
    )
}
