package com.renvonex.app.ui.screens.home

import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyHorizontalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import app.deeplink.DeepLinkRouter
import app.renvonex.nav.UiLambdaDispatch
import com.renvonex.app.data.CantonDelInicio
import com.renvonex.app.data.CategoryStore
import com.renvonex.app.data.FavoritesStore
import com.renvonex.app.data.IdentidadDelHome
import com.renvonex.app.data.RemoteConfig
import com.renvonex.app.data.model.Service
import com.renvonex.app.ui.components.EncargosRepository
import com.renvonex.app.ui.screens.red.ZoneComposables
import com.renvonex.app.ui.screens.solicitudes.SolicitudBottomSheet
import com.renvonex.app.viewmodel.SolicitudesViewModel
import com.renvonex.app.viewmodel.HomeViewModel
import com.renvonex.app.viewmodel.MatchingViewModel

/**
 * The "Inicio" tab's feed. Its restored host (HomeScreenContent2, whose feed HomeFeedContent is in
 * HomeLazyColumnContent.kt) waits on other areas' pieces; this one lays out, in the restored list's spacing, the
 * pieces that stand: the category grid (UiLambdaDispatch case 2: "Todos" and each category as
 * SolicitudesListItemContent's chip, counting the feed's services and solicitudes under it; a tap selects it
 * in [HomeViewModel]), then as the restored feed orders them the remote config's banner ([HomeBannerItem], while no
 * errand card is pending) and, when the home identity shows the demand, [DemandaItem]; then
 * the services through the restored list [HomeLazyListBuilder] (the feed's FeedCantonesContent).
 * Above it the restored header and search [HomeContent]; a request posted to [DeepLinkRouter.messageFlow]
 * (contador/publicar) opens the publish form.
 */
