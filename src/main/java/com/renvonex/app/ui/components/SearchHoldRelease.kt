package com.renvonex.app.ui.components

import androidx.compose.runtime.snapshotFlow
import com.renvonex.app.ui.screens.home.ScreenStateHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.Continuation
// DragState = home's WorkerLauncher (ScreenStateHolder.dragState's phases ESPERANDO, RETENIDA, SOLTADA)
import com.renvonex.app.ui.screens.home.WorkerLauncher as DragState

/**
 * The search detective's hold release: while the phase is RETENIDA it waits up to 2 s
 * (DetectiveDeLaBusqueda.TOPE_MS) for the phase to change and releases (SOLTADA) if the round is unchanged.
 * Moved here unchanged from the out `HomeUiCoroutine.releaseDrag` (an R8-merged class whose other members
 * wait on library internals); that member now hands on to this one.
 */
suspend fun releaseSearchHold(
    screenStateHolder: ScreenStateHolder
) {
    if (screenStateHolder.dragState.value != DragState.RETENIDA) return
    // Taken before waiting so a hold that begins during the wait changes the count and cancels
    // the release.
    val snapshot = screenStateHolder.holdCount.intValue
    // Waits up to two seconds for the hold to end on its own.
    withTimeoutOrNull(2000L) {
        snapshotFlow { screenStateHolder.dragState.value }.first { it != DragState.RETENIDA }
    }
    // Release only if no new hold started during the wait and the drag is still held. A hold
    // that ended, or restarted, within two seconds is left alone.
    if (screenStateHolder.holdCount.intValue == snapshot && screenStateHolder.dragState.value == DragState.RETENIDA) {
        screenStateHolder.dragState.value = DragState.SOLTADA
    }
}

// The hold count under the name the body reads: the search round (ChatDeferredAction kind 2 counts it).
private val ScreenStateHolder.holdCount: androidx.compose.runtime.IntState get() = counterState

/**
 * The effect block the home search host (`HomeScreenContent2`, out) builds as `SearchAnimationEffect(estado, null)` and
 * launches keyed on the phase and the round: it runs [releaseSearchHold] on the detective state.
 */
fun SearchAnimationEffect(
    screenStateHolder: ScreenStateHolder,
    completion: Continuation<*>?,
): suspend CoroutineScope.() -> Unit = { releaseSearchHold(screenStateHolder) }
