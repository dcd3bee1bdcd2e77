package com.renvonex.app.ui.screens.home

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.launch

/** Sets a shown/hidden flag state (ResetLambda's calls). */
fun setVisible(state: MutableState<Boolean>, visible: Boolean) {
    state.value = visible
}

/**
 * The role sheet's card click (SaveAction): with [animate], shows [style] on the chosen card (choice state) for
 * SlideStyle.DURACION_MS first; then hides the sheet and runs [action].
 */
fun slideAndRun(
    animate: Boolean,
    sheetState: androidx.compose.material3.SheetState,
    scope: kotlinx.coroutines.CoroutineScope,
    choice: MutableState<SlideStyle?>,
    style: SlideStyle,
    action: () -> Unit,
) {
    scope.launch {
        if (animate) {
            choice.value = style
            kotlinx.coroutines.delay(SlideStyle.DURACION_MS.toLong())
        }
        sheetState.hide()
        action()
    }
}
