/*
 * Dispatches lifecycle events to one of seven behaviours chosen by an integer kind, each reading
 * three untyped slots that are cast back on every event. Most branches act only on ON_RESUME; kind
 * 0 uses ON_START, kind 1 also forwards ON_STOP, and the last branch ties a menu provider to a
 * target state. The constructor call fixes what each slot holds, and a mismatch shows up as a cast
 * failure when an event arrives.
 */
package com.renvonex.app.ui.screens.chat

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.core.view.MenuHostHelper
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.renvonex.app.data.FranjaUbicacion
import com.renvonex.app.data.LiveLocationManager
import com.renvonex.app.data.ModeloDeLaBandejaDeTrueques
import com.renvonex.app.data.PedidoDeTarjeta
import com.renvonex.app.ui.screens.solicitudes.SolicitudProcessViewModel
import com.renvonex.app.viewmodel.ChatListViewModel
import com.renvonex.app.viewmodel.ChatViewModel
import com.renvonex.app.viewmodel.MyDealsViewModel
import java.time.Instant
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Observador de ciclo de vida compartido por varias pantallas: [kind] elige qué
 * hace cada instancia y [first], [second] y [third] son los datos que usa.
 */
class ChatLifecycleObserver(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    /** Discriminador del comportamiento a elegir. */
    private val kind: Int,
) : LifecycleEventObserver {

    /**
     * The request id goes first and the view model second, the reverse of the parameter order, to
     * match the casts in branch 5.
     */
    constructor(viewModel: SolicitudProcessViewModel, solicitudId: String, userId: String) :
        this(solicitudId, viewModel, userId, 5)

    @Suppress("UNCHECKED_CAST")
    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event,
    ) {
        when (kind) {
            0 -> {
                val userId = first as String
                val chatListViewModel = second as ChatListViewModel
                val myDealsViewModel = third as MyDealsViewModel
                // A blank user id skips both loads.
                if (event == Lifecycle.Event.ON_START && !userId.isBlank()) {
                    chatListViewModel.load(userId)
                    myDealsViewModel.loadDeals(userId)
                }
            }
            1 -> {
                val chatViewModel = first as ChatViewModel
                val ultimaReanudacion = second as MutableState<Instant>
                val reanudaciones = third as MutableState<Int>
                // Each resume stamps the time and bumps the counter, so observers of these states
                // get a new value even when nothing else changed.
                when (event) {
                    Lifecycle.Event.ON_RESUME -> {
                        ultimaReanudacion.value = Instant.now()
                        reanudaciones.value = reanudaciones.value + 1
                    }
                    Lifecycle.Event.ON_STOP -> chatViewModel.onScreenStopped()
                    else -> {}
                }
            }
            2 -> {
                val context = first as Context
                val tienePermiso = second as MutableState<Boolean>
                val cerradaHasta = third as MutableState<Any?>
                // Both values are re-read on every resume so the state reflects changes made while
                // the screen was paused.
                if (event == Lifecycle.Event.ON_RESUME) {
                    tienePermiso.value = LiveLocationManager.hasPermission(context)
                    cerradaHasta.value = FranjaUbicacion.cerradaHasta(context)
                }
            }
            3 -> {
                val scope = first as CoroutineScope
                val pedido = second as MutableState<PedidoDeTarjeta?>
                val enProceso = third as State<Boolean>
                // Acts only while a card request is pending and nothing is in progress.
                if (event == Lifecycle.Event.ON_RESUME && pedido.value != null && !enProceso.value) {
                    scope.launch { TypingFlagResetCoroutine(2, pedido as MutableState<Any?>) }
                }
            }
            4 -> {
                val saltarReanudacion = first as Ref.BooleanRef
                val scope = second as CoroutineScope
                val bandeja = third as ModeloDeLaBandejaDeTrueques
                // La primera reanudación se salta; las siguientes recargan la bandeja.
                if (event == Lifecycle.Event.ON_RESUME) {
                    // The ref is shared with whoever created it, so clearing it here is seen there
                    // too; the first resume only flips it, the second reloads.
                    if (saltarReanudacion.element) {
                        saltarReanudacion.element = false
                    } else {
                        scope.launch { bandeja.cargar() }
                    }
                }
            }
            5 -> {
                if (event == Lifecycle.Event.ON_RESUME) {
                    (second as SolicitudProcessViewModel).load(first as String, third as String)
                }
            }
            else -> {
                val helper = first as MenuHostHelper
                val state = second as Lifecycle.State
                val provider = third as MenuProvider
                // With state RESUMED, ON_RESUME adds the provider, ON_PAUSE drops it from the list
                // and runs the invalidate callback, and ON_DESTROY removes it fully.
                if (event == Lifecycle.Event.upTo(state)) {
                    helper.addMenuProvider(provider)
                } else if (event == Lifecycle.Event.ON_DESTROY) {
                    helper.removeMenuProvider(provider)
                } else if (event == Lifecycle.Event.downFrom(state)) {
                    helper.mMenuProviders.remove(provider)
                    helper.mOnInvalidateMenuCallback.run()
                }
            }
        }
    }
}

// androidx.core MenuHostHelper's private fields, read by the else branch (MenuHostHelper.addMenuProvider's observer).
@Suppress("UNCHECKED_CAST")
private val MenuHostHelper.mMenuProviders: MutableList<MenuProvider>
    get() = MenuHostHelper::class.java.getDeclaredField("mMenuProviders").apply { isAccessible = true }.get(this) as MutableList<MenuProvider>
/**
 * Both private fields are looked up by reflection on every read, so a renamed field fails at
 * runtime with NoSuchFieldException.
 */
private val MenuHostHelper.mOnInvalidateMenuCallback: Runnable
    get() = MenuHostHelper::class.java.getDeclaredField("mOnInvalidateMenuCallback").apply { isAccessible = true }.get(this) as Runnable
