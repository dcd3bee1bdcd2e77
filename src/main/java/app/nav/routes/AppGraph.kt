package app.nav.routes

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.onboarding.OnboardingScreen
import app.syteto.ui.errandLinkScreen
import com.renvonex.app.ui.screens.chat.DirectChatScreen
import com.renvonex.app.ui.screens.chat.ServiceChatScreen
import com.renvonex.app.ui.screens.chat.SolicitudChatScreen
import com.renvonex.app.ui.screens.profile.PerfilFiscalScreen
import com.renvonex.app.ui.screens.profile.PlaceProfileScreen
import com.renvonex.app.ui.screens.profile.ProfileContent
import com.renvonex.app.ui.screens.profile.VerificationScreen
import com.renvonex.app.ui.screens.profile.onvoRoute
import com.renvonex.app.ui.screens.red.BuscarPersonasScreen
import com.renvonex.app.ui.screens.red.ConectarConCodigoScreen
import com.renvonex.app.ui.screens.red.DifundirScreen
import com.renvonex.app.ui.screens.red.EmbajadorScreen
import com.renvonex.app.ui.screens.red.FichaDeManoScreen
import com.renvonex.app.ui.screens.red.GenteQueAyudasteScreen
import com.renvonex.app.ui.screens.red.InvitationScreen
import com.renvonex.app.ui.screens.red.KitListaRuta
import com.renvonex.app.ui.screens.red.KitManoRuta
import com.renvonex.app.ui.screens.red.PantallaDelEquipo
import com.renvonex.app.ui.screens.red.PantallaDeTrueques
import com.renvonex.app.ui.screens.red.RedQuestionScreen
import com.renvonex.app.ui.screens.red.RedScreen
import com.renvonex.app.ui.screens.red.barrio.barrioScaffold
import com.renvonex.app.ui.screens.red.barrio.barriosScreen
import com.renvonex.app.ui.screens.red.barrio.invitacionScreen
import com.renvonex.app.ui.screens.reviews.ReviewsScreen
import com.renvonex.app.ui.screens.solicitudes.SolicitudDetailScreen
import com.renvonex.app.ui.screens.solicitudes.SolicitudProcessContent
import com.renvonex.app.ui.screens.solicitudes.SolicitudesScreen
import com.renvonex.app.viewmodel.AuthState
import com.renvonex.app.viewmodel.AuthViewModel

/**
 * The routes AppContent's nav host holds. Each route's body is the restored one: the splash picks
 * the first screen with StartRouteAction/IntroRouteAction (case 0, which pop "splash"), and the
 * sign-in routes use AuthFlowComposable and PostAuthComposable. Only routes whose screen exists in
 * the tree are registered ("intro", IntroRouteAction's target on a first launch, is the intro
 * pager app.onboarding.OnboardingScreen).
 */
