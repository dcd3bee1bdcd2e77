package com.renvonex.app.ui.screens.profile

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Recomposer
import com.renvonex.app.data.model.Service
import com.renvonex.app.data.supabase
import io.github.jan.supabase.postgrest.postgrest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.jvm.internal.Ref

/**
 * Variante 0: carga un servicio por id y vuelca sus datos en los estados del formulario.
 * Variante 1: sigue el estado del Recomposer de una sesión de widget y procesa el árbol cuando hay cambios.
 */
@Suppress("UNCHECKED_CAST")
class ServiceDetailsLoader {
    /**
     * Both constructors fill the same untyped fields, and invoke casts them back by variant. A
     * field's meaning therefore depends on which constructor built the object.
     */
    private val variant: Int
    private val label: String?
    private val state: Any?
    private val context: Any?
    private val scope: Any?
    private val modifier: Any?
    private val categories: Any?
    private val cantones: Any?
    private val it: Any?
    private val items: Any?
    private val serviceDetails: Any?

    constructor(
        label: String?,
        state: MutableState<String>,
        context: MutableState<String>,
        scope: MutableState<String>,
        modifier: MutableState<String?>,
        categories: MutableState<String>,
        cantones: MutableState<String>,
        it: MutableState<Boolean>,
        items: MutableState<Boolean>,
        serviceDetails: MutableState<String?>
    ) {
        variant = 0
        this.label = label
        this.state = state
        this.context = context
        this.scope = scope
        this.modifier = modifier
        this.categories = categories
        this.cantones = cantones
        this.it = it
        this.items = items
        this.serviceDetails = serviceDetails
    }

    // Variant 1 (the constructor below and its branch in invoke) is glance-appwidget's own session
    // loop (it follows the Recomposer of an app-widget session), merged here by R8; no caller builds it.
    // constructor(
    //     session: g5.l_2,
    //     recomposer: Recomposer,
    //     lastRecomposeCount: Ref.LongRef,
    //     uiReady: MutableStateFlow<Boolean>,
    //     appContext: Context,
    //     root: g5.k1_2,
    //     timerScope: o5.z_2,
    //     timeouts: o5.w_2,
    //     coroutineScope: CoroutineScope
    // ) {
    //     variant = 1
    //     label = null
    //     state = session
    //     context = recomposer
    //     scope = lastRecomposeCount
    //     modifier = uiReady
    //     categories = appContext
    //     cantones = root
    //     it = timerScope
    //     items = timeouts
    //     serviceDetails = coroutineScope
    // }

    suspend operator fun invoke(arg: Any?) {
        when (variant) {
            0 -> {
                // With no id nothing is queried, and the form states keep their current values.
                if (label == null) return
                try {
                    val services = supabase.postgrest["services"]
                        .select {
                            filter { eq("id", label) }
                        }
                        .decodeList<Service>()
                    // Only the first matching row is used. With no match, every state is left
                    // unchanged.
                    val svc = services.firstOrNull()
                    // The title fills both of the first two states, and isActive fills both
                    // Boolean states. A null description, canton or price becomes "", while
                    // category and image URL stay null.
                    if (svc != null) {
                        (state as MutableState<String>).value = svc.title
                        (context as MutableState<String>).value = svc.title
                        (scope as MutableState<String>).value = svc.description ?: ""
                        (modifier as MutableState<String?>).value = svc.category
                        (categories as MutableState<String>).value = svc.canton ?: ""
                        (cantones as MutableState<String>).value = svc.priceFrom?.toString() ?: ""
                        (it as MutableState<Boolean>).value = svc.isActive
                        (items as MutableState<Boolean>).value = svc.isActive
                        (serviceDetails as MutableState<String?>).value = svc.imageUrl
                    }
                } catch (e: Exception) {
                }
            }
            else -> {
                // The glance session loop of variant 1 (see the commented constructor):
                // val session = state as g5.l_2
                // val recomposer = context as Recomposer
                // val lastRecomposeCount = scope as Ref.LongRef
                // val uiReady = modifier as MutableStateFlow<Boolean>
                // val appContext = categories as Context
                // val root = cantones as g5.k1_2
                // val timerScope = it as o5.z_2
                // val timeouts = items as o5.w_2
                // val coroutineScope = serviceDetails as CoroutineScope
                // // arg must be a Recomposer.State. Any other value, including null, makes this cast
                // // throw.
                // when (arg as Recomposer.State) {
                //     Recomposer.State.Idle -> {
                //         // Solo se procesa si hubo recomposición desde la última vez o la UI aún no está lista.
                //         if (recomposer.changeCount > lastRecomposeCount.element || !uiReady.value) {
                //             val processed = session.b(appContext, root.a() as e5.j_2)
                //             // uiReady is emitted and the timer started only on the first
                //             // successful processing. While uiReady is already true, this branch
                //             // does nothing.
                //             if (!uiReady.value && processed) {
                //                 uiReady.emit(true)
                //                 timerScope.b(timeouts.a)
                //             }
                //         }
                //         // Recorded even when processing was skipped or returned false. Example:
                //         // after recording 5, a later Idle with changeCount 5 and the UI ready does
                //         // nothing.
                //         lastRecomposeCount.element = recomposer.changeCount
                //     }
                //     // A recomposer shutdown cancels the given coroutine scope. Every other state
                //     // is ignored.
                //     Recomposer.State.ShutDown -> coroutineScope.cancel()
                //     else -> {}
                // }
            }
        }
    }
}
