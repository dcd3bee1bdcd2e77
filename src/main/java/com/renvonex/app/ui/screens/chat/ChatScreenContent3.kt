/*
 * Packs the captured values of several callbacks into one invokable object: each secondary
 * constructor writes its arguments into the same eleven slots and tags them with a kind, and
 * invoke casts the slots back according to that kind. Kind 0 launches a deal submission in a
 * coroutine, kind 1 applies a prefill and then raises a flag, and the remaining kinds add items to
 * the LazyListScope passed as the argument. The slot names fit kind 1 only. For every other kind,
 * the positional mapping in its constructor decides what each slot holds, so a constructor and its
 * invoke branch must change together.
 */
package com.renvonex.app.ui.screens.chat

import android.content.Context

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import i0.slot
import androidx.navigation.NavHostController

import com.renvonex.app.data.ArmadoListo
import com.renvonex.app.data.BarriosDelCanton
import com.renvonex.app.data.ModeloDeBarriosDelCanton
import com.renvonex.app.ui.screens.profile.ProfileComposableSingletons
import com.renvonex.app.ui.screens.profile.ProfileExtraItemContent
import com.renvonex.app.ui.screens.profile.ProfileItemContentType
import com.renvonex.app.ui.screens.profile.ProfileItemKey
import com.renvonex.app.ui.screens.profile.ProfileListKeys
import com.renvonex.app.ui.screens.profile.ProfileServiceScreens
import com.renvonex.app.ui.screens.profile.ProfileSessionItemContent
import com.renvonex.app.ui.screens.red.RedListKeys
import com.renvonex.app.ui.screens.red.barrio.BarrioLocationItem
import com.renvonex.app.viewmodel.CreateDealViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// One-argument callback shared by several screens; kind selects the body:
// 0 submits a deal form, 1 applies a prefill, 2 fills the profile list, 3 fills the barrio list.
class ChatScreenContent3 private constructor(
    private val kind: Int,
    private val launcher: Any?,
    private val navigator: Any?,
    private val pending: Any?,
    private val item: Any?,
    private val callback: Any?,
    private val expanded: Any?,
    private val applyPrefillState: Any?,
    private val stateA: MutableState<*>,
    private val stateB: MutableState<*>,
    private val stateC: MutableState<*>,
    private val stateD: MutableState<*>
) : Function1<Any?, Any?> {

    /**
     * Kind 3 mapping: scope goes to launcher, pantalla to navigator, modelo to pending, canton to
     * item, context to callback, the activity launcher to expanded and the nav controller to
     * applyPrefillState. The four MutableStates keep their own slots.
     */
    constructor(
        pantalla: BarriosDelCanton.Pantalla.Lista,
        modelo: ModeloDeBarriosDelCanton,
        canton: String,
        context: Context,
        scope: CoroutineScope,
        activityLauncher: ActivityResultLauncher<String>,
        stateA: MutableState<*>,
        stateB: MutableState<*>,
        stateC: MutableState<*>,
        navController: NavHostController,
        stateD: MutableState<*>
    ) : this(3, scope, pantalla, modelo, canton, context, activityLauncher, navController, stateA, stateB, stateC, stateD)

    /**
     * Kind 2 puts sessions, extras, navController, selectedIndex, callback, expanded and onOpen
     * into the seven leading slots in that order. The four states go to stateA–stateD even though
     * they are interleaved with the other parameters here.
     */
    constructor(
        sessions: ArrayList<*>,
        extras: ArrayList<*>,
        stateA: MutableState<*>,
        stateB: MutableState<*>,
        stateC: MutableState<*>,
        navController: NavHostController,
        selectedIndex: MutableIntState,
        stateD: MutableState<*>,
        callback: MutableState<*>,
        expanded: MutableState<*>,
        onOpen: Function1<*, *>
    ) : this(2, sessions, extras, navController, selectedIndex, callback, expanded, onOpen, stateA, stateB, stateC, stateD)

    /**
     * Only the items list lands in a slot with another name (launcher); every other argument goes
     * to the slot of the same name.
     */
    constructor(
        items: List<*>,
        stateA: MutableState<*>,
        stateB: MutableState<*>,
        stateC: MutableState<*>,
        stateD: MutableState<*>,
        navigator: MutableState<*>,
        pending: MutableState<*>,
        item: MutableState<*>,
        callback: MutableState<*>,
        expanded: MutableState<*>,
        applyPrefillState: MutableState<*>
    ) : this(1, items, navigator, pending, item, callback, expanded, applyPrefillState, stateA, stateB, stateC, stateD)

    /**
     * Kind 0 mapping: scope goes to launcher, session to navigator, viewModel to pending,
     * elevacion to item, token to callback, etiqueta to expanded and url to applyPrefillState.
     */
    constructor(
        scope: CoroutineScope,
        session: EmbajadorChatSession,
        viewModel: CreateDealViewModel,
        elevacion: String,
        token: String,
        etiqueta: String,
        url: String,
        stateA: MutableState<*>,
        stateB: MutableState<*>,
        stateC: MutableState<*>,
        stateD: MutableState<*>
    ) : this(0, scope, session, viewModel, elevacion, token, etiqueta, url, stateA, stateB, stateC, stateD)

    /**
     * The argument's type depends on kind: DealFormData for 0, ArmadoListo for 1, and
     * LazyListScope for 2 and for any other kind. A wrong argument type fails at its cast.
     */
    override fun invoke(param: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = launcher as CoroutineScope
                val session = navigator as EmbajadorChatSession
                val viewModel = pending as CreateDealViewModel
                val elevacion = item as String
                val token = callback as String
                val etiqueta = expanded as String
                val url = applyPrefillState as String
                val result = param as DealFormData
                // Submission runs in the captured scope, so this returns before the deal is sent. The compiled
                // block class (named ChatScreenContent2 here, the screen body's name) is submitDeal's call.
                @Suppress("UNCHECKED_CAST")
                scope.launch(
                    block = { submitDeal(session, result, viewModel, elevacion, token, etiqueta, url, stateA as MutableState<Boolean>,
                        stateB as MutableState<String?>, stateC as MutableState<String>, stateD as MutableState<String>) }
                )
            }
            // The five slots after the four states are passed as MutableStates, with the
            // ArmadoListo and true as the last two arguments; applyPrefillState is not passed to
            // applyPrefill.
            1 -> {
                val listo = param as ArmadoListo
                ProfileServiceScreens.applyPrefill(
                    launcher as List<*>,
                    stateA,
                    stateB,
                    stateC,
                    stateD,
                    navigator as MutableState<*>,
                    pending as MutableState<*>,
                    item as MutableState<*>,
                    callback as MutableState<*>,
                    expanded as MutableState<*>,
                    listo,
                    true
                )
                // The flag is set only after applyPrefill has returned, so anything reacting to it
                // runs after the prefill call.
                @Suppress("UNCHECKED_CAST")
                (applyPrefillState as MutableState<Boolean>).value = true
            }
            2 -> {
                val sessions = launcher as ArrayList<*>
                val extras = navigator as ArrayList<*>
                val navController = pending as NavHostController
                val selectedIndex = item as MutableIntState
                val callbackState = callback as MutableState<*>
                val expandedState = expanded as MutableState<*>
                val onOpen = applyPrefillState as Function1<*, *>
                val listScope = param as LazyListScope
                // Session rows are added as one item per session, keyed through ProfileItemKey
                // with this key selector, typed by ProfileItemContentType(0, …) and drawn by
                // ProfileSessionItemContent with the shared states.
                val keySelector = ProfileListKeys(15)
                listScope.items(
                    sessions.size,
                    ProfileItemKey(6, sessions, keySelector),
                    ProfileItemContentType(0, sessions),
                    slot(composableLambdaInstance(
                        802480018,
                        true,
                        ProfileSessionItemContent(sessions, stateA, stateB, stateC, navController, selectedIndex, stateD, callbackState, expandedState)
                    ))
                )
                // The header and the extra rows are added only when extras has at least one entry,
                // so an empty list leaves no stray header.
                if (extras.isNotEmpty()) {
                    listScope.item(content = ProfileComposableSingletons.extraSectionHeader)
                    // Extra rows pass null as key, so the lazy list keys them by position; they
                    // use ProfileItemContentType with 1 instead of 0.
                    listScope.items(
                        extras.size,
                        null,
                        ProfileItemContentType(1, extras),
                        slot(composableLambdaInstance(802480018, true, ProfileExtraItemContent(0, extras, onOpen)))
                    )
                }
            }
            else -> {
                // This branch serves kind 3 and any other unmatched value; the casts follow the
                // kind 3 constructor's slot order.
                val pantalla = navigator as BarriosDelCanton.Pantalla.Lista
                val modelo = pending as ModeloDeBarriosDelCanton
                val canton = item as String
                val context = callback as Context
                val scope = launcher as CoroutineScope
                @Suppress("UNCHECKED_CAST")
                val activityLauncher = expanded as ActivityResultLauncher<String>
                val navController = applyPrefillState as NavHostController
                val listScope = param as LazyListScope
                // Items are emitted in a fixed order: the location item first under key
                // "ubicacion", then the optional empty-state text, then one item per section.
                val ubicacion = BarrioLocationItem(modelo, canton, context, scope, activityLauncher, stateA, stateB, stateC)
                listScope.item(key = "ubicacion", content = slot(composableLambdaInstance(-969662721, true, ubicacion)))
                val vacioTodo = pantalla.vacioTodo
                // The "vacioTodo" item appears only when the screen's vacioTodo is non-null.
                if (vacioTodo != null) {
                    val emptyItem = TextItemContent(vacioTodo, 21)
                    listScope.item(key = "vacioTodo", content = slot(composableLambdaInstance(-1594146785, true, emptyItem)))
                }
                val secciones: List<BarriosDelCanton.Seccion> = pantalla.secciones
                val keySelector = RedListKeys(5)
                // Section rows are keyed through IndexedItemKey with RedListKeys(5) and drawn by
                // SeccionItemContent, which receives the sections, the nav controller and stateD.
                listScope.items(
                    secciones.size,
                    IndexedItemKey(13, keySelector, secciones),
                    IndexedItemContentType(24, secciones),
                    slot(composableLambdaInstance(802480018, true, SeccionItemContent(secciones, navController, stateD, 4)))
                )
            }
        }
        // Every branch falls through to here, so callers always get Unit back.
        return Unit
    }
}
