package com.renvonex.app.ui.screens.home

import androidx.compose.runtime.MutableState

/** Sets a shown/hidden flag state (ResetLambda's calls). */
fun setVisible(state: MutableState<Boolean>, visible: Boolean) {
    state.value = visible
}
