/*
 * Returns a suspend effect whose body is picked by caseIndex, with the five untyped arguments cast
 * to the types that case needs; an argument of the wrong type or in the wrong position fails with
 * ClassCastException only when the effect runs, not when it is built. Cases 0 to 5 update Compose
 * state, the navigator, view models or a Rive view and return Unit. Any other index launches two
 * tasks in the receiving scope and returns the Job of the second.
 */
package app.actions

import android.content.Context
import android.widget.Toast
import androidx.compose.animation.core.Transition
import androidx.compose.material3.CalendarModel
import androidx.compose.material3.DateInputFormat
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.rive.runtime.kotlin.RiveAnimationView
import app.rive.runtime.kotlin.core.Direction
import app.rive.runtime.kotlin.core.Loop
import com.renvonex.app.ui.screens.chat.CamyState
import com.renvonex.app.ui.screens.chat.ChatInfo
import com.renvonex.app.ui.screens.chat.RiveStateBinder
import com.renvonex.app.ui.screens.red.barrio.SuspendTaskContinuation
import com.renvonex.app.viewmodel.AuthViewModel
import com.renvonex.app.viewmodel.ChatListViewModel
import com.renvonex.app.viewmodel.ChatUiState
import com.renvonex.app.viewmodel.LinkResult
import input.InputHandle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import pending.PendingRequest
import pending.PendingRequests
import platform.PlatformHandle
import screen.ScreenModel
import target.SharedTarget
import app.tasks.SuspendTask
import java.util.Locale

/**
 * Builds the effect body selected by [caseIndex] from the captured arguments.
 */
