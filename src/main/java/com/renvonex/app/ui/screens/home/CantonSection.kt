package com.renvonex.app.ui.screens.home

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import com.renvonex.app.ui.screens.chat.ChatNavActions
import com.renvonex.app.ui.screens.red.redScreen
import com.renvonex.app.viewmodel.HomeState

fun LazyListScope.CantonSection(
    label: String,
    navigator: NavController,
    viewModelState: MutableState<HomeState>,
    listState: MutableIntState,
) {
    item {
        // Reading the state inside the item ties this item's recomposition to profile changes.
        val canton = viewModelState.value.profile.canton

        // La clave combina el contador y la etiqueta.
        val componentKey = "${listState.intValue}|$label"

        // Rebuilt only when the navigator instance changes.
        val actions = remember(navigator) { ChatNavActions(navigator, 15) }

        // All three captured values are keys, so a new label yields a new callback.
        val onActionClick = remember(navigator, label, viewModelState) { c0.i_2(navigator, label, viewModelState, 17) }

        redScreen(
            canton,
            componentKey,
            actions,
            onActionClick,
            label.isBlank(),
        )
    }
}

/** The canton read above is the home's "cantón del inicio" output (HomeState.cdi): c0.i_2 kind 17, built here on the same state, reads it as `userLocation`. */
private val HomeState.profile get() = cdi