@Composable
fun HomeFeed(userId: String, navController: NavController, viewModel: HomeViewModel = viewModel()) {
    // As ChatStateLoader2's kind 6 loads it: empty until the user's identity is read (a guest keeps it empty).
    val identidad = remember { mutableStateOf(IdentidadDelHome()) }
    LaunchedEffect(userId) {
        identidad.value = IdentidadDelHome()
        if (userId.isNotBlank()) identidad.value = cargarIdentidadDelHome(userId)
    }
    LaunchedEffect(Unit) { CategoryStore.refresh() }
    // The restored home effect (HomeScreenEffect label 0) hands the session to the view model: the "cantón del inicio"
    // reads the user's profile canton, so a canton picked is saved to the profile; the hearts read the favourites.
    val context = LocalContext.current
    LaunchedEffect(userId) {
        HomeScreenEffect(viewModel, context, true, userId)(this)
        if (userId.isNotBlank()) FavoritesStore.load(userId)
    }
    // HomeContent reads the state as a holder; it mirrors the view model's state.
    val actual = viewModel.uiState.collectAsState().value
    val homeState = remember { mutableStateOf(actual) }
    homeState.value = actual
    val menuAbierto = remember { mutableStateOf(false) }
    @Suppress("UNCHECKED_CAST")
    val filtrosAbiertos = remember { mutableStateOf<Any>(false) } as MutableState<String>
    // The header's count (unread notifications): no loader of it is in the tree.
    val avisos = remember { mutableIntStateOf(0) }
    val buscador = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current
    val encabezado = remember(navController, viewModel) {
        HomeContent(
            navController, viewModel, { viewModel.updateSearch("") }, true, buscador, homeState, avisos,
            menuAbierto, focusManager, filtrosAbiertos,
        )
    }
    // As HomeScreenContent2: from 4 trimmed characters the search's services (the AI search's matches) stand in
    // for the feed's.
    val consulta = actual.searchText.trim()
    val servicios: List<Service> = if (consulta.length >= 4) {
        actual.aiResult?.matches.orEmpty().map {
            Service(
                id = it.id, providerId = it.providerId, title = it.title, category = it.category, priceFrom = it.priceFrom,
                providerName = it.providerName, providerAvatar = it.providerAvatar, providerRating = it.providerRating,
            )
        }
    } else {
        actual.services
    }
    // As the restored feed (HomeLazyColumnContent) reads them: the remote config's banner shows while no errand
    // card is pending.
    val config = RemoteConfig.state.collectAsState().value
    val encargos = EncargosRepository._scope.collectAsState().value
    val zonaAVer = remember { mutableStateOf<Any?>(null) }
    val panelAbierto = remember { mutableStateOf(false) }
    val sinTitulo = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    val coincidencias = viewModel<MatchingViewModel>()
    val listaDeServicios = HomeLazyListBuilder(
        servicios, CantonDelInicio.Orden(servicios, 0, null), false,
        object : kotlin.jvm.functions.Function1<Any?, Unit> {
            override fun invoke(service: Any?) = navController.navigate("service_detail/${(service as Service).id}")
        },
        panelAbierto, homeState, zonaAVer, viewModel, emptyMap(), userId, scope, navController, sinTitulo,
    )
    Column {
        encabezado()
        LazyColumn(
            modifier = Modifier.weight(1f),
            contentPadding = PaddingValues(top = 16.dp, bottom = 24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            if (consulta.length < 4) {
                item(key = "categorias") { CategoriasDelInicio(viewModel) }
                if (encargos.isEmpty()) {
                    config.homeBanner?.let { banner -> item { HomeBannerItem(banner).invoke(this, currentComposer, 0) } }
                }
                // The provider's "Para hoy" and "Solicitudes para vos" cards, as the restored feed places them.
                if (identidad.value.verSolicitudesParaVos) {
                    item(key = "para-vos") { renderHomeScreen(userId, navController, coincidencias) }
                }
                if (identidad.value.verDemanda) {
                    item(key = "demanda") { DemandaItem(0, navController, userId).invoke(this, currentComposer, 0) }
                }
            }
            // The services: the restored list HomeLazyListBuilder (header, the canton's zone link, its title, the
            // loading rows, the load error, the empty canton or list, the cards and "Cargar más"), in the feed's order.
            listaDeServicios(this)
        }
    }
    // The header's zone button (DealsClickAction 8 opens the sheet: HomeState.cdiHoja) shows the restored CantonSheet,
    // marked with the sheet's canton: a canton picked goes to selectCanton (HomeActions 3), "A distancia" to the whole
    // country (HomeActionHandler 7); dismissing it closes the sheet (HomeActionHandler 4).
    actual.cdiHoja?.let { hoja ->
        CantonSheet(
            hoja.salida.abre.marcado, hoja.salida.abre.todoElPais, remember(viewModel) { HomeActionHandler(viewModel, 4) },
            { canton, _ -> if (canton != null) HomeActions(viewModel, 3)(canton) else HomeActionHandler(viewModel, 7)() },
        )
    }
    // The zone link ("Ver la zona de X ›") puts its canton here: it opens the canton's zone screen.
    LaunchedEffect(zonaAVer.value) {
        if (zonaAVer.value != null) {
            zonaAVer.value = null
            navController.navigate("red_canton")
        }
    }
    // A zone link (https://…/zona/<zona>, DeepLinkRouter.redirectState) is taken once the home shows: DeepLinkHandler
    // opens the canton's card (the zone sheet, ShowZonaSheet), the province or the zone selector.
    val enlaceDeZona = DeepLinkRouter.redirectState.collectAsState()
    val codigoDelLink = remember { mutableStateOf<String?>(null) }
    val zonaDelLink = remember { mutableStateOf<String?>(null) }
    val fichaDestino = remember { mutableStateOf<Pair<String, String>?>(null) }
    val provinciaElegida = remember { mutableStateOf<String?>(null) }
    LaunchedEffect(enlaceDeZona.value) {
        DeepLinkHandler(focusManager, viewModel, enlaceDeZona, codigoDelLink, zonaDelLink, fichaDestino, provinciaElegida, homeState)
    }
    fichaDestino.value?.let { (provincia, canton) ->
        ZoneComposables.ShowZonaSheet(provincia, canton, { fichaDestino.value = null }, null, {
            fichaDestino.value = null
            navController.navigate("red_barrios_del_canton?canton=" + Uri.encode(it))
        }, null)
    }
    // The header's "Menú" (HomeStateAction 15 raises the state) opens the settings list (`settings`).
    LaunchedEffect(menuAbierto.value) {
        if (menuAbierto.value) {
            menuAbierto.value = false
            navController.navigate("settings")
        }
    }
    // A request posted for the main screen (contador/publicar: home's NavigationAction 19) opens the publish sheet
    // with its title and text; closing or publishing it takes the message out of the flow.
    val mensaje = DeepLinkRouter.messageFlow.collectAsState().value
    if (mensaje != null) {
        SolicitudBottomSheet(
            userId = userId,
            onDismiss = { DeepLinkRouter.messageFlow.value = null },
            onCreated = { DeepLinkRouter.messageFlow.value = null },
            viewModel = viewModel<SolicitudesViewModel>(),
            initialTitle = mensaje.message.title,
            initialDescription = mensaje.message.text,
            onOpenCreated = { id ->
                DeepLinkRouter.messageFlow.value = null
                navController.navigate("solicitud/$id")
            },
        )
    }
}

@Composable
private fun CategoriasDelInicio(viewModel: HomeViewModel) {
    val entries = CategoryStore.entries.collectAsState().value
    val state = viewModel.uiState.collectAsState().value
    val categorias = remember(entries) { ArrayList(CategoryStore.getAll()) }
    val contar: (Any?) -> Any? = { categoria ->
        state.services.count { CategoryStore.matchesFilter(categoria as String, it.category) } +
            state.solicitudes.count { CategoryStore.matchesFilter(categoria as String, it.category) }
    }
    val elegir: (Any?) -> Any? = { categoria -> viewModel.selectCategory(categoria as String) }
    val cerrar: () -> Any? = {}
    @Suppress("UNCHECKED_CAST")
    LazyHorizontalGrid(
        rows = GridCells.Fixed(1),
        modifier = Modifier.fillMaxWidth().height(112.dp),
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        content = UiLambdaDispatch(categorias, contar, state.selectedCategory, elegir, cerrar, 2) as (LazyGridScope) -> Unit,
    )
}
