/*
 * Renders the home screen body inside a box: a refresh header first, then either the search
 * results column or the regular feed, chosen by whether the trimmed search text has at least four
 * characters. In search mode it turns HomeState into a HomeSearchState and loads a Rive
 * "searching" animation once. With DetectiveDeLaBusqueda it then decides whether the animation
 * restarts, which remate applies, and whether results stay held behind a Searching view; the
 * holder is updated after composition through a SideEffect. Blocked ids are removed from the three
 * result lists before they reach HomeLazyColumnContent. In feed mode nearly every constructor
 * value goes to HomeFeedContent, which fills a LazyColumn, and the private extensions at the end
 * rename holder and state fields into the names read here.
 */
package com.renvonex.app.ui.screens.home

import kotlinx.coroutines.CoroutineScope
import actions.HomeViewModelCallback
import actions.SubmitSearchAction
import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import app.rive.runtime.kotlin.core.File
import app.rive.runtime.kotlin.core.Rive
import com.renvonex.app.R
import com.renvonex.app.data.CamySinZona
import com.renvonex.app.data.Avisos
import com.renvonex.app.data.CantonDelInicio
import com.renvonex.app.data.IdentidadDelHome
import com.renvonex.app.data.RedBarrios
import com.renvonex.app.data.RemoteConfig
import com.renvonex.app.ui.components.Encargo
import com.renvonex.app.data.DetectiveDeLaBusqueda
import com.renvonex.app.data.model.Profile
import com.renvonex.app.data.model.Solicitud
import com.renvonex.app.ui.components.SearchAnimationEffect
import com.renvonex.app.ui.screens.chat.ChatNavActions as NavigateAction
import com.renvonex.app.ui.screens.chat.ChatScreenHandlers as NavigateWithStateAction
// SyncSearchAnimation = chat's ChatDeferredAction (kind, first, second, third, flag): its kind 2 is this sync over the
// detective state (EstadoDelDetective = ScreenStateHolder): on flag the query, phase ESPERANDO, remate NINGUNO, round + 1
import com.renvonex.app.ui.screens.chat.ChatDeferredAction as SyncSearchAnimation
import com.renvonex.app.ui.screens.matching.MatchedProvidersHomeViewModel
import com.renvonex.app.ui.screens.red.DialogoDeConfirmacion
import com.renvonex.app.ui.screens.red.LosConocesEstado
import com.renvonex.app.ui.screens.red.NovedadesDeTuRedEstado
import com.renvonex.app.ui.screens.red.TarjetaConOcultar
import com.renvonex.app.ui.screens.red.TarjetaOcultable
import com.renvonex.app.viewmodel.HomeSearchState
import com.renvonex.app.viewmodel.HomeState
import com.renvonex.app.viewmodel.HomeViewModel
import com.renvonex.app.viewmodel.MatchingViewModel
import com.renvonex.app.ui.screens.home.ResetStateAction as StateAction
import com.renvonex.app.ui.screens.home.RiveHomeAsset as AnimacionBuscando
import com.renvonex.app.ui.screens.home.ScreenStateHolder as EstadoAnimacion
import com.renvonex.app.ui.screens.home.WorkerLauncher as FaseAnimacion
// AnimacionBuscandoInputs = HomeKeyLists: statusValues are the remate's triggers ("encontrado", "nada"), preferenceKeys
// the instance's booleans ("reducirMovimiento", "oscuro")
import com.renvonex.app.ui.screens.home.HomeKeyLists as AnimacionBuscandoInputs
import app.ui.refresh.RefreshHeader as ExpandCollapseButton

/**
 * Carries every value both branches need, so invoke takes only the BoxScope; the MutableState
 * fields are shared holders that this class reads and hands on, not copies.
 */
