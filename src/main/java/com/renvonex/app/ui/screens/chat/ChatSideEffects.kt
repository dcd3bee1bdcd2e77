/*
 * Builds suspend blocks for the chat screen that read Compose state when they run and write
 * results back into state holders or view models. Each function only returns a `suspend
 * CoroutineScope.() -> Unit` lambda, so the caller decides when and how often it runs. Some blocks
 * keep the previous value in a `MutableState` (`lastKey`, `wasLoading`) and compare it with the
 * current one to detect a change. For that to work, the same holder must be passed on every run.
 */
package com.renvonex.app.ui.screens.chat

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.renvonex.app.data.EmpujonesDeLaRed
import com.renvonex.app.data.model.Message
import com.renvonex.app.viewmodel.ChatUiState
import com.renvonex.app.viewmodel.ChatViewModel
import com.renvonex.app.viewmodel.ProfileViewModel
import com.renvonex.app.viewmodel.SessionUiState
import com.renvonex.app.viewmodel.TagSelectionState
import deeplink.ForcedNavTarget
import deeplink.NavTarget
import deeplink.NavTargetRouter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import routing.RouteSets

// Restores a pending draft into an empty input field, then clears it from the ui state
internal fun restorePendingDraft(
    chatViewModel: ChatViewModel,
    uiState: State<ChatUiState>,
    draftText: MutableState<String>,
    replyTo: MutableState<Message?>
): suspend CoroutineScope.() -> Unit = {
    val pending = uiState.value.pendingDraft
    if (pending != null) {
        // The draft is only restored when the field is blank, so text the user has already typed
        // is kept.
        if (draftText.value.isBlank()) {
            draftText.value = pending.text
            // An existing reply target is kept as it is. If the replied-to id is not among the
            // loaded messages, `firstOrNull` leaves `replyTo` null.
            if (replyTo.value == null) {
                val replyId = pending.replyToId
                replyTo.value = if (replyId != null) {
                    uiState.value.messages.firstOrNull { it.id == replyId }
                } else {
                    null
                }
            }
        }
        // This clear runs even when the field was not blank, so each pending draft is used at most
        // once and never retried.
        val flow = chatViewModel.mutableUiState
        flow.value = flow.value.copy(pendingDraft = null)
    }
}

// Resets the sheet flags when the key changes from a previous non-null value
internal fun resetProposalSheetOnKeyChange(
    sheetState: ProposalSheetState,
    key: String,
    card: ProposalCardState,
    onReset: () -> Unit
): suspend CoroutineScope.() -> Unit = {
    if (sheetState.lastKey.value != null && sheetState.lastKey.value != key) {
        // On the first call `lastKey` is null, so nothing is reset and only the key is stored. For
        // example, a change from "a" to "b" resets the flags, while "b" to "b" does nothing.
        val action = card.proposal.action
        sheetState.isVisible.value = true
        sheetState.isProcessing.value = false
        // Accepting is allowed only for `ACEPTAR_PROPUESTA` when `acceptDisabled` is false.
        sheetState.canAccept.value = action == ProposalAction.ACEPTAR_PROPUESTA && !sheetState.acceptDisabled
        sheetState.isRejecting.value = false
        sheetState.isCountering.value = false
        onReset()
    }
    sheetState.lastKey.value = key
}

// Adds the pending value to the selection once it is among the available options
internal fun applyPendingSelection(
    onSelectionChange: (Set<String>) -> Unit,
    pendingSelection: MutableState<String?>,
    selectionState: State<TagSelectionState>,
    selected: State<Set<String>>
): suspend CoroutineScope.() -> Unit = {
    val value = pendingSelection.value
    if (value != null && selectionState.value.options.contains(value)) {
        // For example, selected {"x"} with pending "y" in the options becomes {"x","y"}. A value
        // that is not yet an option stays pending until a later run.
        onSelectionChange(selected.value + value)
        pendingSelection.value = null
    }
}

// Refreshes the profile when loading goes from true to false
internal fun refreshProfileAfterLoading(
    userId: String,
    profileViewModel: ProfileViewModel,
    wasLoading: MutableState<Boolean>,
    isLoading: State<Boolean>
): suspend CoroutineScope.() -> Unit = {
    if (wasLoading.value && !isLoading.value && userId.isNotBlank()) {
        // For example, going from true to false refreshes once. The next run sees `wasLoading` as
        // false and does not repeat it. A blank `userId` skips the refresh, but `wasLoading` is
        // still updated.
        profileViewModel.refreshProfile(userId)
    }
    wasLoading.value = isLoading.value
}

/**
 * Whether `navController.p()` is called depends only on `EmpujonesDeLaRed.cerrarElGracias` given
 * the two current flags and `finished`.
 */
internal fun closeThanksScreen(
    finished: Boolean,
    navController: androidx.navigation.t_2,
    thanksShown: State<Boolean>,
    requestSent: State<Boolean>
): suspend CoroutineScope.() -> Unit = {
    if (EmpujonesDeLaRed.cerrarElGracias(thanksShown.value, requestSent.value, finished)) {
        navController.p()
    }
}

// Navigates to a pending target unless the current route is excluded for that kind of target
internal fun navigateToPendingTarget(
    currentRoute: String?,
    navController: androidx.navigation.NavHostController,
    pendingTarget: State<NavTarget?>,
    sessionState: State<SessionUiState>
): suspend CoroutineScope.() -> Unit = {
    val target = pendingTarget.value
    if (target != null && (sessionState.value.isReady || target is ForcedNavTarget)) {
        // A null current route never navigates. Forced targets are checked against
        // `forcedBlockedRoutes`, and all others against `blockedRoutes`.
        if (currentRoute != null &&
            !(if (target is ForcedNavTarget) RouteSets.forcedBlockedRoutes else RouteSets.blockedRoutes).contains(currentRoute)
        ) {
            NavTargetRouter.navigate(target, navController)
        }
    }
}

/**
 * Both children start `UNDISPATCHED`, so each runs on the caller's thread up to its first
 * suspension before the next launch. Because they are children of the running scope, they are
 * cancelled with it.
 */
@Suppress("UNCHECKED_CAST")
internal fun launchObservers(
    source: p2.a0_2,
    state: p0.y0_2,
    handler: a1.o1_2
): suspend CoroutineScope.() -> Unit = {
    launch(start = CoroutineStart.UNDISPATCHED, block = p0.c0_2(source, state, null, 0) as suspend CoroutineScope.() -> Unit)
    launch(start = CoroutineStart.UNDISPATCHED, block = p0.d0_2(source, handler, null, 0) as suspend CoroutineScope.() -> Unit)
}
