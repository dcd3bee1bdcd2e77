/*
 * Packs many small callbacks into one Function1 class: each instance stores three captured values
 * and an integer kind, and invoke picks a branch by kind, casts the captured values and its single
 * argument to the types that branch expects, and runs it. The branches cover pointer and scroll
 * handling, a text context menu, image state forwarding, accessibility actions, lifecycle
 * observers, search input, lazy list content, Rive views, navigation and link sharing. Most
 * branches return Unit, but the lifecycle branches return a disposable object, the Rive branches
 * return the new view, and the image branches return their helper's result.
 */
package app.ui.composables

import g3.c
import g3.d
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.widget.Toast

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.customActions
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController

import app.rive.runtime.kotlin.RiveAnimationView
import app.rive.runtime.kotlin.core.Alignment
import app.rive.runtime.kotlin.core.File
import app.rive.runtime.kotlin.core.Fit
import app.rive.runtime.kotlin.core.Loop
import app.rive.runtime.kotlin.core.StateMachineInstance
import app.rive.runtime.kotlin.core.ViewModelInstance

import callbacks.SemanticsCallback
import callbacks.ServiceDetailsLambda

import coil.compose.AsyncImagePainter
import androidx.compose.ui.graphics.painter.Painter
import coil.compose.UtilsKt

import com.renvonex.app.data.ModeloDeLosTruequesDelPerfil
import com.renvonex.app.data.PagoListo
import com.renvonex.app.data.model.DealCheckpoint
import com.renvonex.app.data.model.Service
import com.renvonex.app.ui.screens.chat.ChatActionHandler2
import com.renvonex.app.ui.screens.chat.ChatListItemContent
import com.renvonex.app.ui.screens.chat.ChatSelectorLambda
import com.renvonex.app.ui.screens.chat.DealUiState
import com.renvonex.app.ui.screens.chat.EmbajadorChatSession
import com.renvonex.app.ui.screens.chat.LifecycleObserverAdapter
import com.renvonex.app.ui.screens.chat.ListIndexAction
import com.renvonex.app.ui.screens.chat.ScreenItemRenderer
import com.renvonex.app.ui.screens.home.HomeDistrictListContent
import com.renvonex.app.ui.screens.home.RiveFinListener
import com.renvonex.app.ui.screens.home.RiveHomeAsset
import com.renvonex.app.ui.screens.profile.Country
import com.renvonex.app.ui.screens.profile.IndexedItemLambda
import com.renvonex.app.ui.screens.profile.ListIndexProbe
import com.renvonex.app.ui.screens.profile.PlaceCardContent
import com.renvonex.app.ui.screens.profile.ProfileActionLambda2
import com.renvonex.app.ui.screens.profile.ProfileChatLambdaHolder
import com.renvonex.app.ui.screens.profile.ProfileComposables4
import com.renvonex.app.ui.screens.profile.ProfileDealHelpers
import com.renvonex.app.ui.screens.profile.ProfileListRenderer
import com.renvonex.app.ui.screens.red.InvitadosUi
import com.renvonex.app.viewmodel.CreateGroupState
import com.renvonex.app.viewmodel.CreateGroupViewModel
import com.renvonex.app.viewmodel.DealProcessViewModel
import com.renvonex.app.viewmodel.GroupChatViewModel
import com.renvonex.app.viewmodel.MyDealsViewModel
import com.renvonex.app.viewmodel.PortfolioViewModel
import com.renvonex.app.viewmodel.SearchProfilesCoroutine

import app.actions.DisposableAction
import effects.DisposableCleanup
import app.renvonex.nav.UiEffect
import app.dispatch.ChatActionLambda
import lambdas.ChatSessionCoroutine
import app.dispatch.LambdaDispatcher
import lambdas.ShareLinkCoroutine
import share.ShareLinkState

import java.util.Locale

import kotlin.jvm.internal.Ref
import kotlin.math.abs

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import y.e
import y.f

