/*
 * Builds the app's root screen, where one nav controller, the auth view model's flows and
 * RemoteConfig feed a chain of effects and dialogs drawn over the navigation graph. Incoming work
 * is acted on only once the user is signed in: deep links, shared files, invitations, zones, data
 * links and password recovery. The pending link, referral, route and action are drained in that
 * order, since each effect waits until the ones before it are null. Notices (Avisos) wait while
 * any dialog or pending item is up, or while on a route in rutasSinAvisos. Update and maintenance
 * screens come last in the Box, so they cover the graph.
 */
@file:JvmName("AppRoot")

package app.nav.routes

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import com.renvonex.app.data.Avisos
import com.renvonex.app.data.RecoverySession
import com.renvonex.app.data.RemoteConfig
import com.renvonex.app.data.SolicitudDeLaInvitacion
import com.renvonex.app.data.VerificarParaSeguir
import com.renvonex.app.data.ZonaDelLink
import com.renvonex.app.ui.components.AvisosApagadosDialog
import com.renvonex.app.ui.components.PrePermisoDialog
import com.renvonex.app.ui.components.VerificarParaSeguirDialog
import com.renvonex.app.viewmodel.AuthViewModel
import deeplink.Datos
import app.deeplink.DeepLinkRouter
import app.deeplink.ProfileHandleRoute
import app.deeplink.lookupProfileHandle
import deeplink.Sharing
import hojas.HojaConectar
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import navhost.RecursoNav
import status.MaintenanceScreen
import status.UpdateRequiredScreen

// Routes on which no notices or dialogs are shown.
val rutasSinAvisos = setOf("splash", "intro", "login", "register", "email_otp/{email}", "onboarding")

/** The same routes under the name the restored route actions read (a static field of AppRoot). */
@JvmField
val authRoutes: Set<String> = rutasSinAvisos
val rutasIniciales = setOf("splash")

/**
 * Calls viewModel(), so it must run where a ViewModelStoreOwner is provided to the composition.
 */
