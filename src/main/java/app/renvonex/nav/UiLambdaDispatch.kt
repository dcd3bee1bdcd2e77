package app.renvonex.nav

import kotlinx.coroutines.CoroutineScope
import g3.c
import v2.b
import android.content.Context
import android.graphics.Paint
import android.net.Uri
import app.armado.ArmadoViewModel
import app.armado.Pregunta
import app.armado.submitAnswer
import app.envio.EnvioAccion
import com.renvonex.app.data.BuscadorDePersonas
import com.renvonex.app.data.CompartirMandadoService
import com.renvonex.app.data.IndiceDeDistritos
import com.renvonex.app.data.LiveLocationManager
import com.renvonex.app.data.MandadoEnCursoRespuesta
import com.renvonex.app.data.SytetoMapa
import com.renvonex.app.data.ModeloDeBarriosDelCanton
import com.renvonex.app.data.RedBarrios
import com.renvonex.app.ui.components.ComponentsLambda
import com.renvonex.app.ui.screens.chat.IndexedItemAccessor
import com.renvonex.app.ui.screens.profile.IndexedItemLambda
import com.renvonex.app.ui.screens.chat.ChatSelectorLambda
import com.renvonex.app.ui.screens.chat.ListIndexAction
import com.renvonex.app.ui.screens.home.HomeLifecycleObserver
import com.renvonex.app.ui.screens.home.HomeServiceLambda
import com.renvonex.app.ui.screens.home.SolicitudesListItemContent
import com.renvonex.app.ui.screens.red.CargarVistaAccion
import com.renvonex.app.ui.screens.red.barrio.cancelarInvitacion
import com.renvonex.app.ui.screens.red.barrio.localizarDistritoAction
import com.renvonex.app.ui.screens.red.barrio.responderConozcoJob
import com.renvonex.app.data.ModeloDeLasAcciones
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.launch
import com.renvonex.app.ui.screens.red.barrio.SearchState
import com.renvonex.app.ui.screens.solicitudes.ListItemAccessor
import com.renvonex.app.viewmodel.AuthState
import com.renvonex.app.viewmodel.MatchingViewModel
import com.renvonex.app.viewmodel.SolicitudesViewModel
import io.github.jan.supabase.storage.UploadData
import io.github.jan.supabase.storage.UploadOptionBuilder
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import i0.n
import androidx.compose.ui.focus.FocusRequester
import i0.o
import j0.o
import k1.*
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.foundation.lazy.LazyListScope

/** Lambdas de un argumento agrupadas en una sola clase; [caseId] elige cuál se ejecuta. */
class UiLambdaDispatch(val f0: Any?, val f1: Any?, val f2: Any?, val f3: Any?, val f4: Any?, val caseId: Int) : Function1<Any?, Any?> {