// Runs one of several merged lambda bodies, chosen by kind, over the three captured values.
class DispatchLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * Fixes kind 2 and stores node, job and scroll scope as first, second and third, the order in
     * which branch 2 reads them back.
     */
    constructor(node: c0.j_2, slider: c0.f3_2, job: Job, scrollScope: c0.n2_2) : this(node, job, scrollScope, 2)
    /**
     * Fixes kind 3 and stores previous, scroll scope and velocity as first, second and third,
     * matching the casts in branch 3.
     */
    constructor(previous: Ref.FloatRef, scrollScope: c0.l2_2, velocity: Ref.FloatRef, config: c0.n_2) : this(previous, scrollScope, velocity, 3)

    /**
     * The kind chosen at construction decides how first, second, third and p1 are cast, so a kind
     * paired with values of other types fails with a ClassCastException on the first cast. Any
     * kind outside 0 to 28, negative ones included, runs the else branch.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val gesture = first as a1.a1_2
            val observer = second as a1.c0_2
            val consumed = third as Ref.BooleanRef
            val change = p1 as p2.u_2
            val position = change.c
            val manager = gesture.k as a1.o1_2
            val started: Int
            // started becomes 1 only when manager.j() is true, the text under manager.m() is
            // non-empty and manager.d?.d() is non-null; any failed check leaves it 0 and gesture.n
            // is not called.
            if (manager.j()) {
                val value = manager.m()
                if (value.a.i.isNotEmpty()) {
                    val layout = manager.d?.d()
                    started = if (layout != null) {
                        gesture.n(manager.m(), position, false, observer)
                        1
                    } else 0
                } else started = 0
            } else started = 0
            // The change is consumed and the shared flag set only after gesture.n has run, so the
            // caller can read consumed.element to tell whether this handler took the event.
            if (started != 0) {
                change.a()
                consumed.element = true
            }
            Unit
        }
        1 -> {
            val manager = first as a1.o1_2
            val scope = second as CoroutineScope
            val context = third as Context
            val menuScope = p1 as r0.a_2
            // items and menuItems are the same object, menuScope.a, so the separators and the
            // entries all land in one list in the order they are added here.
            val items = menuScope.a
            val menuItems = menuScope.a
            val separator = s0.f_2.b
            // Entries are added as separator, Cut, Copy, Paste, Select All, Autofill, separator;
            // an entry whose check fails is skipped, but both separators are always added, so the
            // menu may end up with only the two separators.
            items.a(separator)
            val cutItem = p0.w0_2.Cut
            // Cut needs g3.p0_2.c on the selection to be false, manager.m.value to be true and
            // manager.f not to be an l3.r_2; Copy below uses the same checks without the
            // manager.m.value condition.
            val canCut = !g3.p0_2.c(manager.m().b) && manager.m.value as Boolean && manager.f !is l3.r_2
            val cutAction = FiscalRepository(manager, null, 1)
            val cutLauncher = ChatActionLambda(scope, cutAction)
            val resources: Resources = context.resources
            // Each click handler is built even when its entry is then skipped; LambdaDispatcher
            // kind 3 wraps a ChatActionLambda that runs the FiscalRepository action in scope.
            val cutClick = LambdaDispatcher(3, cutLauncher, null)
            if (canCut) {
                val key = cutItem.b()
                val label = cutItem.c(resources)
                val icon = cutItem.a()
                menuItems.a(s0.d_2(key, label, icon, cutClick))
            }
            val copyItem = p0.w0_2.Copy
            val canCopy = !g3.p0_2.c(manager.m().b) && manager.f !is l3.r_2
            val copyAction = FiscalRepository(manager, null, 2)
            val copyLauncher = ChatActionLambda(scope, copyAction)
            val copyResources: Resources = context.resources
            val copyClick = LambdaDispatcher(3, copyLauncher, null)
            if (canCopy) {
                val key = copyItem.b()
                val label = copyItem.c(copyResources)
                val icon = copyItem.a()
                menuItems.a(s0.d_2(key, label, icon, copyClick))
            }
            val pasteItem = p0.w0_2.Paste
            val canPaste = manager.m.value as Boolean && ((manager.x.value as w2.k1_2?)?.a?.description?.hasMimeType("text/*") == true)
            val pasteAction = FiscalRepository(manager, null, 3)
            val pasteLauncher = ChatActionLambda(scope, pasteAction)
            val pasteResources: Resources = context.resources
            val pasteClick = LambdaDispatcher(3, pasteLauncher, null)
            if (canPaste) {
                val key = pasteItem.b()
                val label = pasteItem.c(pasteResources)
                val icon = pasteItem.a()
                menuItems.a(s0.d_2(key, label, icon, pasteClick))
            }
            val selectAllItem = p0.w0_2.SelectAll
            // Select All is offered when g3.p0_2.d of the selection differs from the text length;
            // for example, with 12 characters of text and a value of 12 the entry is hidden.
            val canSelectAll = g3.p0_2.d(manager.m().b) != manager.m().a.i.length
            val selectAllRange = SelectionRange(manager, 0)
            val selectAllAction = SelectionRange(manager, 1)
            val selectAllResources: Resources = context.resources
            // Select All is the one entry whose dispatcher gets a second action, so its click
            // carries both SelectionRange kind 1 and kind 0.
            val selectAllClick = LambdaDispatcher(3, selectAllAction, selectAllRange)
            if (canSelectAll) {
                val key = selectAllItem.b()
                val label = selectAllItem.c(selectAllResources)
                val icon = selectAllItem.a()
                menuItems.a(s0.d_2(key, label, icon, selectAllClick))
            }
            val autofillItem = p0.w0_2.Autofill
            // Autofill takes the opposite of the Cut and Copy check on the selection: it needs
            // g3.p0_2.c to be true together with manager.m.value.
            val canAutofill = manager.m.value as Boolean && g3.p0_2.c(manager.m().b)
            val autofillAction = SelectionRange(manager, 2)
            val autofillResources: Resources = context.resources
            val autofillClick = LambdaDispatcher(3, autofillAction, null)
            if (canAutofill) {
                val key = autofillItem.b()
                val label = autofillItem.c(autofillResources)
                val icon = autofillItem.a()
                menuItems.a(s0.d_2(key, label, icon, autofillClick))
            }
            menuItems.a(separator)
            Unit
        }
        2 -> {
            val node = first as c0.j_2
            val job = second as Job
            val scrollScope = third as c0.n2_2
            val delta = p1 as Float
            // The sign flips the delta when node.j is false, so the value passed into the scroll
            // logic and the consumed amount read back are in the same direction as the incoming
            // delta.
            val sign = if (node.j) 1.0f else -1.0f
            val scaled = sign * delta
            val logic = node.i
            // The signed delta goes through logic.h then logic.e before scrolling, and the result
            // goes back through logic.e then logic.g before the sign is applied again, so consumed
            // is in the units of delta.
            val offset = logic.e(logic.h(scaled))
            val scrollLogic = scrollScope.a
            val result = scrollLogic.c(scrollLogic.k, offset, 1)
            val consumed = sign * logic.g(logic.e(result))
            // If less than the full delta was consumed, the running job is cancelled; for example,
            // delta 30 with 18 consumed cancels, while 30 of 30 lets it go on.
            if (abs(consumed) < abs(delta)) {
                job.cancel("Scroll animation cancelled because scroll was not consumed ($consumed < $delta)", null)
            }
            Unit
        }
        3 -> {
            val previous = first as Ref.FloatRef
            val scrollScope = second as c0.l2_2
            val velocity = third as Ref.FloatRef
            val animation = p1 as y.h_2
            // The animation reports an absolute value, so the step to scroll is that value minus
            // the one saved last frame; for example, 25 after 10 gives a delta of 15.
            val delta = (animation.e.value as Number).toFloat() - previous.element
            val consumed = scrollScope.a(delta)
            // previous is updated after the scroll, whatever was consumed, so the next frame
            // measures from the animation's value and not from where scrolling stopped.
            previous.element = (animation.e.value as Number).toFloat()
            // The latest velocity is stored in the shared velocity ref so code holding that ref
            // can read it once the animation ends.
            velocity.element = (animation.a.b.invoke(animation.f) as Number).toFloat()
            // When the scroll consumes less than the delta by more than half a unit the animation
            // is stopped; for example, delta 15 with 14 consumed leaves a gap of 1 and stops it,
            // while a gap of 0.3 does not.
            if (abs(delta - consumed) > 0.5f) {
                animation.a()
            }
            Unit
        }
        4 -> {
            val tracker = first as androidx.compose.ui.input.pointer.util.VelocityTracker
            val pointerNode = second as p2.a0_2
            val dragState = third as c0.q0_2
            // The pointer change is handed to the tracker before the velocity is read, so the
            // latest event is counted.
            io.sentry.util.c_2.e(tracker, p1 as p2.u_2, 0L)
            val maxVelocity = v2.f_2.v(pointerNode as p2.n0_2).G.e()
            // The velocity is read with a bound made from the same value on both axes, taken from
            // the node's context, and then tracker.c() is called before the result is used.
            val velocity = tracker.b(j3.e_2.d(maxVelocity, maxVelocity))
            tracker.c()
            val channel = dragState.n
            // With no channel on the drag state the velocity is computed but nothing is sent.
            if (channel != null) {
                val rawX = androidx.compose.ui.unit.Velocity.b(velocity)
                // NaN components are replaced by 0 on each axis separately, so a NaN x with a
                // valid y of 200 sends (0, 200).
                val velocityX = if (java.lang.Float.isNaN(rawX)) 0.0f else androidx.compose.ui.unit.Velocity.b(velocity)
                val rawY = androidx.compose.ui.unit.Velocity.c(velocity)
                val velocityY = if (java.lang.Float.isNaN(rawY)) 0.0f else androidx.compose.ui.unit.Velocity.c(velocity)
                val finalVelocity = j3.e_2.d(velocityX, velocityY)
                channel.g(c0.t_2(finalVelocity))
            }
            Unit
        }
        5 -> {
            val firstHandler = first as Function1<AsyncImagePainter.State, *>
            val secondHandler = second as Function1<AsyncImagePainter.State, *>
            val thirdHandler = third as Function1<AsyncImagePainter.State, *>
            val state = p1 as AsyncImagePainter.State
            // Forwards the three state handlers and the new painter state to UtilsKt.c and returns
            // its result unchanged.
            UtilsKt.c(firstHandler, secondHandler, thirdHandler, state)
        }
        6 -> {
            val firstImage = first as Painter
            val secondImage = second as Painter
            val thirdImage = third as Painter
            val state = p1 as AsyncImagePainter.State
            // Forwards the three painters and the state to UtilsKt.b and returns its result,
            // leaving the choice of painter to that helper.
            UtilsKt.b(firstImage, secondImage, thirdImage, state)
        }
        7 -> {
            val label = first as String?
            val onAction = second as Function0<*>
            val onDelete = third as Function0<*>
            val receiver = p1 as SemanticsPropertyReceiver
            // The named action exists only when a label is given; a null label leaves only the
            // delete action.
            val action = if (label != null) {
                val callback = SemanticsCallback(4, onAction)
                CustomAccessibilityAction(label, callback)
            } else null
            val deleteCallback = SemanticsCallback(5, onDelete)
            // listOfNotNull drops the missing action, so the list holds one or two entries, with
            // the labelled action first and "Eliminar" always last.
            val actions = listOfNotNull(action, CustomAccessibilityAction("Eliminar", deleteCallback))
            receiver.customActions = actions
            Unit
        }
        8 -> {
            val scope = first as CoroutineScope
            val context = second as Context
            val session = third as EmbajadorChatSession
            val task = ChatSessionCoroutine(context, session, null, 8)
            // The coroutine is launched in the caller's scope, so it is cancelled together with
            // that scope.
            scope.launch(block = task)
            Unit
        }
        9 -> {
            val lifecycle = first as Lifecycle
            val scope = second as CoroutineScope
            val session = third as EmbajadorChatSession
            val observer = LifecycleObserverAdapter(0, scope, session)
            lifecycle.addObserver(observer)
            // Returns a DisposableAction holding the same lifecycle and observer, so whoever runs
            // the disposal has the observer that was added.
            DisposableAction(2, lifecycle, observer)
        }
        10 -> {
            val context = first as Context
            val key = second as String
            val state = third as MutableState<Any?>
            // Builds and returns a DisposableCleanup over the context, key and state; nothing is
            // registered here.
            DisposableCleanup(context, key, state, 2)
        }
        11 -> {
            val viewModel = first as CreateGroupViewModel
            val contextId = second as String
            val queryState = third as MutableState<Any?>
            val text = p1 as String
            // The raw text, spaces included, goes into the field state, so what the user typed
            // stays as typed while only the trimmed copy is searched.
            queryState.value = text
            val query = text.trim()
            // A blank query such as "   " trims to empty: results are cleared and isSearching set
            // to false without starting a search.
            if (query.length == 0) {
                val state = viewModel._uiState
                state.value = (state.value as CreateGroupState).copy(searchResults = emptyList(), isSearching = false)
            } else {
                val task = SearchProfilesCoroutine(viewModel, query, contextId, null)
                // Each non-blank keystroke launches a new SearchProfilesCoroutine in the view
                // model scope; earlier launches are not cancelled here.
                viewModel.viewModelScope.launch(block = task)
            }
            Unit
        }
        12 -> {
            val model = first as GroupChatViewModel
            val groupId = second as String
            val queryState = third as MutableState<Any?>
            val text = p1 as String
            queryState.value = text
            // Unlike branch 11, the text is passed to searchMembers untrimmed and even when empty.
            model.searchMembers(text, groupId)
            Unit
        }
        13 -> {
            val messages = first as MutableState<List<Any?>>
            val onClick = second as Function1<Any?, Any?>
            val onLongClick = third as Function1<Any?, Any?>
            val listScope = p1 as LazyListScope
            // The list is read once, so keys, content types and rows all use the same snapshot
            // during this call.
            val items = messages.value
            val keyLambda = ChatSelectorLambda(14)
            val keyFactory = ChatActionHandler2(10, keyLambda, items)
            val contentType = ListIndexAction(10, items)
            val renderer = ScreenItemRenderer(items, onClick, onLongClick, 2)
            // The item count comes from the same snapshot as the key and content type lookups, so
            // an index passed to them is always within that list.
            listScope.items(items.size, keyFactory, contentType, s1.b_2(renderer, true, 802480018))
            Unit
        }
        14 -> {
            val dealState = first as DealUiState
            val checkpoint = second as DealCheckpoint
            val context = third as Context
            val uri = p1 as Uri?
            if (uri != null) {
                dealState.handler.uploadCheckpointFile(checkpoint, uri, context)
            }
            Unit
        }
        15 -> {
            val dealState = first as DealUiState
            val lifecycle = second as Lifecycle
            val scope = third as CoroutineScope
            // The deal id is lowercased with Locale.ROOT so the stored value does not depend on
            // the device language; for example, "AB12" becomes "ab12".
            PagoListo.papelVisible.value = dealState.deal.id.lowercase(Locale.ROOT)
            val observer = LifecycleObserverAdapter(dealState, scope)
            lifecycle.addObserver(observer)
            // Returns a DisposableCleanup built from the lifecycle, the observer just added and
            // the deal state.
            DisposableCleanup(lifecycle, observer, dealState, 3)
        }
        16 -> {
            val owner = first as LifecycleOwner
            val model = second as DealProcessViewModel
            val dealId = third as String
            val observer = LifecycleObserverAdapter(2, model, dealId)
            owner.lifecycle.addObserver(observer)
            // Same pattern as branch 9, with the owner's lifecycle: adds the observer and returns
            // a DisposableAction holding owner and observer.
            DisposableAction(5, owner, observer)
        }
        17 -> {
            val owner = first as LifecycleOwner
            val userId = second as String
            val model = third as MyDealsViewModel
            // The observer gets the user id and the view model; the returned DisposableAction
            // holds the owner and this observer.
            val observer = LifecycleObserverAdapter(3, userId, model)
            owner.lifecycle.addObserver(observer)
            DisposableAction(6, owner, observer)
        }
        18 -> {
            val asset = first as RiveHomeAsset
            val finishedState = second as MutableState<Any?>
            val viewState = third as MutableState<Any?>
            val context = p1 as Context
            val view = RiveAnimationView(context).apply {
                // The same name is passed in the artboard and state machine positions; the file
                // plays with CONTAIN fit, centered, and Loop.AUTO.
                setRiveFile(
                    asset.file,
                    "BuscandoConIA",
                    null,
                    "BuscandoConIA",
                    true,
                    false,
                    Fit.CONTAIN,
                    Alignment.CENTER,
                    Loop.AUTO,
                )
                try {
                    // The view model instance is bound to the first state machine only; with no
                    // state machine nothing is bound, and any error is passed to
                    // io.sentry.util.b_2.k so the view is still returned.
                    val stateMachineInstance = controller.stateMachines.firstOrNull() as StateMachineInstance?
                    if (stateMachineInstance != null) {
                        stateMachineInstance.viewModelInstance = asset.viewModelInstance
                    }
                } catch (err: Throwable) {
                    io.sentry.util.b_2.k(err)
                }
                // The event listener gets the view and finishedState, and the view is written to
                // viewState before being returned to the caller.
                controller.addEventListener(RiveFinListener(this, finishedState))
                viewState.value = this
            }
            view
        }
        19 -> {
            val navController = first as NavController
            val selectedState = second as MutableState<Any?>
            val counter = third as MutableIntState
            val id = p1 as String
            // The selection is cleared and the counter incremented before navigation, so the
            // leaving screen sees both changes; for example, id "42" navigates to "mandado/42".
            selectedState.value = null
            counter.intValue = counter.intValue + 1
            navController.navigate("mandado/" + id)
            Unit
        }
        20 -> {
            val riveFile = first as File
            val viewModelInstance = second as ViewModelInstance
            val viewState = third as MutableState<Any?>
            val context = p1 as Context
            val view = RiveAnimationView(context).apply {
                // Same setup as branch 18 with a different name in both positions, but no event
                // listener is added.
                setRiveFile(riveFile, "Ola", null, "Ola", true, false, Fit.CONTAIN, Alignment.CENTER, Loop.AUTO)
                try {
                    val stateMachineInstance = controller.stateMachines.firstOrNull() as StateMachineInstance?
                    if (stateMachineInstance != null) {
                        stateMachineInstance.viewModelInstance = viewModelInstance
                    }
                } catch (err: Throwable) {
                    io.sentry.util.b_2.k(err)
                }
                viewState.value = this
            }
            view
        }
        21 -> {
            val service = first as Service
            val navController = second as NavController
            val state = third as MutableState<Any?>
            val listScope = p1 as LazyListScope
            val header = DealActionLambda(service, 13)
            // The header item is added before the details item, so the header shows first.
            listScope.item(content = s1.b_2(header, true, -322593526))
            val details = ServiceDetailsLambda(service, navController, state, 8)
            listScope.item(content = s1.b_2(details, true, 539440257))
            Unit
        }
        22 -> {
            val listState = first as MutableState<List<Any>>
            val scope = second as CoroutineScope
            val text = third as String
            val listScope = p1 as LazyListScope
            val items = listState.value
            val keyLambda = ProfileActionLambda2(0)
            val keyFactory = IndexedItemLambda(0, items, keyLambda)
            val contentType = ListIndexProbe(0, items)
            val renderer = ProfileListRenderer(items, scope, text, listState)
            // ProfileListRenderer is no lambda object: the row invokes it on (this, index), as DistrictListContent does
            listScope.items(items.size, keyFactory as (Int) -> Any, contentType) { index -> renderer(this, index) }
            Unit
        }
        23 -> {
            val header = first as String?
            val entries = second as List<Any?>
            val onSelect = third as Function1<Any?, Any?>
            val listScope = p1 as LazyListScope
            // A header row is added only when a header string is given; the entry rows follow
            // either way.
            if (header != null) {
                val headerContent = PlaceCardContent(onSelect, 2)
                listScope.item(content = s1.b_2(headerContent, true, 1841134198))
            }
            val keyLambda = ProfileActionLambda2(6)
            val keyFactory = IndexedItemLambda(1, entries, keyLambda)
            val contentType = ListIndexProbe(1, entries)
            val renderer = HomeDistrictListContent(entries, header, onSelect, 1)
            // Rows are keyed through IndexedItemLambda over the entries, so each row's key comes
            // from its entry.
            listScope.items(entries.size, keyFactory, contentType, s1.b_2(renderer, true, 802480018))
            Unit
        }
        24 -> {
            val listState = first as MutableState<List<Any?>>
            val navController = second as NavController
            val state = third as MutableState<Any?>
            val listScope = p1 as LazyListScope
            val items = listState.value
            val keyLambda = ProfileActionLambda2(11)
            val keyFactory = IndexedItemLambda(4, items, keyLambda)
            val contentType = ListIndexProbe(4, items)
            val renderer = ChatListItemContent(items, navController, state, 3)
            listScope.items(items.size, keyFactory, contentType, s1.b_2(renderer, true, 802480018))
            Unit
        }
        25 -> {
            val entries = first as List<Any?>
            val onSelect = second as Function1<Any?, Any?>
            val country = third as Country
            val listScope = p1 as LazyListScope
            val contentType = ListIndexProbe(6, entries)
            val renderer = ScreenItemRenderer(entries, onSelect, country, 6)
            // No key function is passed, so Compose keys each row by its position.
            listScope.items(entries.size, null, contentType, s1.b_2(renderer, true, 802480018))
            Unit
        }
        26 -> {
            val model = first as PortfolioViewModel
            val context = second as Context
            val label = third as String
            val uri = p1 as Uri?
            if (uri != null) {
                model.viewModelScope.launch(block = UiEffect(model, context, uri, label, null, 6))
            }
            Unit
        }
        27 -> {
            val perfil = first as ModeloDeLosTruequesDelPerfil
            val scope = second as CoroutineScope
            val context = third as Context
            // The string is passed to decirAlCerrar before alCerrarLaHoja runs, so the closing
            // step sees the new value.
            perfil.decirAlCerrar(p1 as String)
            val message = perfil.alCerrarLaHoja(scope)
            if (message != null) {
                // A message is shown only when alCerrarLaHoja returns one; duration 1 is
                // Toast.LENGTH_LONG.
                Toast.makeText(context, message, 1).show()
            }
            Unit
        }
        28 -> {
            val context = first as Context
            val scope = second as CoroutineScope
            val shareState = third as ShareLinkState
            val link = p1 as String
            val clipboard = context.getSystemService("clipboard") as ClipboardManager
            val clip = ClipData.newPlainText("Link Nautilo", link)
            // The link is copied as plain text first, then the share event is logged, then the
            // share coroutine is launched in scope.
            clipboard.setPrimaryClip(clip)
            InvitadosUi.logEvent("red_invitar_compartido", Pair("canal", "copiar_link"), Pair("desde", "invitar"))
            val task = ShareLinkCoroutine(shareState, null, 12)
            scope.launch(block = task)
            Unit
        }
        else -> {
            val photos = first as MutableState<List<Any?>>
            val selected = second as MutableState<Any?>
            val launcher = third as androidx.activity.compose.ManagedActivityResultLauncher<*, *>
            val listScope = p1 as LazyListScope
            // Adds one row per photo, each with access to the photo list and the selection state.
            listScope.items(photos.value.size, itemContent = s1.b_2(ProfileChatLambdaHolder(2, photos, selected), true, 1771867186))
            // The add-photo tile appears only while fewer than 3 photos are listed; for example, 2
            // photos show it and 3 hide it.
            if (photos.value.size < 3) {
                listScope.item(content = s1.b_2(ProfileComposables4(9, launcher, selected), true, 1445900768))
            }
            Unit
        }
    }
}