@Composable
fun AppContent() {
    val context = LocalContext.current
    val navController = rememberNavController()
    val authVm: AuthViewModel = viewModel()
    // The State object is kept as well as the delegated authState, so appGraph gets a holder it
    // can read when it needs to, not a value fixed at this composition.
    val authStateHolder = authVm.state.collectAsState()
    val authState by authStateHolder

    val remote by RemoteConfig.state.collectAsState()

    val scope = rememberCoroutineScope()
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the lifecycle owner, so a new owner gets a new observer and onDispose removes the
    // old one. addObserver replays events up to the current state, so a screen that is already
    // resumed also refreshes once at registration.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                // Runs in the composition's scope, so a refresh still running is cancelled when
                // AppContent leaves composition.
                scope.launch { RemoteConfig.refresh() }
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }

    val deepLink by DeepLinkRouter.activeDestination.collectAsState()
    val backStackEntry by navController.currentBackStackEntryAsState()
    val currentRoute = backStackEntry?.destination?.route

    // Restarts whenever the link, the login flag or the route changes. A link that arrives while
    // signed out, or before the graph has a current route, waits in DeepLinkRouter until a later
    // key change finds both conditions true.
    LaunchedEffect(deepLink, authState.isLoggedIn, currentRoute) {
        val destino = deepLink ?: return@LaunchedEffect
        if (authState.isLoggedIn && currentRoute != null) {
            // A profile handle is resolved to its user first (rpc profile_by_handle); a cancelled lookup keeps the link.
            if (destino is ProfileHandleRoute) { lookupProfileHandle(navController, destino); ensureActive() }
            else navController.navigate(destino.route)
            // Cleared only after navigating. The cleared value restarts this effect, which then
            // ends at the early return.
            DeepLinkRouter.clear()
        }
    }

    val appContext = context.applicationContext
    val sharedFile by Sharing.file.collectAsState()
    // The orgNombre and sharedFile keys make a new shared file or an account change run this
    // again. While signed out nothing is done until isLoggedIn turns true.
    LaunchedEffect(authState.isLoggedIn, authState.orgNombre, sharedFile) {
        if (authState.isLoggedIn) {
            authVm.procesarCompartido(appContext)
        }
    }
    val invitacionGuardada by SolicitudDeLaInvitacion.guardada.collectAsState()
    LaunchedEffect(authState.isLoggedIn, authState.orgNombre, invitacionGuardada) {
        // Runs on every key change, even while signed out, and receives the whole authState to
        // decide for itself.
        SolicitudDeLaInvitacion.procesar(context, authState)
    }
    val zonaGuardada by ZonaDelLink.guardada.collectAsState()
    LaunchedEffect(authState.isLoggedIn, authState.orgNombre, zonaGuardada) {
        ZonaDelLink.procesar(context, authState)
    }
    // A password-reset link's token (RecoverySession) is checked at the start; its session asks for the new password.
    val recuperando = remember { mutableStateOf(false) }
    // Unit key: runs once each time AppContent enters composition, not on recomposition.
    LaunchedEffect(Unit) { RecoverySession.procesar(authVm, recuperando) }
    // Shown while the flag is true. Its dismiss callback sets the flag back to false, which
    // removes the dialog.
    if (recuperando.value) NuevaContrasenaDialog(authVm, navController) { recuperando.value = false }
    val datosVersion by Datos.version.collectAsState()
    LaunchedEffect(authState.isLoggedIn, authState.orgNombre, datosVersion) {
        Datos.procesar(context, authState)
    }

    val pendingLink by authVm.pendingLink.collectAsState()
    // Copied to a local so the null check smart-casts, which a delegated property does not allow.
    val link = pendingLink
    if (link != null) {
        val accion = link.que
        val codigoDe = link.personaId
        val codigo = link.para
        // A link is acted on only when the user it was asked for is the signed-in one, ignoring
        // case; a link without that user, or for another user, is dropped.
        if (codigo != null && codigo.equals(authState.orgNombre, ignoreCase = true)) {
            // A "hoja_conectar" link stays on screen as a sheet until the user rejects or accepts
            // it. Any other screen is handled by the effect below without asking.
            if (accion.pantalla == "hoja_conectar") {
                HojaConectar(
                    accion,
                    codigoDe,
                    link.personaNombre,
                    link.codigo,
                    onCerrar = { authVm.rechazarLink(context, it) },
                    onConectar = { authVm.aceptarLink(navController, codigoDe, context, it) },
                )
            } else {
                // Keyed on the link, so autologin runs once per distinct link, not on each
                // recomposition.
                LaunchedEffect(link) {
                    handleDeepLinkAutologin(link, navController, codigoDe, authVm, context)
                }
            }
        } else {
            // The clear runs in an effect, not in the composition body, so state is not written
            // while composing.
            LaunchedEffect(link) {
                authVm.clearPendingLink()
            }
        }
    }

    // The notifications state is read once on entry (Avisos.registrar recomputes it).
    LaunchedEffect(Unit) {
        Avisos.registrar(context)
    }

    val pendingReferral by authVm.pendingReferral.collectAsState()
    val pendingRoute by authVm.pendingRoute.collectAsState()
    // A route waits for the link and referral. For example, while a referral dialog is open,
    // navigation happens only after pendingReferral becomes null and restarts this effect.
    LaunchedEffect(pendingRoute, pendingLink, pendingReferral, authState.orgNombre) {
        val ruta = pendingRoute ?: return@LaunchedEffect
        if (pendingLink == null && pendingReferral == null) {
            navController.navigate(ruta)
            // Cleared after navigating, so the restart caused by the null route returns early.
            authVm.clearPendingRoute()
        }
    }

    val pendingAction by authVm.pendingAction.collectAsState()
    LaunchedEffect(pendingAction, pendingLink, pendingReferral, pendingRoute, authState.orgNombre) {
        val accion = pendingAction ?: return@LaunchedEffect
        // The action also waits for any pending route. This effect does not clear the action;
        // abrirPendiente receives it.
        if (pendingLink == null && pendingReferral == null && pendingRoute == null) {
            authVm.abrirPendiente(navController, accion)
        }
    }

    val motivo by VerificarParaSeguir.pedido.collectAsState()
    // Local copy for the smart cast to a non-null reason.
    val motivoActual = motivo
    if (motivoActual != null) {
        VerificarParaSeguirDialog(
            motivoActual,
            {
                // As its compiled form (NavigateAction case 0): close, then open the verification.
                VerificarParaSeguir.cerrar()
                navController.navigate("identity_verification")
            },
            { VerificarParaSeguir.cerrar() },
        )
    }

    val prePermiso by Avisos.prePermiso.collectAsState()
    // Both buttons report back to Avisos, which owns the prePermiso flag that hides this dialog.
    if (prePermiso) {
        PrePermisoDialog(
            { Avisos.activar(context) },
            { Avisos.ahoraNo(context) },
        )
    }

    val avisosApagados by Avisos.apagadas.collectAsState()
    if (avisosApagados) {
        AvisosApagadosDialog(
            { Avisos.activarEnAjustes(context) },
            { Avisos.ahoraNo(context) },
        )
    }

    val pendiente by Avisos.pendiente.collectAsState()
    val encimaDelMain by Avisos.encimaDelMain.collectAsState()
    // True on a route without notices, before the graph has a route, or while any dialog or
    // pending item is present. On a main route with none of these it is false.
    val avisoBloqueado = currentRoute == null || currentRoute in rutasSinAvisos || prePermiso ||
            avisosApagados || encimaDelMain || motivo != null || pendingLink != null ||
            pendingReferral != null || pendingRoute != null || pendingAction != null
    // Counts only when isReady is exactly true.
    val puedeMostrarAviso = authState.isLoggedIn && authState.isReady == true

    LaunchedEffect(Unit) {
        // Loaded once on entry, so the drain effect below sees any saved pending notice.
        Avisos.cargarPendiente(context)
    }
    LaunchedEffect(pendiente, avisoBloqueado, puedeMostrarAviso) {
        if (pendiente == null) return@LaunchedEffect
        // Any key change cancels a running drain. If a dialog opens during the wait,
        // avisoBloqueado becomes true, the effect restarts and ends without draining.
        if (puedeMostrarAviso && !avisoBloqueado) {
            // The restored AvisosDrainCoroutine: 4 s to settle, then the pending moment
            // shows its sheet; a change of any key first cancels the wait.
            avisosDrainCoroutine(context, mutableStateOf(pendiente), puedeMostrarAviso, avisoBloqueado)
        }
    }

    val referral = pendingReferral
    if (referral != null) {
        // Tapping outside and tapping OK both call dismissReferral.
        AlertDialog(
            onDismissRequest = { authVm.dismissReferral() },
            confirmButton = {
                TextButton(onClick = { authVm.dismissReferral() }) {
                    // Uses the platform's own OK string, so no app resource is needed.
                    Text(stringResource(android.R.string.ok))
                }
            },
            title = { Text(referral.titulo) },
            text = { Text(referral.cuerpo) },
        )
    }

    Box(Modifier.fillMaxSize()) {
        // Every transition is None, so screens switch without animation in either direction.
        RecursoNav(
            navController = navController,
            startDestination = null,
            modifier = null,
            enterTransition = { EnterTransition.None },
            exitTransition = { ExitTransition.None },
            popEnterTransition = { EnterTransition.None },
            popExitTransition = { ExitTransition.None },
        ) {
            // Receives both the current authState and its holder.
            appGraph(context, navController, authState, authVm, authStateHolder)
        }
        // A required update takes precedence. The maintenance screen appears only when no update
        // is required and maintenance is non-null. Both are drawn after the graph, so they sit on
        // top of it.
        if (remote.requiresUpdate) {
            UpdateRequiredScreen(remote.updateMessage)
        } else {
            remote.maintenance?.let { maintenance ->
                MaintenanceScreen(maintenance.message)
            }
        }
    }
}
