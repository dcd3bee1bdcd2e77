/*
 * Builds the home screen's lazy list. The class is itself the LazyListScope content function:
 * construction only stores inputs, and every choice is made when invoke runs, from the constructor
 * arguments and the values the passed-in states hold at that moment. Each nullable argument adds
 * its card only when it is non-null, and flags and state values gate the other cards. The cantones
 * and perfiles sections are built once per call and placed either near the top, in the middle or
 * after ad slot 0, depending on mostrarBloqueInicial and mostrarAlternativo. A footer item always
 * closes the list.
 */
package com.renvonex.app.ui.screens.home

import kotlinx.coroutines.CoroutineScope
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import cards.ScreenContentLambda
import com.renvonex.app.data.Avisos
import com.renvonex.app.data.CamySinZona
import com.renvonex.app.data.CantonDelInicio
import com.renvonex.app.data.model.Profile
import com.renvonex.app.data.CategoryStore
import com.renvonex.app.data.IdentidadDelHome
import com.renvonex.app.data.RedBarrios
import com.renvonex.app.data.RemoteConfig
import com.renvonex.app.ui.components.ComponentLambdas
import com.renvonex.app.ui.components.Encargo
import com.renvonex.app.ui.screens.chat.ChatScreenCallbacks
import com.renvonex.app.ui.screens.chat.ChatButtonLambda
import com.renvonex.app.ui.screens.chat.ChatListLambdas
import com.renvonex.app.ui.screens.deals.DealsLambdas
import com.renvonex.app.ui.screens.matching.MatchedProvidersHomeViewModel
import com.renvonex.app.ui.screens.red.TarjetaConOcultar
import com.renvonex.app.ui.screens.red.TarjetaOcultable
import com.renvonex.app.ui.screens.red.LosConocesEstado
import com.renvonex.app.ui.screens.red.NovedadesDeTuRedEstado
import com.renvonex.app.ui.screens.red.DialogoDeConfirmacion
import com.renvonex.app.viewmodel.HomeState
import com.renvonex.app.viewmodel.HomeViewModel
import com.renvonex.app.viewmodel.MatchingViewModel
import androidx.compose.foundation.lazy.LazyListScope
import embajador.ManoDelEmbajadorEstado
import app.ui.composables.ComposeLambdas
import app.ui.composables.ContentLambdas
import sections.InvitacionAccionLambda
// SectorCatalog = ServiceCategories: the sector catalogue (List<Sector>: id, badge, emoji), the only one in the tree
import com.renvonex.app.ui.screens.home.ServiceCategories as SectorCatalog

/**
 * Holds every input the feed needs, passed through unchanged to the item lambdas; none of these
 * fields change after construction, only the contents of the State holders do.
 */