internal class HomeScreenContent2(
    val isRefreshing: Boolean,
    val homeViewModel: HomeViewModel,
    val isPremium: Boolean,
    val navController: androidx.navigation.t_2,
    val uiState: MutableState<HomeState>,
    val layoutState: LazyListState,
    val redScreenState: State<List<Encargo>>,
    val dialogState: DialogoDeConfirmacion?,
    val redNavigation: CarritoDelMercadoArgs?,
    val items: List<Any>,
    val isFiltered: Boolean,
    val onClick: (Any?) -> Unit,
    val sortOrder: CantonDelInicio.Orden<*>,
    val filters: Map<String, String>,
    val hiddenIds: State<Boolean>,
    val query: String,
    val scope: CoroutineScope,
    val isEmpty: Boolean,
    val favorites: List<Any>,
    val onFavoriteClick: (Any?) -> Unit,
    val isOnline: Boolean,
    val isLoading: Boolean,
    val excludedIds: State<Avisos.Franja>,
    val hasLocation: Boolean,
    val context: Context,
    val snackbarHostState: androidx.activity.compose.ManagedActivityResultLauncher<*, *>,
    val matches: List<Any>,
    val profiles: List<Profile>,
    val requests: List<Solicitud>,
    val navigator: z6.n_2,
    val sheetState: LosConocesEstado,
    val ignoredIds: State<RedBarrios.TarjetaDeEntrada?>,
    val dialogStateHolder: TarjetaConOcultar,
    val zone: CamySinZona,
    val listState: TarjetaOcultable,
    val novedades: NovedadesDeTuRedEstado?,
    val retryState: State<RemoteConfig.State>,
    val onRetry: () -> Unit,
    val onNavigate: (Any?) -> Unit,
    val isRetained: Boolean,
    val matchingViewModel: MatchingViewModel,
    val isMatching: Boolean,
    val matchedProvidersViewModel: MatchedProvidersHomeViewModel,
    val showMatches: Boolean,
    val blockedIds: MutableState<Set<String>>,
    val isSearchOpen: MutableState<Boolean>,
    val scrollBehavior: androidx.compose.ui.focus.FocusRequester,
    val pendingRequests: MutableState<Boolean>,
    val activeFilter: MutableState<Any?>,
    val mapVisible: MutableState<Boolean>,
    val scrollPosition: k1.i1_2,
    val locationState: MutableState<Any>,
    val cameraState: MutableState<Any>,
    val bottomSheetVisible: MutableState<IdentidadDelHome>,
    val countState: k1.b1,
    val selectedProvider: MutableState<Any>,
    val selectedService: MutableState<Any>
) {
    // Called once per composition of the home body; which branch runs is decided anew on each
    // recomposition from uiState.
    @Composable
    operator fun invoke(boxScope: BoxScope) {
        // Keyed on the view model, so the header gets the same lambda across recompositions until
        // a different HomeViewModel is passed.
        val onRefresh: () -> Unit = remember(homeViewModel) { HomeViewModelAction(homeViewModel, 4) }
        ExpandCollapseButton(
            "mercado",
            onRefresh,
            Modifier.zIndex(1f),
            isRefreshing
        )
        // The threshold counts characters after trimming: "  abc " trims to "abc" (3) and shows
        // the feed, while "abcd" (4) shows search results.
        if (uiState.value.searchText.trim().toString().length >= 4) {
            val consulta = uiState.value.searchText.trim().toString()
            // Order decides the case when several hold: an AI result wins over instant matches,
            // and matches win over the searching flag, so a state with both aiResult and matches
            // becomes Ai.
            val estado = when {
                uiState.value.aiResult != null -> HomeSearchState.Ai(uiState.value.aiResult!!)
                uiState.value.matches.isNotEmpty() -> HomeSearchState.Instant(uiState.value.matches)
                uiState.value.isAiSearching -> HomeSearchState.Searching
                consulta.length < 4 -> HomeSearchState.TooShort
                uiState.value.aiFailed -> HomeSearchState.Failed
                else -> HomeSearchState.Empty
            }

            // Loads the "BuscandoConIA" Rive animation once; any failure leaves it without animation
            val ctx = LocalContext.current
            // Keyed on nothing, so the file loads once while this branch stays composed; dropping
            // below four characters leaves the branch, forgets the holder, and the next search
            // loads it again.
            val estadoAnimacion = remember {
                val animacion = runCatching<AnimacionBuscando?> {
                    val bytes = ctx.resources.openRawResource(R.raw.buscando_con_ia).use { it.readBytes() }
                        .takeIf { it.isNotEmpty() }
                    if (bytes != null) {
                        Rive.init(ctx)
                        val file = File(bytes)
                        // Only a file containing the expected artboard builds an animation;
                        // otherwise the block falls through to null.
                        if (file.artboardNames.contains("BuscandoConIA")) {
                            val viewModel = file.getViewModelByName("BuscandoConIA")
                            // Prefers the instance with the matching name and falls back to the
                            // view model's default instance if that lookup throws or returns null.
                            val instance = runCatching { viewModel.createInstanceFromName("BuscandoConIA") }
                                .getOrNull() ?: viewModel.createDefaultInstance()
                            // Each trigger and boolean name is resolved against the instance here,
                            // inside runCatching, so an exception from any of them gives no
                            // animation at all.
                            AnimacionBuscandoInputs.statusValues.forEach { instance.getTriggerProperty(it as String) }
                            AnimacionBuscandoInputs.preferenceKeys.forEach { instance.getBooleanProperty(it as String) }
                            return@runCatching AnimacionBuscando(file, instance)
                        }
                    }
                    null
                }.getOrNull()
                // The holder is created even when the animation is null, so the phase, query and
                // round logic below always has state to work on.
                EstadoAnimacion(animacion)
            }
            // A restart happens when the query changed, or when the state is Searching again but
            // the phase has left ESPERANDO. Example: last query "casa", now "casas" restarts; same
            // query with an Ai result does not.
            val reiniciar = !(estadoAnimacion.lastQuery == consulta &&
                (estado !is HomeSearchState.Searching || estadoAnimacion.phase.value == FaseAnimacion.ESPERANDO))
            // A restart forces ESPERANDO for this frame, before the holder itself has been
            // updated.
            val fase = if (reiniciar) FaseAnimacion.ESPERANDO else estadoAnimacion.phase.value
            val remate = if (fase == FaseAnimacion.ESPERANDO) {
                // Only a waiting phase asks the detective for a remate, built from the holder's
                // in-view flag, whether an animation loaded, and the result class of the current
                // event.
                DetectiveDeLaBusqueda.remate(
                    estadoAnimacion.startedAt,
                    estadoAnimacion.animation != null,
                    DetectiveDeLaBusqueda.resultadoDe(estado.evento())
                )
            } else {
                // Any phase other than ESPERANDO keeps whatever is already running and asks for no
                // new remate.
                DetectiveDeLaBusqueda.Remate.NINGUNO
            }
            // Rebuilt only when one of its four inputs changes, so SideEffect gets a stable lambda
            // while nothing relevant moved.
            val sincronizar: () -> Unit = remember(reiniciar, estadoAnimacion, consulta, remate) {
                SyncSearchAnimation(2, estadoAnimacion, consulta, remate, reiniciar) as () -> Unit
            }
            // SideEffect runs after the composition is applied, so holder writes never happen
            // mid-composition. On the next pass lastQuery equals consulta and reiniciar turns
            // false, unless the state is Searching and the phase has moved on.
            SideEffect(sincronizar)
            // Results are held back while the phase is RETENIDA or the fresh remate is one the
            // detective retains.
            val retenida = fase == FaseAnimacion.RETENIDA || DetectiveDeLaBusqueda.retiene(remate)
            val efecto = remember(estadoAnimacion) { SearchAnimationEffect(estadoAnimacion, null) }
            // The effect block restarts, cancelling the previous run, each time the phase value or
            // the loop count changes.
            LaunchedEffect(estadoAnimacion.phase.value, estadoAnimacion.loops.latest(), efecto)
            // While held, the list receives Searching instead of the real state, so results appear
            // only after the hold ends.
            val estadoMostrado = if (retenida) HomeSearchState.Searching else estado

            // Blocked ids are read on every composition, so adding an id to blockedIds hides that
            // provider's services, profile and requests on the next frame.
            val filtrados = uiState.value.matches.filter { !blockedIds.value.contains(it.providerId) }
            val filteredProfiles = uiState.value.profiles.filter { !blockedIds.value.contains(it.id) }
            val filteredRequests = uiState.value.requests.filter { !blockedIds.value.contains(it.clientId) }
            // Null when no zone is set or when the zone is the whole country, so the header names
            // only narrower zones.
            val zonaNombre = uiState.value.filter.zona
                ?.takeIf { it !is CantonDelInicio.ZonaDelFiltro.Pais }
                ?.nombre()

            // Each navigation callback is remembered per NavController and told apart by its kind
            // number.
            val onNavigate8: (Any?) -> Unit = remember(navController) { NavigateAction(navController, 8) }
            val onNavigate9: (Any?) -> Unit = remember(navController) { NavigateAction(navController, 9) }
            val onNavigate10: (Any?) -> Unit = remember(navController) { NavigateAction(navController, 10) }
            val irARegistrarProducto: () -> Unit = remember { StateAction(isSearchOpen, 17) as () -> Unit }
            val onRetryAi: () -> Unit = remember(homeViewModel) { HomeViewModelAction(homeViewModel, 5) }
            // Keyed on the view model and the box scope, so a new scope yields a new submit
            // callback.
            val onSubmit: () -> Unit = remember(homeViewModel, boxScope) {
                SubmitSearchAction(homeViewModel, boxScope, scrollBehavior, 16)
            }
            val onResultAction: (Any?, Any?) -> Unit = remember(homeViewModel) {
                HomeViewModelCallback(homeViewModel, 10)
            }
            // These two also capture uiState, so a different state holder rebuilds them.
            val onOpenWithState1: (Any?) -> Unit = remember(uiState, navController) {
                NavigateWithStateAction(navController, uiState, 1)
            }
            val onNavigate7: (Any?) -> Unit = remember(navController) { NavigateAction(navController, 7) }
            val onOpenWithState2: (Any?) -> Unit = remember(uiState, navController) {
                NavigateWithStateAction(navController, uiState, 2)
            }
            // Gets the filtered lists, the possibly held display state, the animation holder and
            // the trimmed query, along with the loading flags and callbacks built above.
            HomeLazyColumnContent(
                filtrados,
                filteredProfiles,
                filteredRequests,
                uiState.value.selectedIds,
                estadoMostrado,
                estadoAnimacion,
                uiState.value.isLoading,
                isPremium,
                onNavigate8,
                onNavigate9,
                onNavigate10,
                irARegistrarProducto,
                onRetryAi,
                zonaNombre,
                onSubmit,
                uiState.value.isLoadingMore,
                onResultAction,
                onOpenWithState1,
                onNavigate7,
                onOpenWithState2,
                consulta
            )
        } else {
            // The LazyListScope lambda is rebuilt only when one of these keys changes by equality;
            // otherwise LazyColumn receives the same content instance across recompositions.
            val contenido = remember(
                redScreenState, dialogState, navController, redNavigation, homeViewModel, items, isFiltered,
                onClick, uiState, sortOrder, filters, hiddenIds, query, scope, isEmpty, favorites,
                onFavoriteClick, isOnline, isLoading, excludedIds, hasLocation, context, snackbarHostState,
                matches, profiles, requests, navigator, sheetState, ignoredIds, dialogStateHolder, zone,
                listState, novedades, retryState, onRetry, onNavigate, isRetained, matchingViewModel,
                isMatching, matchedProvidersViewModel, showMatches
            ) {
                // Runs inside the LazyListScope when LazyColumn lays out items, not during this
                // remember call.
                HomeFeedContent(
                    dialogState, redNavigation, isLoading, hasLocation, matches, profiles, isFiltered, requests,
                    navigator, sheetState, dialogStateHolder, zone, listState, novedades, isRetained, isMatching,
                    showMatches, redScreenState, navController, homeViewModel, items, sortOrder, onClick,
                    pendingRequests, uiState, activeFilter, filters, query, scope, hiddenIds, isEmpty, favorites,
                    onFavoriteClick, mapVisible, isOnline, excludedIds, context, snackbarHostState, scrollPosition,
                    locationState, cameraState, ignoredIds, retryState, onRetry, onNavigate, bottomSheetVisible,
                    matchingViewModel, matchedProvidersViewModel, countState, selectedProvider, selectedService
                )
            }
            // Scroll position of the feed lives in layoutState, which is separate from the search
            // column, so it survives switching to search mode and back.
            LazyColumn(
                state = layoutState,
                contentPadding = PaddingValues(top = 16.dp, bottom = 24.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                content = contenido
            )
        }
    }
}

// The detective state (ScreenStateHolder) under the names this host reads: the query last synced, the phase, whether the
// banner is in view (DisposeHandler kind 3 clears it), the loaded animation, and the search round (ChatDeferredAction
// kind 2 counts it; releaseDrag compares it).
private val EstadoAnimacion.lastQuery: String? get() = selectedId
/**
 * Star-projected, so phase values are compared with FaseAnimacion constants by equality only.
 */
private val EstadoAnimacion.phase: MutableState<*> get() = dragState
private val EstadoAnimacion.startedAt: Boolean get() = sheetVisible
private val EstadoAnimacion.animation: AnimacionBuscando? get() = asset
private val EstadoAnimacion.loops: androidx.compose.runtime.IntState get() = counterState
/**
 * Reading intValue during composition subscribes to the counter, which keeps the LaunchedEffect
 * key up to date.
 */
private fun androidx.compose.runtime.IntState.latest(): Int = intValue

// HomeState under the names this host reads: the search's three result lists (HomeSearchJob sets them in one emit: the
// services, filtered by providerId, the profiles by id, the solicitudes by clientId; ChatNavActions 8/9/10 open them), and
// the home's place filter (CantonDelInicio.Salida, whose zona is the ZonaDelFiltro the header shows).
private val HomeState.matches: List<com.renvonex.app.data.model.Service> get() = searchResults
private val HomeState.profiles: List<Profile> get() = providerResults
private val HomeState.requests: List<Solicitud> get() = solicitudResults
/**
 * Read for its zona only, which may be null.
 */
private val HomeState.filter: CantonDelInicio.Salida get() = cdi

// The search state as the in-build ViewEvent the detective reads (the same six cases: Refined and Instant carry the same
// values; Searching = LoadingEvent, Failed = ErrorEvent; TooShort and Empty = ClearEvent and SuccessEvent, which of the
// two is which is untold, but resultadoDe gives both Pendiente).
private fun HomeSearchState.evento(): com.renvonex.app.viewmodel.ViewEvent = when (this) {
    is HomeSearchState.Ai -> com.renvonex.app.viewmodel.Refined(result)
    is HomeSearchState.Instant -> com.renvonex.app.viewmodel.Instant(matches.filterNotNull())
    // Cases without payload map to singleton events; as a when expression without else, it
    // compiles only because these six branches cover every HomeSearchState.
    HomeSearchState.Searching -> com.renvonex.app.viewmodel.LoadingEvent.INSTANCE
    HomeSearchState.Failed -> com.renvonex.app.viewmodel.ErrorEvent.INSTANCE
    HomeSearchState.TooShort -> com.renvonex.app.viewmodel.ClearEvent.INSTANCE
    HomeSearchState.Empty -> com.renvonex.app.viewmodel.SuccessEvent.INSTANCE
}