    /**
     * Each case casts f0..f4 and arg to its own types. Building this with values of the wrong
     * types for caseId fails with ClassCastException when invoked. Case 3 returns its own result;
     * every other case returns unit. Cases 0, 9, 10, 16 and else are libraries' own lambdas that R8
     * merged in (no caller builds them); their restored bodies stand as comments.
     */
    override fun invoke(arg: Any?): Any? {
        val unit = Unit
        when (caseId) {
            0 -> {
                // Case 0 is animation-core's own frame lambda (Ref.ObjectRef/FloatRef/BooleanRef holders and a TwoWayConverter round trip: c0.p2_2 convertToVector/convertFromVector), merged in by R8; no caller in the tree builds
                // UiLambdaDispatch with it (SavedItemsContent passes case 1). Its restored body stands as a comment:
                // val persona = f0 as b6.b_2
                // val distMin = f1 as kotlin.jvm.internal.z_2
                // val mejor = f2 as kotlin.jvm.internal.w_2
                // val lista = f3 as c0.p2_2
                // val cercano = f4 as kotlin.jvm.internal.v_2
                // val target = arg as Float
                // val delta = b6.b_2.f(persona.f as ne.e_2)
                // if (delta != null) {
                //     persona.g(delta)
                //     // The running total is stored back before mejor is derived from it, so mejor
                //     // and cercano always reflect the latest delta.
                //     val total = (distMin.h as c0.g1_2).a(delta)
                //     distMin.h = total
                //     mejor.h = lista.g(lista.e(total.a))
                //     cercano.h = !c0.e1.a(mejor.h - target)
                // }
                // // Returns true only when a delta was produced. With a null delta, none of the four
                // // holders are touched.
                // return delta != null
                return unit
            }
            1 -> {
                val rewards = f0 as k1.c1<Any?>
                val navController = f1 as androidx.navigation.t_2
                val scope_3 = f2 as CoroutineScope
                val ctx_3 = f3 as String
                val authState = f4 as k1.u2_2<Any?>
                val listScope = arg as LazyListScope
                val tabHeaderSlot = s1.b_2(ComponentsLambda(rewards, 3), true, 99585606)
                listScope.n(null, tabHeaderSlot, 3)
                val sytetoFiltrados = rewards.getValue() as List<*>
                val rewardsKey = ChatSelectorLambda(29)
                listScope.o(sytetoFiltrados.size, IndexedItemLambda(12, sytetoFiltrados, rewardsKey), ListIndexAction(13, sytetoFiltrados), s1.b_2(HomeServiceLambda(sytetoFiltrados, navController, scope_3, ctx_3, authState, rewards), true, 802480018))
                return unit
            }
            2 -> {
                val distritosDeRuta_2 = f0 as List<*>
                val distritoElegido_2 = f1 as Function1<Any?, Any?>
                val userCantonName_2 = f2 as String
                val soloRuta_2 = f3 as Function1<Any?, Any?>
                val onActivarUbicacion = f4 as Function0<*>
                val gridScope = arg as j0.h_2
                // CollectionsKt.plus builds an ArrayList, the type the item classes take.
                val opciones = ab.q_2.S0(listOf("Todos"), distritosDeRuta_2) as ArrayList<*>
                gridScope.o(opciones.size, null, IndexedItemAccessor(2, opciones), s1.b_2(SolicitudesListItemContent(opciones, distritoElegido_2, userCantonName_2, soloRuta_2, onActivarUbicacion), true, -1117249557))
                return unit
            }
            3 -> {
                val initialLifecycleState = f0 as androidx.lifecycle.Lifecycle
                val matchingVm = f1 as MatchingViewModel
                val myCanton_1 = f2 as String
                val currentLat = f3 as k1.c1<Any?>
                val currentLng = f4 as k1.c1<Any?>
                val observer = HomeLifecycleObserver(1, matchingVm, currentLat, currentLng, myCanton_1)
                initialLifecycleState.addObserver(observer)
                // a6.q_2 variant 8 (an R8 lambda group): the effect's result, which removes the observer on dispose.
                return object : androidx.compose.runtime.DisposableEffectResult {
                    override fun dispose() = initialLifecycleState.removeObserver(observer)
                }
            }
            4 -> {
                val scope_4 = f0 as CoroutineScope
                val iaResultado = f1 as k1.c1<Any?>
                val myCanton_2 = f2 as String
                val userCantonName_3 = f3 as String
                val canton = f4 as k1.c1<Any?>
                iaResultado.setValue(null)
                @Suppress("UNCHECKED_CAST")
                scope_4.launch { CargarVistaAccion(myCanton_2, userCantonName_3, canton as MutableState<ModeloDeLasAcciones.Vista?>) }
                return unit
            }
            5 -> {
                val scope_5 = f0 as CoroutineScope
                val authState_1 = f1 as k1.c1<Any?>
                val searchState_1 = f2 as k1.c1<Any?>
                val ctx_5 = f3 as Context
                val modelo_1 = f4 as ModeloDeBarriosDelCanton
                val permisos = arg as Map<*, *>
                // Basta con que se haya concedido un permiso
                if (!permisos.values.any { it as Boolean }) {
                    searchState_1.setValue(SearchState.SIN_PERMISO)
                    return unit
                }
                // Without a stored district, the search state is left as it was and nothing is
                // started.
                val distritoRuta = authState_1.getValue() as IndiceDeDistritos? ?: return unit
                // BUSCANDO is set before the work is handed to the scope, so the state shows the
                // search from its start.
                searchState_1.setValue(SearchState.BUSCANDO)
                @Suppress("UNCHECKED_CAST")
                scope_5.launch { localizarDistritoAction(ctx_5, modelo_1, distritoRuta, searchState_1 as MutableState<SearchState>) }
                return unit
            }
            6 -> {
                val scope_6 = f0 as CoroutineScope
                val sent = f1 as RedBarrios.FilaDeComunidad
                val ctx_6 = f2 as Context
                val myName = f3 as k1.b1
                val pendingComunidad = f4 as k1.c1<Any?>
                val boton = arg as RedBarrios.BotonDeComunidad
                // Only CANCELAR_INVITACION starts work here. Every other button just records the
                // row in pendingComunidad for a later step.
                if (boton.accion == RedBarrios.AccionDeComunidad.CANCELAR_INVITACION) {
                    scope_6.launch { cancelarInvitacion(sent, ctx_6, myName) }
                } else {
                    pendingComunidad.setValue(sent)
                }
                return unit
            }
            7 -> {
                val scope_7 = f0 as CoroutineScope
                val myName_1 = f1 as kotlinx.serialization.json.c_2
                val ctx_7 = f2 as Context
                val mostrarToast = f3 as Function0<*>
                val nombreVacio = f4 as Function0<*>
                val vecino = arg as BuscadorDePersonas.Persona
                @Suppress("UNCHECKED_CAST")
                scope_7.launch { responderConozcoJob(myName_1, vecino, ctx_7, mostrarToast as () -> Unit, nombreVacio as () -> Unit) }
                return unit
            }
            8 -> {
                val solicitudes = f0 as List<*>
                val userCantonName_4 = f1 as androidx.navigation.t_2
                val onRefresh_3 = f2 as SolicitudesViewModel
                val zoneScope_2 = f3 as String
                val userCantonName_5 = f4 as k1.c1<Any?>
                val listScope = arg as LazyListScope
                listScope.o(solicitudes.size, null, ListItemAccessor(1, solicitudes), s1.b_2(SolicitudesListItemContent(solicitudes, userCantonName_4, onRefresh_3, zoneScope_2, userCantonName_5), true, 802480018))
                return unit
            }
            9 -> {
                // Case 9 is material3 DatePicker's year-selection lambda (flips yearPickerVisible, then launches a scroll of the months LazyListState to the chosen year within yearRange (IntRange) and displayed month (h1.a0_2 CalendarMonth)), merged in by R8; no caller in the tree builds
                // UiLambdaDispatch with it (SavedItemsContent passes case 1). Its restored body stands as a comment:
                // val scope_8 = f0 as CoroutineScope
                // val filtroCantones = f1 as k1.c1<Any?>
                // val listState = f2 as i0.t_2
                // val searchState_2 = f3 as IntRange
                // val cantonesCubiertos_1 = f4 as h1.a0_2
                // val index = arg as Int
                // val KEY_GRANDEZA_CA = g1.c3_2.a
                // // The filter flag is flipped before the scroll work is handed off, with the index
                // // passed as given.
                // filtroCantones.setValue(!(filtroCantones.getValue() as Boolean))
                // le.d0_2.A(scope_8, null, null, g1.t2_2(listState, index, searchState_2, cantonesCubiertos_1, null), 3)
                // return unit
                return unit
            }
            10 -> {
                // Case 10 is supabase-kt storage's own upload request builder lambda (BucketApiImpl is internal to the library), merged in by R8; no caller in the tree builds
                // UiLambdaDispatch with it (SavedItemsContent passes case 1). Its restored body stands as a comment:
                // return BucketApiImpl.b(f0 as HttpMethod, f1 as BucketApiImpl, f2 as String, f3 as UploadData, f4 as UploadOptionBuilder, arg as HttpRequestBuilder)
                return unit
            }
            11 -> {
                val focusRequester = f0 as FocusRequester
                val listState_1 = f1 as SoftwareKeyboardController?
                val input_2 = f2 as k1.c1<Any?>
                val respuesta = f3 as k1.c1<Any?>
                val enviando = f4 as k1.c1<Any?>
                val mensaje = arg as String
                // Order of resets: the input takes the chosen message, the previous answer is
                // cleared, and sending is marked false before focus is dropped.
                input_2.setValue(mensaje)
                respuesta.setValue("")
                enviando.setValue(false)
                focusRequester.requestFocus()
                // listState_1 may be null, in which case only the focus is cleared.
                if (listState_1 != null) {
                    listState_1.hide()
                }
                return unit
            }
            12 -> {
                val vm_3 = f0 as ArmadoViewModel
                val pregunta = f1 as Pregunta
                val respuesta_1 = f2 as k1.c1<Any?>
                val respuesta_2 = f3 as k1.c1<Any?>
                val enviando_1 = f4 as k1.c1<Any?>
                // submitAnswer runs only for a true argument; false leaves every state untouched.
                if (arg as Boolean) {
                    submitAnswer(vm_3, pregunta, respuesta_1, respuesta_2, enviando_1)
                }
                return unit
            }
            13 -> {
                val scope_9 = f0 as CoroutineScope
                val palabrasParaDescartar = f1 as k1.c1<Any?>
                val palabras = f2 as k1.c1<Any?>
                val enviando_2 = f3 as k1.c1<Any?>
                val respuesta_3 = f4 as k1.c1<Any?>
                val confirmado = arg as Boolean
                // Both states are written before EnvioAccion is handed to the scope, so it starts
                // from a null discard list and palabras set to true.
                palabrasParaDescartar.setValue(null)
                palabras.setValue(true)
                le.d0_2.A(scope_9, null, null, EnvioAccion(confirmado, palabrasParaDescartar, enviando_2, respuesta_3, palabras, null), 3)
                return unit
            }
            14 -> {
                val ctx_14 = f0 as Context
                val enCurso = f1 as MandadoEnCursoRespuesta
                val liveLocText = f2 as String
                val sosText = f3 as String
                val liveLocOn = f4 as k1.c1<Any?>
                // The permission result is stored first and then read back. The sharing service
                // starts only when permission is held and debeCompartir accepts the current
                // errand.
                liveLocOn.setValue(LiveLocationManager.hasPermission(ctx_14))
                if ((liveLocOn.getValue() as Boolean) && SytetoMapa.debeCompartir(enCurso)) {
                    CompartirMandadoService.arrancar(ctx_14, liveLocText, sosText)
                }
                return unit
            }
            15 -> {
                val scope_10 = f0 as CoroutineScope
                val authState_2 = f1 as k1.u2_2<Any?>
                val canton_1 = f2 as k1.c1<Any?>
                val ctx_15 = f3 as Context
                val currentCanton_4 = f4 as k1.c1<Any?>
                val uri = arg as Uri?
                val myId = (authState_2.getValue() as AuthState).userId
                // Both a non-null uri and a signed-in user id are required. Otherwise canton_1 is
                // not set and nothing is started.
                if (uri != null && myId != null) {
                    // canton_1 becomes true before the effect is handed to the scope. The same
                    // holder is passed to UiEffect.
                    canton_1.setValue(true)
                    le.d0_2.A(scope_10, null, null, UiEffect(ctx_15, myId, uri, currentCanton_4, canton_1, null, 13), 3)
                }
                return unit
            }
            16 -> {
                // Case 16 is foundation text's own cursor drawing lambda (DefaultCursorThickness p0.z0_2, the draw layer's paint), merged in by R8; no caller in the tree builds
                // UiLambdaDispatch with it (SavedItemsContent passes case 1). Its restored body stands as a comment:
                // val drawOverlay = f0 as y0.h_2
                // val line = f1 as l3.q_2
                // val labels = f2 as l3.x_2
                // val decorationLayer = f3 as p0.r0_2
                // val decoration = f4 as androidx.compose.ui.graphics.Brush?
                // val drawLayer = arg as v2.k0_2
                // drawLayer.b()
                // val cap = drawLayer.h
                // val invSprings = drawOverlay.c.h()
                // // invSprings becomes the paint alpha, so a value of 0f skips all drawing.
                // if (invSprings != 0f) {
                //     val hollowFontSizePx = labels.b
                //     val fuentesDeDatos = g3.p0_2.c
                //     val themedPaint = line.q((hollowFontSizePx shr 32).toInt())
                //     val spots = decorationLayer.d()
                //     val baseRect = if (spots != null) spots.a.c(themedPaint) else androidx.compose.ui.geometry.Rect(0f, 0f, 0f, 0f)
                //     // The width is floored and kept at 1 or more: 2.7 gives 2 and 0.4 gives 1. Its
                //     // parity then picks the half-pixel or whole-pixel x.
                //     var dotSizePx = Math.floor(drawLayer.T(p0.z0_2.a).toDouble()).toFloat()
                //     if (dotSizePx < 1f) {
                //         dotSizePx = 1f
                //     }
                //     val half = dotSizePx / 2
                //     var anchorX = baseRect.a + half
                //     // The high 32 bits of cap.c() hold a float bound. Half the stroke is taken off
                //     // so a stroke centred on anchorX does not cross that bound.
                //     val maxX = Float.fromBits((cap.c() shr 32).toInt()) - half
                //     if (anchorX > maxX) {
                //         anchorX = maxX
                //     }
                //     // The lower clamp runs last, so when maxX is below half, half wins. With a 3px
                //     // stroke and baseRect.a = 10, anchorX is 11.5. Floor plus 0.5 keeps it at
                //     // 11.5, and a 2px stroke gives 11.
                //     anchorX = if (anchorX < half) half else anchorX
                //     // Con grosor impar la línea se centra en medio píxel
                //     val lineX = if (dotSizePx.toInt() % 2 == 1) {
                //         Math.floor(anchorX.toDouble()).toFloat() + 0.5f
                //     } else {
                //         Math.rint(anchorX.toDouble()).toFloat()
                //     }
                //     // x en los 32 bits altos, y en los 32 bajos
                //     val start = (lineX.toRawBits().toLong() shl 32) or (baseRect.b.toRawBits().toLong() and 0xffffffffL)
                //     val end = (lineX.toRawBits().toLong() shl 32) or (baseRect.d.toRawBits().toLong() and 0xffffffffL)
                //     val paint = cap.h.c
                //     var paint2 = cap.k
                //     // This paint is created once and cached in cap.k for later draws. Because it
                //     // is reused, each property below is forced back to a fixed value on every
                //     // draw.
                //     if (paint2 == null) {
                //         paint2 = d2.q0_2.h()
                //         paint2.r(1)
                //         cap.k = paint2
                //     }
                //     val nativePaint = paint2.b as Paint
                //     if (decoration != null) {
                //         decoration.a(invSprings, cap.c(), paint2)
                //     } else if (nativePaint.alpha / 255.0f != invSprings) {
                //         paint2.h(invSprings)
                //     }
                //     if (paint2.d != null) {
                //         paint2.k(null)
                //     }
                //     if (paint2.a != 3) {
                //         paint2.i(3)
                //     }
                //     if (nativePaint.strokeWidth != dotSizePx) {
                //         paint2.q(dotSizePx)
                //     }
                //     if (nativePaint.strokeMiter != 4.0f) {
                //         nativePaint.strokeMiter = 4.0f
                //     }
                //     if (paint2.e() != 0) {
                //         paint2.o(0)
                //     }
                //     if (paint2.f() != 0) {
                //         paint2.p(0)
                //     }
                //     if (paint2.e != null) {
                //         paint2.m(null)
                //     }
                //     if (!nativePaint.isFilterBitmap) {
                //         paint2.l(1)
                //     }
                //     paint.s(start, end, paint2)
                // }
                // return unit
                return unit
            }
            else -> {
                // Case else is foundation text field's own modifier-node update lambda (y0 text field node fields, LocalViewConfiguration), merged in by R8; no caller in the tree builds
                // UiLambdaDispatch with it (SavedItemsContent passes case 1). Its restored body stands as a comment:
                // val line_1 = f0 as l3.x_2
                // val paint_1 = f1 as y0.b_2
                // val fontSize = f2 as l3.k
                // val decorationLayer_1 = f3 as com.renvonex.app.ui.screens.red.RedScreenLambda3
                // val decoration_1 = f4 as Function1<Any?, Any?>
                // val drawOverlay_1 = arg as y0.p_2
                // val colors = paint_1.a
                // drawOverlay_1.h = line_1
                // drawOverlay_1.i = fontSize
                // drawOverlay_1.c = decorationLayer_1
                // drawOverlay_1.d = decoration_1
                // // A null colors value leaves e, f and g all null.
                // drawOverlay_1.e = colors?.i
                // drawOverlay_1.f = colors?.j
                // drawOverlay_1.g = if (colors != null) {
                //     v2.f_2.i(colors, w2.q1_2.s) as w2.r2_2
                // } else {
                //     null
                // }
                // return unit
                return unit
            }
        }
    }
}