@Suppress("FunctionName", "ktlint:standard:multiline-expression-wrapping")
internal class HomeFeedContent(
    val pedidosDeRed: DialogoDeConfirmacion?,
    val carrito: CarritoDelMercadoArgs?,
    val mostrarBloqueInicial: Boolean,
    val mostrarUbicacionApagada: Boolean,
    val sytetoLocales: List<*>,
    val sytetoDeRed: List<*>,
    val esInvitado: Boolean,
    val sytetoEntrantes: List<*>,
    val manoDelEmbajador: ManoDelEmbajadorEstado?,
    val embajadorEnInicio: TarjetaOcultable?,
    val camyEnInicio: TarjetaConOcultar?,
    val camySinZona: CamySinZona?,
    val losConoces: LosConocesEstado?,
    val novedadesDeRed: NovedadesDeTuRedEstado?,
    val verSolicitudes: Boolean,
    val verDeInvitados: Boolean,
    val mostrarAlternativo: Boolean,
    val encargosState: State<List<Encargo>>,
    val navController: androidx.navigation.t_2,
    val homeViewModel: HomeViewModel,
    val cantones: List<*>,
    val orden: CantonDelInicio.Orden<*>,
    val onEncargoClick: (Any?) -> Unit,
    val filtroState: MutableState<Boolean>,
    val homeState: MutableState<HomeState>,
    val busquedaState: MutableState<Any?>,
    val zonaId: Map<String, String>,
    val usuarioId: String,
    val scope: CoroutineScope,
    val cantonState: State<Boolean>,
    val esCanton: Boolean,
    val listaPerfiles: List<*>,
    val onPerfilClick: (Any?) -> Unit,
    val ordenState: MutableState<*>,
    val mostrarPerfiles: Boolean,
    val franjaState: State<Avisos.Franja>,
    val context: Context,
    val ubicacionLauncher: androidx.activity.compose.ManagedActivityResultLauncher<*, *>,
    val ubicacionPermiso: k1.i1_2,
    val ubicacionState: MutableState<*>,
    val sytetoState: MutableState<*>,
    val tarjetaEntrada: State<RedBarrios.TarjetaDeEntrada?>,
    val configState: State<RemoteConfig.State>,
    val onInvitado: () -> Unit,
    val onInvitadoClick: (Any?) -> Unit,
    val identidadState: MutableState<IdentidadDelHome>,
    val matchingViewModel: MatchingViewModel,
    val matchedProvidersViewModel: MatchedProvidersHomeViewModel,
    val listaState: k1.b1,
    val stateOportunidades: MutableState<*>,
    val stateCatalogo: MutableState<*>,
) : (LazyListScope) -> Unit {

    // Adds items in on-screen order from top to bottom. Keyed items keep their identity across
    // rebuilds. Items without a key (banner, solicitudes, invited providers, demanda, sector, ads,
    // conexiones or destacados, footer) are tracked only by their position, so adding or removing
    // a card above them shifts them.
    override fun invoke(lazyColumn: LazyListScope) {
        // Only the head of the errand list gets a card. Its key embeds encargoId, so when a
        // different errand moves to the front, the lazy list treats it as a new item rather than
        // reusing the old one.
        encargosState.value.firstOrNull()?.let { encargo ->
            lazyColumn.item(key = "encargo-${encargo.encargoId}") {
                ContentLambdas(encargo, 8).invoke(this, currentComposer, 0)
            }
        }
        pedidosDeRed?.let { pedidos ->
            lazyColumn.item(key = "pedidos-de-red-en-el-inicio") {
                ComposeLambdas(11, pedidos, navController).invoke(this, currentComposer, 0)
            }
        }
        carrito?.let { carritoArgs ->
            lazyColumn.item(key = "carrito-del-mercado") {
                ScreenContentLambda(carritoArgs, homeViewModel, navController, 6).invoke(this, currentComposer, 0)
            }
        }
        // Both sections are built before any placement because each can be emitted at one of two
        // positions further down. Nothing is added to the list until a section is invoked with
        // lazyColumn.
        val cantonesContent = HomeLazyListBuilder(
            cantones, orden, esInvitado, onEncargoClick as kotlin.jvm.functions.Function1<Any?, Unit>, filtroState, homeState, busquedaState,
            homeViewModel, zonaId, usuarioId, scope, navController, cantonState,
        )
        val cantonesSection = InvitacionAccionLambda(3, cantonesContent, cantones, onEncargoClick, esCanton)
        val perfilesContent = ChatListLambdas(listaPerfiles, homeState, homeViewModel, onPerfilClick, navController, ordenState, 1)
        val perfilesSection = PerfilesSection(mostrarPerfiles, perfilesContent, listaPerfiles, onPerfilClick, homeState)
        // With the initial block on, cantones appear right after the errand, network-request and
        // cart cards. The later placements check !mostrarBloqueInicial, so the section is never
        // added twice.
        if (mostrarBloqueInicial) {
            cantonesSection.invoke(lazyColumn)
        }
        // This check and the next compare the same Franja value, so at most one of the two
        // notification notices is added per call.
        if (franjaState.value == Avisos.Franja.APAGADAS) {
            lazyColumn.item(key = "avisos-apagados") {
                HomeComposableSingletons.avisosApagados.invoke(this, currentComposer, 0)
            }
        }
        if (franjaState.value == Avisos.Franja.SIN_PREGUNTAR) {
            lazyColumn.item(key = "avisos-sin-preguntar") {
                HomeComposableSingletons.avisosSinPreguntar.invoke(this, currentComposer, 0)
            }
        }
        // The location item gets the context, launcher, permission holder and location state, so
        // it can act on location itself; this code only decides whether to add the item.
        if (mostrarUbicacionApagada) {
            lazyColumn.item(key = "ubicacion-apagada") {
                UbicacionApagadaItem(context, ubicacionLauncher, ubicacionPermiso, ubicacionState)
                    .invoke(this, currentComposer, 0)
            }
        }
        // Guests never get the errands block. For others it shows if any of the three lists has
        // entries. haySyteto is passed separately so the block can tell local or network errands
        // from incoming ones alone.
        val haySyteto = sytetoLocales.isNotEmpty() || sytetoDeRed.isNotEmpty()
        if (!esInvitado) {
            if (haySyteto || sytetoEntrantes.isNotEmpty()) {
                lazyColumn.item(key = "syteto-del-inicio") {
                    ChatScreenCallbacks(haySyteto, sytetoLocales, navController, sytetoDeRed, sytetoEntrantes, sytetoState)
                        .invoke(this, currentComposer, 0)
                }
            }
        }
        // The chain of optional cards from here to novedadesDeRed is shown in this exact order,
        // each appearing only when its argument is non-null.
        manoDelEmbajador?.let { mano ->
            lazyColumn.item(key = "mano-del-embajador") {
                ComposeLambdas(12, mano, navController).invoke(this, currentComposer, 0)
            }
        }
        embajadorEnInicio?.let { embajador ->
            lazyColumn.item(key = "embajador-en-el-inicio") {
                ComposeLambdas(13, embajador, navController).invoke(this, currentComposer, 0)
            }
        }
        // Only the null check happens here; the whole State is passed on, so the item reads the
        // entry card's value itself.
        if (tarjetaEntrada.value != null) {
            lazyColumn.item(key = "tu-barrio") {
                HomeBarrioCardItem(navController, tarjetaEntrada).invoke(this, currentComposer, 0)
            }
        }
        camyEnInicio?.let { camy ->
            lazyColumn.item(key = "camy-en-el-inicio") {
                ComposeLambdas(14, camy, navController).invoke(this, currentComposer, 0)
            }
        }
        camySinZona?.let { sinZona ->
            lazyColumn.item(key = "camy-sin-zona") {
                ComposeLambdas(8, sinZona, navController).invoke(this, currentComposer, 0)
            }
        }
        losConoces?.let { conoces ->
            lazyColumn.item(key = "los-conoces-en-el-inicio") {
                ComposeLambdas(9, conoces, navController).invoke(this, currentComposer, 0)
            }
        }
        novedadesDeRed?.let { novedades ->
            lazyColumn.item(key = "novedades-de-tu-red") {
                ComposeLambdas(10, novedades, navController).invoke(this, currentComposer, 0)
            }
        }
        // The banner only shows when there is no pending errand card on top.
        if (encargosState.value.isEmpty()) {
            configState.value.homeBanner?.let { banner ->
                lazyColumn.item { HomeBannerItem(banner).invoke(this, currentComposer, 0) }
            }
        }
        // These two items are added on every call, for guests and signed-in users alike; this code
        // applies no condition to them.
        lazyColumn.item(key = "tarjeta-del-invitado") {
            DealsLambdas(1, navController, onInvitado, onInvitadoClick, usuarioId).invoke(this, currentComposer, 0)
        }
        lazyColumn.item(key = "calificacion-pendiente") {
            ChatButtonLambda(usuarioId, 3).invoke(this, currentComposer, 0)
        }
        // Both the screen flag and the identity's verSolicitudesParaVos must be true for the
        // requests item to appear.
        if (verSolicitudes && identidadState.value.verSolicitudesParaVos) {
            lazyColumn.item {
                ScreenContentLambda(usuarioId, navController, matchingViewModel, 5).invoke(this, currentComposer, 0)
            }
        }
        if (verDeInvitados) {
            lazyColumn.item {
                DealsLambdas(2, navController, matchedProvidersViewModel, listaState, usuarioId)
                    .invoke(this, currentComposer, 0)
            }
        }
        // mostrarAlternativo swaps which of the two sections comes first.
        if (mostrarAlternativo) {
            perfilesSection.invoke(lazyColumn)
        } else if (!mostrarBloqueInicial) {
            cantonesSection.invoke(lazyColumn)
        }
        if (identidadState.value.verOportunidades) {
            lazyColumn.item(key = "oportunidades") {
                OportunidadesItem(usuarioId, navController, stateOportunidades).invoke(this, currentComposer, 0)
            }
        }
        if (identidadState.value.verDemanda) {
            lazyColumn.item {
                DemandaItem(0, navController, usuarioId).invoke(this, currentComposer, 0)
            }
        }
        val categoria = homeState.value.selectedCategory
        val sectorId = if (categoria.startsWith("sector:")) categoria.substringAfter("sector:") else if (categoria != "Todos") CategoryStore.effectiveSectorId(categoria) else null
        // The id must match an entry in the sector catalogue, and that entry must have a badge or
        // an emoji; otherwise sector stays null and no card is added.
        val sector: Sector? = sectorId?.let { id -> SectorCatalog.categories.firstOrNull { c -> c.id == id } }?.takeIf { it.badge != null || it.emoji != null }
        if (sector != null) {
            lazyColumn.item {
                ContentLambdas(sector, 9).invoke(this, currentComposer, 0)
            }
        }
        // Slot 0 takes the first active ad whose position is 0. Any further active ads at position
        // 0 are ignored, and the same rule applies to slot 1 below.
        val feedAd = homeState.value.feedAds.firstOrNull { it.position == 0 && it.isActive }
        if (feedAd != null) {
            lazyColumn.item {
                FeedAdItemContent(feedAd, 0).invoke(this, currentComposer, 0)
            }
        }
        // This is the mirror of the choice above, so the section not placed in the middle lands
        // after ad slot 0, unless cantones are already at the top.
        if (mostrarAlternativo) {
            if (!mostrarBloqueInicial) cantonesSection.invoke(lazyColumn)
        } else {
            perfilesSection.invoke(lazyColumn)
        }
        val feedAd2 = homeState.value.feedAds.firstOrNull { it.position == 1 && it.isActive }
        if (feedAd2 != null) {
            lazyColumn.item {
                FeedAdItemContent(feedAd2, 1).invoke(this, currentComposer, 0)
            }
        }
        // When the remote config turns conexiones on, that item replaces the featured providers
        // block entirely, whatever verDestacados says.
        if (configState.value.conexiones) {
            lazyColumn.item {
                ConexionesItem(usuarioId, navController, homeState, listaState).invoke(this, currentComposer, 0)
            }
        } else if (identidadState.value.verDestacados) {
            val set = homeState.value.providersConServicio
            // A null providersConServicio means no filtering. Otherwise each provider's id is
            // lowercased before the lookup, so an id "AbC" matches a set entry "abc", but it would
            // not match "AbC".
            val filtrados = homeState.value.featuredProviders.filter { set == null || it.id.lowercase() in set }
            // Arranges the filtered providers into rows, using the home canton and province from
            // cdi and the canton of the detected location, with two HomeFilterLambda extractors
            // for each profile's value and its Atencion. Only the resulting filas are used.
            val filas = CantonDelInicio.orden(
                filtrados,
                HomeFilterLambda(12) as (Profile) -> String?,
                homeState.value.cdi.canton,
                homeState.value.ubicacionDetectada.canton,
                CantonDelInicio.Hay.NO_SE,
                esInvitado,
                provincia = homeState.value.cdi.provincia,
                atiende = HomeFilterLambda(13) as (Profile) -> CantonDelInicio.Atencion,
            ).filas
            // The block is added while featured providers are still loading, even with no rows
            // yet. Once loading has finished, it is added only if at least one row exists.
            if (homeState.value.isLoadingFeaturedProviders || filas.isNotEmpty()) {
                lazyColumn.item {
                    ComponentLambdas(filas, navController, homeViewModel, homeState, stateCatalogo, 5)
                        .invoke(this, currentComposer, 0)
                }
            }
        }
        // The footer is added last on every call, after whichever optional cards came before it.
        lazyColumn.item {
            HomeComposableSingletons.pieDeLista.invoke(this, currentComposer, 0)
        }
    }
}