fun NavGraphBuilder.appGraph(
    context: Context,
    navController: NavHostController,
    authState: AuthState,
    authVm: AuthViewModel,
    observed: androidx.compose.runtime.State<AuthState>? = null,
) {
    // The graph is rebuilt when the state changes (AppContent passes the current value). The route
    // actions read the state when they run (StartRouteAction right after a sign-in, before the next
    // rebuild), so the holder they get reads the model's current state.
    // A body that reads it also reads AppContent's collected state ([observed]), so it is redrawn when the
    // state changes (the terms screen of `main` gives way once they are accepted).
    val uiState: MutableState<AuthState> = object : MutableState<AuthState> {
        override var value: AuthState
            get() { observed?.value; return authVm.state.value }
            set(_) {}
        override fun component1() = value
        override fun component2(): (AuthState) -> Unit = {}
    }

    composable("splash") {
        val estado = uiState.value
        // Waits until the stored session has been restored, then leaves the splash for good.
        LaunchedEffect(estado.isLoading, estado.isLoggedIn) {
            if (estado.isLoading) return@LaunchedEffect
            if (estado.isLoggedIn) {
                StartRouteAction(navController, uiState, 0).invoke()
            } else {
                IntroRouteAction(navController, context, 0).invoke()
            }
        }
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
    }
    composable("intro") { OnboardingScreen(onFinish = { IntroRouteAction(navController, context, 1).invoke() }) }
    // The routes whose bodies NavGraphRoutes (restored, out: some of its cases call screens the tree
    // doesn't hold) gives, with the same screen and arguments as its case (in brackets).
    fun arg(entry: androidx.navigation.NavBackStackEntry, name: String): String? = entry.arguments?.getString(name)
    composable("mandado/{mandadoId}") { errandLinkScreen(arg(it, "mandadoId") ?: "", navController) } // [0]
    composable("reviews_list/{userId}") { ReviewsScreen(arg(it, "userId") ?: "", navController) } // [1]
    composable("solicitudes") { SolicitudesScreen(uiState.value.userId ?: "", navController) } // D[20]
    composable("red_trueques") { PantallaDeTrueques(navController) } // [4]
    composable("kit/mano/{personaId}") { KitManoRuta(arg(it, "personaId") ?: "", navController) } // [6]
    // A deal's receipt (NavGraphRoutes' default case); the deal screen's "Ver recibo" opens it as recibo/.
    composable("receipt/{dealId}") { com.renvonex.app.ui.screens.deals.ReceiptScaffold(arg(it, "dealId") ?: "", navController) } // [default]
    composable("recibo/{dealId}") { com.renvonex.app.ui.screens.deals.ReceiptScaffold(arg(it, "dealId") ?: "", navController) }
    composable("red") { RedScreen(navController) } // [8]
    composable("red_manos_lista") { GenteQueAyudasteScreen(navController) } // [9]
    composable("provider_profile/{userId}") { ProfileContent(arg(it, "userId") ?: "", uiState.value.userId ?: "", navController) } // D[10]
    composable("identity_verification") { VerificationScreen(uiState.value.userId ?: "", navController) } // R[5]
    // "Completar/editar perfil" (the profile's edit action, the deep link COMPLETAR_PERFIL): the own-profile form,
    // the same body as "perfil".
    composable("edit_profile") { entry -> PostAuthComposable(0, navController, authVm, uiState).invoke(this, entry) }
    composable("red_manos_ficha/{personaId}") { FichaDeManoScreen(arg(it, "personaId") ?: "", navController) } // [10]
    composable("donde_vivis") { PlaceProfileScreen(navController) } // [11]
    // The tax dashboard (the settings row "Actividad financiera e impuestos", the chat's "tax" action) by the
    // signed-in user's id; the profile's "Actividad financiera" row opens it as financial_activity.
    composable("tax_dashboard") { com.renvonex.app.ui.screens.profile.TaxDashboardScreen(uiState.value.userId, navController) }
    composable("financial_activity") { com.renvonex.app.ui.screens.profile.TaxDashboardScreen(uiState.value.userId, navController) }
    composable("historial") { com.renvonex.app.ui.screens.profile.DealsScreen(uiState.value.userId ?: "", navController) } // D[18]
    composable("red_barrio_invitacion/{id}") { invitacionScreen(arg(it, "id") ?: "", navController) } // [13]
    composable("red_mi_zona?zona={zona}") { barrioScaffold(arg(it, "zona")?.takeIf { z -> z.isNotBlank() }, navController) } // [14]
    // The matching screens: the provider's "para vos" list (D[21]); the home's "para hoy" link opens the
    // same list, where the matches marked for today come first; a solicitud's matching providers (the
    // home's match cards, the "market_opportunity" push).
    composable("matching") { app.ui.matching.ParaVosScreen(uiState.value.userId ?: "", navController) } // D[21]
    composable("matching/paraHoy") { app.ui.matching.ParaVosScreen(uiState.value.userId ?: "", navController) }
    composable("matching/{solicitudId}") {
        app.ui.matching.SolicitudProvidersSection(arg(it, "solicitudId") ?: "", navController, null)
    }
    composable("red_barrios_del_canton?canton={canton}") { barriosScreen(arg(it, "canton") ?: "", navController) } // [15]
    composable("red_difundir?zona={zona}") { DifundirScreen(arg(it, "zona")?.takeIf { z -> z.isNotEmpty() }, navController) } // [16]
    composable("red_equipo?zona={zona}") { PantallaDelEquipo(arg(it, "zona")?.takeIf { z -> z.isNotBlank() }, navController, uiState.value.userId) } // D[28]
    composable("red_embajador") { EmbajadorScreen(uiState.value.userId, navController) }
    composable("red_pregunta/{preguntaId}") { RedQuestionScreen(arg(it, "preguntaId") ?: "", navController) } // [17]
    composable("red_conectar_codigo/{codigo}") { ConectarConCodigoScreen(arg(it, "codigo") ?: "", navController) } // [18]
    // Rating someone after a solicitud (the history's "Calificar", NavigationAction) and after a deal (the deal
    // detail's rating action: the other party of the deal).
    composable("write_review_sol/{reviewedId}/{solicitudId}?nombre={nombre}") {
        com.renvonex.app.ui.screens.profile.showCierreRecommendation(
            arg(it, "reviewedId") ?: "", null, uiState.value.userId ?: "", navController, arg(it, "solicitudId"), arg(it, "nombre"))
    } // D[9]
    composable("write_review/{reviewedId}/{dealId}?nombre={nombre}") {
        com.renvonex.app.ui.screens.profile.showCierreRecommendation(
            arg(it, "reviewedId") ?: "", arg(it, "dealId") ?: "", uiState.value.userId ?: "", navController, null, arg(it, "nombre"))
    } // D[8]
    composable("resena/{dealId}/{userId}") {
        com.renvonex.app.ui.screens.profile.ResenaDelTratoScreen(arg(it, "dealId") ?: "", arg(it, "userId") ?: "", navController)
    }
    composable("red_personas?canton={canton}") { BuscarPersonasScreen(arg(it, "canton")?.takeIf { c -> c.isNotBlank() }, navController) } // [19]
    // The routes the screens navigate to whose screens are in the build (the restored route bodies
    // DestinationContent and RouteContentLambda, out of the build, hold some of them: their case in
    // brackets with D or R).
    composable("solicitud_process/{solicitudId}") {
        SolicitudProcessContent(arg(it, "solicitudId") ?: "", uiState.value.userId ?: "", navController)
    } // D[23]
    // A solicitud's detail: the list's cards and the matching cards open solicitud/, the rest solicitud_detail/
    // (both take the solicitud's id and the user's id, D[22] and R[default]).
    composable("solicitud/{solicitudId}") { SolicitudDetailScreen(arg(it, "solicitudId") ?: "", uiState.value.userId ?: "", navController) }
    composable("solicitud_detail/{solicitudId}") { SolicitudDetailScreen(arg(it, "solicitudId") ?: "", uiState.value.userId ?: "", navController) }
    composable("money_wallet") { onvoRoute(uiState.value.userId ?: "", navController) } // D[1]
    // The fiscal profile (DespuesDeDidit.abrirEnRequisitos, set before this route opens, names its
    // Requisitos page); its old form is FiscalProfileScreen.
    composable("tax_profile_setup") { PerfilFiscalScreen(uiState.value.userId ?: "", navController) } // D[4]
    composable("kit_lista/{zonaId}") { KitListaRuta(arg(it, "zonaId") ?: "", uiState.value.userId ?: "", navController) } // D[27]
    composable("red_invitacion/{id}") {
        InvitationScreen(arg(it, "id")?.takeIf { id -> id.isNotBlank() }, uiState.value.userId ?: "", navController)
    } // R[2]
    // The profile's "Calificaciones" row: the ratings of that profile, the screen of reviews_list.
    composable("calificaciones/{userId}") { ReviewsScreen(arg(it, "userId") ?: "", navController) }
    // The network's "Trueques de saberes" row (FabricarFaseCincoEntregaAcceso): the trades' screen.
    composable("red.fase5.acceso") { PantallaDeTrueques(navController) }
    // The conversations (DeepLinkUrls.chatPath's three forms; the chat list opens "chat/<other user's id>").
    composable("chat/{solicitudId}/{otherUserId}") {
        SolicitudChatScreen(arg(it, "solicitudId") ?: "", arg(it, "otherUserId") ?: "", uiState.value.userId ?: "", navController, null)
    }
    composable("service_chat/{serviceId}/{otherUserId}") {
        ServiceChatScreen(arg(it, "serviceId") ?: "", arg(it, "otherUserId") ?: "", uiState.value.userId ?: "", navController, null)
    }
    composable("direct_chat/{otherUserId}") { DirectChatScreen(arg(it, "otherUserId") ?: "", uiState.value.userId ?: "", navController, null) }
    composable("chat/{otherUserId}") { DirectChatScreen(arg(it, "otherUserId") ?: "", uiState.value.userId ?: "", navController, null) }
    // deals: a deal's screen (D[17] deal/, R[10] deal_process/: the deal, its actions and checkpoints).
    composable("deal/{dealId}") { app.deals.DealScreen(navController, arg(it, "dealId") ?: "", uiState.value.userId ?: "") }
    composable("deal_process/{dealId}") { app.deals.DealScreen(navController, arg(it, "dealId") ?: "", uiState.value.userId ?: "") }
    // Services: the form, new (add_service; the matching's and the chat's "publicar_servicio" open it
    // too) and editing (edit_service/{serviceId}): D[14]/D[15]; a service's detail: D[6].
    composable("add_service") { com.renvonex.app.ui.screens.profile.ProfileServiceScreens.ServiceFormScreen(uiState.value.userId ?: "", null, navController) }
    composable("publicar_servicio") { com.renvonex.app.ui.screens.profile.ProfileServiceScreens.ServiceFormScreen(uiState.value.userId ?: "", null, navController) }
    composable("edit_service/{serviceId}") {
        com.renvonex.app.ui.screens.profile.ProfileServiceScreens.ServiceFormScreen(uiState.value.userId ?: "", arg(it, "serviceId"), navController)
    }
    composable("service_detail/{serviceId}") {
        com.renvonex.app.ui.screens.home.ServiceDetailScreen(arg(it, "serviceId") ?: "", uiState.value.userId ?: "", navController)
    }
    // Network and zones: an Embajador's canton (DestinationContent D[25], D[26]
    // and ProfileNavAction's "red_canton") ...
    composable("red_canton") { com.renvonex.app.ui.screens.red.ZonaScreen(navController, null, uiState.value.userId) }
    composable("zonas") { com.renvonex.app.ui.screens.red.ZonaScreen(navController, null, uiState.value.userId) } // D[25]
    composable("red_canton_zona/{zonaId}") {
        com.renvonex.app.ui.screens.red.ZonaScreen(navController, arg(it, "zonaId"), uiState.value.userId)
    } // D[26]
    // ... and Tu red de confianza (ProfileNavAction, the deep link "conexiones").
    composable("red_conexiones") { com.renvonex.app.ui.screens.red.ConexionesScreen(navController) }
    // requests: a solicitud's proposals (its owner's "Ver postulaciones", the history's applications
    // action) and the form to publish one (PublicarSolicitudTarget, the deals tab's empty state)
    composable("solicitud_applications/{solicitudId}") {
        com.renvonex.app.ui.screens.solicitudes.SolicitudApplicationsScreen(arg(it, "solicitudId") ?: "", uiState.value.userId ?: "", navController)
    }
    composable("solicitudes/nueva") { com.renvonex.app.ui.screens.solicitudes.NuevaSolicitudScreen(uiState.value.userId, navController) }
    // Referral: the invite screen the settings' "Invitá amigos" and the network's
    // invite buttons open (ProfileNavigationAction 2, ShareInvitationAction, RedEquipoScreenContent).
    composable("referral") { com.renvonex.app.ui.screens.profile.ReferralScreen(uiState.value.userId ?: "", navController) }
    // guided request builder: the chat builder of a request, published as a solicitud of the signed-in user.
    composable("armado") { app.armado.ArmadoDelPedido(uiState.value.userId ?: "", navController) }
    // home feed: the services to explore by category (the deals tab's "Explorar servicios")
    composable("explorar") { com.renvonex.app.ui.screens.home.ExplorarScreen(uiState.value.userId ?: "", navController) }
    // home feed: the saved services (HomeScreen, as the restored route bodies call it; ChatNavigationCallback
    // opens "favorites") and a canton's community (TuCantonScreen's "Abrir": the zone's canton screen, ZonaScreen).
    composable("favorites") { com.renvonex.app.ui.screens.home.HomeScreen(uiState.value.userId ?: "", navController) }
    composable("comunidad/{zona}") { com.renvonex.app.ui.screens.red.ZonaScreen(navController, arg(it, "zona"), uiState.value.userId) }
    // settings and requests: one's own requests (ProfileNavAction 5, the settings'
    // "Solicitudes para vos", the chat's credits action): MisSolicitudesScreen, the body ZonasSelectionLambda mode 1.
    composable("mis_solicitudes") { com.renvonex.app.ui.screens.profile.MisSolicitudesScreen(uiState.value.userId ?: "", navController) }
    // Choosing whom to invite for a zone of one's team (EquipoUi's "Elegir"; the restored R[1] with its "zona" and "canton").
    composable("red_equipo_elegir/{zona}?canton={canton}") {
        com.renvonex.app.ui.screens.red.ElegirScreen(arg(it, "zona") ?: "", arg(it, "canton")?.takeIf { c -> c.isNotBlank() }, navController)
    }
    // Connecting in person (RedNavigationAction, Difundir, the deep link "conectar"): one's code as a QR.
    composable("red_conectar_en_persona") { com.renvonex.app.ui.screens.red.ConectarEnPersonaScreen(navController) }
    // Wallet, credits and the tax estimate: the credits wallet (D[0]; the profile's 🦐 chip,
    // home's NavigationAction 27 open "wallet"), buying and using camarones (its buttons), and the fiscal profile's
    // "Sabé cuánto guardar" (D[7]).
    composable("wallet") { com.renvonex.app.ui.screens.profile.WalletScreen(uiState.value.userId ?: "", navController) } // D[0]
    composable("buy_credits") { com.renvonex.app.ui.screens.profile.BuyCreditsScreen(uiState.value.userId ?: "", navController) }
    composable("use_credits") { com.renvonex.app.ui.screens.profile.UseCreditsScreen(uiState.value.userId ?: "", navController) }
    composable("perfil_fiscal/estimado") { com.renvonex.app.ui.screens.profile.TaxScreen(uiState.value.userId ?: "", navController) } // D[7]
    // neighbourhoods: the barrios of a zone, "Barrios de tu zona" (the deep link
    // red/barrios[/<zona>], the chat's action 18, the barrio pushes) and of one district (miZonaBarriosScreen's
    // "Ver la zona"): the zone screen of red_mi_zona, barrioScaffold, on that zone.
    composable("red_barrios?zona={zona}") {
        com.renvonex.app.ui.screens.red.barrio.barrioScaffold(arg(it, "zona")?.takeIf { z -> z.isNotBlank() }, navController)
    }
    composable("red_barrio_zona/{distritoId}") {
        com.renvonex.app.ui.screens.red.barrio.barrioScaffold(arg(it, "distritoId")?.takeIf { z -> z.isNotBlank() }, navController)
    }
    // deals list: "my_deals" (ChatNavigationCallback 0 and 2) is UiHelpers' MyDealsScreen.
    composable("my_deals") { app.util.MyDealsScreen(null, navController) }
    // tax: the fiscal profile's "Publicar «Necesito inscribirme en Hacienda»": home's
    // NavigationAction 19 posts the request to DeepLinkRouter.messageFlow and goes back to "main", whose home feed opens it.
    composable("contador/publicar") {
        LaunchedEffect(Unit) { com.renvonex.app.ui.screens.home.NavigationAction(navController, 19).invoke() }
    }
    // settings: the settings list, the restored sheet ChatScreenLambda9 variant 2 (the profile
    // form's "Ajustes" opens settings, the profile's SettingsShortcut ajustes); its "Cerrar sesión" signs out and goes to
    // "login" as the terms screen's sign-out does (NavigateAction 8).
    composable("settings") {
        com.renvonex.app.ui.screens.profile.SettingsScreen(uiState.value.userId ?: "", navController) {
            authVm.signOut(onComplete = NavigateAction(navController, 8)::invoke)
        }
    }
    composable("ajustes") {
        com.renvonex.app.ui.screens.profile.SettingsScreen(uiState.value.userId ?: "", navController) {
            authVm.signOut(onComplete = NavigateAction(navController, 8)::invoke)
        }
    }
    // group chat: a group's conversation (DispatchFunction 2 opens a group's row, the chat list's new-group
    // dialog the group it creates): GroupScreenContent, back when the remote config has groups off.
    composable("group_chat/{groupId}") { entry -> GroupScreenContent(entry, navController, uiState) }
    // support: the support form (the fiscal profile's "soporte"), FeedbackDialog; its report
    // names the screen it was opened from.
    composable("soporte") {
        com.renvonex.app.ui.screens.profile.FeedbackDialog(navController.previousBackStackEntry?.destination?.route, null) {
            navController.popBackStack()
        }
    }
    // errands ask: the errand request sheet, borradorDialog (the restored PedirMandadoSheet), which no code in
    // the tree opens (its caller is not in the tree); back or "Listo" closes it.
    composable("mandado_pedir") { app.syteto.ui.borradorDialog({ navController.popBackStack() }, null) }
    // notifications and settings rows: the home header's bell (ChatNavigationCallback
    // 17) opens the notices, NotificationsScreen; the settings' "Usuarios bloqueados" (ProfileNavigationAction 9) the
    // restored BlockedUsersScreen, "Solicitudes para vos" (5) the requests that match the user, ParaVosScreen, and
    // "Personalizar perfil" (8) the section order, ProfileSectionOrderScreen (ProfileComposables4 case 4).
    composable("notifications") { com.renvonex.app.ui.screens.chat.NotificationsScreen(uiState.value.userId ?: "", navController) }
    composable("blocked_users") { com.renvonex.app.ui.screens.profile.BlockedUsersScreen(uiState.value.userId ?: "", navController) }
    composable("matched_solicitudes") { app.ui.matching.ParaVosScreen(uiState.value.userId ?: "", navController) }
    composable("profile_section_order") { com.renvonex.app.ui.screens.profile.ProfileSectionOrderScreen(navController) }
    // network and neighbourhoods: the barrio's own screen (NavGraphRoutes case 12; the links
    // of handleDeepLink and resolveBarrioLink, DeepLinkUrls.neighborhoodUrl): by id, by an invitation code, or mine.
    composable("red_barrio?id={id}&codigo={codigo}&pub={pub}") {
        com.renvonex.app.ui.screens.red.barrio.BarrioDelLinkScreen(
            navController, arg(it, "id")?.takeIf { s -> s.isNotBlank() },
            arg(it, "codigo")?.takeIf { s -> s.isNotBlank() }, arg(it, "pub")?.takeIf { s -> s.isNotBlank() },
        )
    }
    // trabajo terminado: a completed deal's summary (profile's NavigationAction), the restored
    // TrabajoTerminadoScreen with DealDetailContent2.
    composable("trabajo_terminado/{dealId}") {
        com.renvonex.app.ui.screens.deals.TrabajoTerminadoScreen(arg(it, "dealId") ?: "", uiState.value.userId ?: "", navController)
    }
    // profile links: a user's profile by id (the deal detail's, the people lists', the canton's,
    // the solicitud's and the barrio's "perfil/<id>"; a handle link is resolved by AppRoot first), the share link (the
    // profile's share card; matched before perfil/{userId}) and the conversations list of the "Camarones" tab
    // (ChatRequestDestination: the "chat_request" push, renvonex://solicitudes-chat; the wallet's "chat").
    composable("perfil/compartir") { com.renvonex.app.ui.screens.profile.CompartirPerfilScreen(uiState.value.userId ?: "", navController) }
    composable("perfil/{userId}") { ProfileContent(arg(it, "userId") ?: "", uiState.value.userId ?: "", navController) }
    composable("chat") { com.renvonex.app.ui.screens.chat.ChatListScreen(uiState.value.userId ?: "", navController) }
    // Errand and request opener: the "¿Qué hacemos hoy?" sheet (home.RoleBottomSheet in RoleSheetHost) and the guided
    // request builder opened with the sheet's free text.
    composable("mas") { com.renvonex.app.ui.screens.home.RoleSheetHost(navController) }
    composable("armado/{texto}") { app.armado.ArmadoDelPedido(uiState.value.userId ?: "", navController, arg(it, "texto") ?: "") }
    // own profile head: ProfileContentItem2's "Confirmá tu nombre con tu documento ›" opens the
    // identity verification entered from the profile (as ProfileNavAction 1 does).
    composable("confirmarNombre") {
        androidx.compose.runtime.remember { com.renvonex.app.data.ConfirmarNombre.marcarDesdePerfil(true) }
        VerificationScreen(uiState.value.userId ?: "", navController)
    }
    // The sign-in routes and the main tabs (NavigateAction's and StartRouteAction's targets).
    composable("login") { entry -> PostAuthComposable(1, navController, authVm, uiState).invoke(this, entry) }
    composable("main") { entry -> PostAuthComposable(2, navController, authVm, uiState).invoke(this, entry) }
    composable("perfil") { entry -> PostAuthComposable(0, navController, authVm, uiState).invoke(this, entry) }
    composable("register") { entry -> AuthFlowComposable(authVm, navController, 0).invoke(this, entry) }
    composable("email_otp/{email}") { entry -> AuthFlowComposable(authVm, navController, 1).invoke(this, entry) }
    composable("onboarding") { entry -> AuthFlowComposable(authVm, navController, 2).invoke(this, entry) }
}