fun NavEffectLambda(
    caseIndex: Int,
    firstArg: Any?,
    secondArg: Any?,
    thirdArg: Any?,
    fourthArg: Any?,
    fifthArg: Any?
): suspend CoroutineScope.() -> Any? = {
    when (caseIndex) {
        0 -> {
            val transition = firstArg as Transition<NavBackStackEntry>
            val navController = secondArg as NavHostController
            val zIndices = thirdArg as MutableMap<String, *>
            val visibleEntries = fourthArg as State<List<NavBackStackEntry>>
            val composeNavigator = fifthArg as ComposeNavigator2
            // Cleanup runs only once the transition has settled and its target is the controller's
            // current entry, or the back stack is empty; while the animation is running, or when
            // the target is stale, nothing changes.
            if (transition.currentState == transition.targetState &&
                (navController.currentBackStackEntry == null ||
                    transition.targetState == navController.currentBackStackEntry)
            ) {
                visibleEntries.value.forEach { entry -> composeNavigator.onTransitionComplete(entry) }
                // filterKeys builds a separate map, so removing from zIndices while iterating over
                // it is allowed; afterwards only the settled target's id key remains, if it was
                // present.
                zIndices.filterKeys { it != transition.targetState.id }.forEach { zIndices.remove(it.key) }
            }
            Unit
        }
        1 -> {
            val chatId = firstArg as String
            val viewModel = secondArg as ChatListViewModel
            val pendingState = thirdArg as MutableState<PendingRequest?>
            val selectedTab = fourthArg as MutableState<Int>
            val selectedTarget = fifthArg as MutableState<Any?>
            // A non-null pending request is consumed once: the tab and target are updated, a
            // message is sent only for a non-blank chatId, and the shared PendingRequests.current
            // is reset to null.
            val request = pendingState.value
            if (request != null) {
                selectedTab.value = 1
                selectedTarget.value = request.target
                if (chatId.isNotBlank()) {
                    viewModel.sendMessage(chatId)
                }
                PendingRequests.current.value = null
            }
            Unit
        }
        2 -> {
            val chatInfo = firstArg as ChatInfo?
            val currentUserId = secondArg as String?
            val uiState = thirdArg as MutableState<ChatUiState>
            val lastCount = fourthArg as MutableState<Int?>
            val showNewMessage = fifthArg as MutableState<Boolean>
            val size = uiState.value.messages.size
            val previous = lastCount.value
            // The count is stored before the check, so the first run, with previous null, never
            // raises the indicator; for example, previous 3 and size 5 with the last message from
            // someone else sets showNewMessage, while a size of 3 or less does not.
            lastCount.value = size
            if (chatInfo != null && previous != null && size > previous) {
                val message = uiState.value.messages.lastOrNull()
                // Messages sent by the current user never set the flag; with a null currentUserId,
                // any message whose sender id is non-null does.
                if (message?.senderId != currentUserId) {
                    showNewMessage.value = true
                }
            }
            Unit
        }
        3 -> {
            val binder = firstArg as RiveStateBinder
            val newState = secondArg as CamyState
            val viewState = thirdArg as MutableState<RiveAnimationView?>
            val previousState = fourthArg as MutableState<CamyState?>
            val celebration = fifthArg as MutableIntState
            val view = viewState.value
            if (view != null) {
                val previous = previousState.value
                // A celebration starts when a non-silent state moves from level 1 with some
                // progress to a higher level, for example previous level 1 with progress 0.3 and
                // new level 2; a first state, a move from level 1 to level 1, or progress 0.0 does
                // not start one.
                val startsCelebration = previous != null && !newState.silent &&
                    previous.level == 1 && newState.level > 1 && previous.progress > 0.0
                if (startsCelebration) {
                    // busyUntil is set to 1600 ms from now before bind runs, and the celebration
                    // flag is set only after bind returns.
                    binder.busyUntil = System.currentTimeMillis() + 1600L
                }
                binder.bind(newState, view)
                if (startsCelebration) {
                    celebration.intValue = 1
                }
                val latest = previousState.value
                // Each counter that differs from the last stored state adds one trigger name, so
                // three changed counters fire three triggers; with no stored state, nothing fires.
                val triggers = buildList {
                    if (latest != null) {
                        if (newState.celebrateCount != latest.celebrateCount) {
                            add("festejar")
                        }
                        if (newState.appearCount != latest.appearCount) {
                            add("aparecer")
                        }
                        if (newState.touchCount != latest.touchCount) {
                            add("tocar")
                        }
                    }
                }
                for (name in triggers) {
                    // A failing trigger lookup or fire is swallowed, and the view is restarted
                    // only when it is not already playing, so the remaining triggers still run.
                    runCatching { binder.viewModelInstance.getTriggerProperty(name).trigger() }
                    if (!view.isPlaying) {
                        runCatching { view.play(Loop.AUTO, Direction.AUTO, true) }
                    }
                }
                // The state is remembered only while a view exists, so changes made while the view
                // is null are later compared against the older stored state.
                previousState.value = newState
            }
            Unit
        }
        4 -> {
            val initialDateMillis = firstArg as Long?
            val calendarModel = secondArg as CalendarModel
            val dateInputFormat = thirdArg as DateInputFormat
            val locale = fourthArg as Locale
            val textState = fifthArg as MutableState<TextFieldValue>
            if (initialDateMillis != null) {
                val formatted = calendarModel.formatWithPattern(
                    initialDateMillis,
                    dateInputFormat.patternWithoutDelimiters,
                    locale
                )
                // The date is formatted with the pattern without delimiters and the cursor is
                // placed at its end; a null initial date leaves the text unchanged.
                textState.value = TextFieldValue(text = formatted, selection = TextRange(formatted.length))
            }
            Unit
        }
        5 -> {
            val link = firstArg as LinkResult
            val navController = secondArg as NavHostController
            val from = thirdArg as String
            val authViewModel = fourthArg as AuthViewModel
            val context = fifthArg as Context
            // A toast shows only when the link carries a non-null cuerpo; navigation to
            // provider_profile/<from> happens either way, and linkResult is then reset to null.
            link.link.cuerpo?.let { l ->
                Toast.makeText(context, l, Toast.LENGTH_LONG).show()
            }

            navController.navigate("provider_profile/$from")

            authViewModel.linkResult.value = null
            Unit
        }
        else -> {
            val target = secondArg as SharedTarget
            val platformHandle = thirdArg as PlatformHandle
            val inputHandle = fourthArg as InputHandle
            val screenModel = fifthArg as ScreenModel
            // Both tasks are launched as concurrent children of the receiving scope, without
            // waiting for either; the branch ends with the second launch, so its Job is the
            // effect's result.
            launch(
                block = SuspendTask(target, platformHandle, inputHandle, null, 11)
                    as (suspend CoroutineScope.() -> Unit)
            )
            launch(
                block = SuspendTaskContinuation(target, screenModel, null, 24)
                    as (suspend CoroutineScope.() -> Unit)
            )
        }
    }
}
