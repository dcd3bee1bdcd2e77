package com.renvonex.app.ui.screens.red.barrio

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.renvonex.app.data.BarrioNuevo
import com.renvonex.app.data.BarriosDelCanton
import com.renvonex.app.data.BuscadorDePersonas
import com.renvonex.app.data.GuestMode
import com.renvonex.app.data.RedBarrios
import com.renvonex.app.data.RedSaberes
import com.renvonex.app.data.model.Profile
import com.renvonex.app.viewmodel.AuthUiState
import com.renvonex.app.viewmodel.AuthViewModel
import com.renvonex.app.viewmodel.SolicitudesViewModel
import io.ktor.websocket.WebSocketExtensionFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject
import app.deeplink.DeepLinkUrls
import k1.*

// Acciones sin argumentos: [kind] elige cuál y [target] y [arg] son lo que
// cada una captura.
@Suppress("UNCHECKED_CAST")
class RedBarriosLambda(val kind: Int, val target: Any, val arg: Any) : kotlin.jvm.functions.Function0<Any?> {

    /**
     * This constructor builds kind 28. configure is stored as target and factory as arg, the
     * reverse of the parameter order.
     */
    constructor(factory: WebSocketExtensionFactory<*, *>, configure: (Any?) -> Unit) : this(28, configure, factory)

    /**
     * Returns Unit for most kinds; kind 28 returns the installed extension. (As restored, the
     * library kinds 21 and 24 returned true, and 26, 27 and the else branch their call's result.)
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> (target as (Any?) -> Unit).invoke((arg as BarrioNuevo.PestanaConContador).pestana)
            1 -> (target as (Any?) -> Unit).invoke((arg as BarriosDelCanton.Fila).id)
            2 -> handleDeepLink(arg as NavController, (target as RedBarrios.TarjetaDeEntrada).toque)
            3 -> (arg as MutableState<Any?>).value = target as RedBarrios.FilaDePedido
            4 -> (arg as MutableState<Any?>).value = (target as RedBarrios.DistritoDeLaZona).id
            5 -> (target as (Any?) -> Unit).invoke(arg as RedBarrios.BotonDeComunidad)
            6 -> (arg as MutableState<Any?>).value = target as RedBarrios.FilaDeCandidato
            7 -> (target as (Any?) -> Unit).invoke((arg as RedSaberes.FilaDeLaCalleCompleta).userId)
            8 -> (target as (Any?) -> Unit).invoke(arg as RedSaberes.FilaDeHoy)
            9 -> {
                // Solo se actualiza cuando el json trae un objeto "celebracion".
                val celebracion = (target as RedSaberes.Estado.Lista).json["celebracion"] as? JsonObject
                if (celebracion != null) {
                    (arg as MutableState<Any?>).value = RedSaberes.celebracionId(celebracion)
                }
            }
            // Navigates only when the row has a userId; with a null userId the tap does nothing.
            10 -> (arg as NavController).let { nav -> (target as RedSaberes.FilaDelOficio).userId?.let { nav.navigate("provider_profile/$it") } }
            11 -> (target as NavController).navigate(DeepLinkUrls.neighborhoodUrl((arg as RedBarrios.FilaDeCerca).id))
            12 -> (arg as MutableState<Any?>).value = target as RedBarrios.Pestana
            13 -> (target as NavController).navigate("provider_profile/${(arg as RedBarrios.FilaDeRecomendado).id}")
            14 -> (target as (Any?) -> Unit).invoke(arg as RedBarrios.BotonDePublicacion)
            15 -> handleDeepLink(arg as NavController, (target as RedBarrios.SinLugar).boton.destino)
            16 -> (target as (Any?) -> Unit).invoke(arg as BuscadorDePersonas.Persona)
            17 -> (arg as MutableState<Any?>).value = target as RedBarrios.TipoDePublicacion
            // No caller builds kind 18; its scroll (the merged suspend lambda a0.n0_2, case 17) is not identified. As restored:
            // 18 -> (target as CoroutineScope).launch(block = a0.n0_2(arg as ScrollState, null, 17))
            19 -> (target as NavController).navigate("provider_profile/${(arg as Profile).id}")
            20 -> (target as SolicitudesViewModel).loadForUser(arg as String)
            // Kinds 21 to 24, 26, 27 and the else branch are library lambdas that R8 merged into this
            // class (material3's bottom sheet, its accessibility-services listener, Ktor's OkHttp body
            // and Url path, the runtime): private to those libraries, and no caller builds them (the
            // tree builds kinds 8 and 25). As restored:
            // 21 -> {
            //     val sheetState = target as g1.n8_2
            //     val scope = arg as CoroutineScope
            //     // Launches only when this check returns true. The branch returns true either way.
            //     if (sheetState.d.d.invoke(g1.o8_2.PartiallyExpanded) as Boolean) {
            //         scope.launch(block = g1.b6_2(sheetState, null, 7))
            //     }
            //     return true
            // }
            // 22 -> {
            //     val key = target as g1.l9_2
            //     val state = arg as g1.f4
            //     // When key equals state.a, both the update and the recomposition request are
            //     // skipped.
            //     if (key != state.a) {
            //         ab.w_2.n0(state.b, a0.x_2(key, 26))
            //         val recomposeScope = state.c
            //         if (recomposeScope != null) {
            //             val owner = recomposeScope.a
            //             if (owner != null) {
            //                 owner.r(recomposeScope, null)
            //             }
            //         }
            //     }
            // }
            // // Removes the accessibility listener, and the touch-exploration listener only when it
            // // is set. On API 33 and later it also removes the services listener when present.
            // 23 -> {
            //     val listener = target as h1.o0_2
            //     val accessibilityManager = arg as AccessibilityManager
            //     accessibilityManager.removeAccessibilityStateChangeListener(listener)
            //     val touchListener = listener.k
            //     if (touchListener != null) {
            //         accessibilityManager.removeTouchExplorationStateChangeListener(touchListener)
            //     }
            //     if (Build.VERSION.SDK_INT >= 33) {
            //         val servicesListener = listener.l
            //         if (servicesListener != null) {
            //             h1.l0_2.b(accessibilityManager, androidx.credentials.provider.c_2.l(servicesListener))
            //         }
            //     }
            // }
            // 24 -> {
            //     (target as CoroutineScope).launch(block = h1.s_2(arg as g1.rb_2, null, 0))
            //     return true
            // }
            25 -> (target as AuthViewModel).let { authVM ->
                (arg as NavHostController).let { nav ->
                    GuestMode.persist(true)
                    authVM.refreshGuestMode()
                    nav.navigate("main") { popUpTo(0) { inclusive = true } }
                }
            }
            // Ktor WebSocketExtensionsConfig.install's installer: installs the factory with its configure.
            28 -> return (arg as WebSocketExtensionFactory<Any, *>).install(target as Any.() -> Unit)
            // 26 -> return OkHttpEngineKt.a(target as eb.i_2, arg as OutgoingContent)
            // 27 -> return Url.g(target as List<String>, arg as Url)
            // else -> {
            //     val state = target as k1.f0_2
            //     val owner = arg as j0.y_2
            //     val value = state.value as j0.h_2
            //     val combined = a1.l_2(owner.d.f.value as IntRange, value)
            //     return j0.i_2(owner, value, combined)
            // }
            else -> Unit
        }
        return Unit
    }

}
