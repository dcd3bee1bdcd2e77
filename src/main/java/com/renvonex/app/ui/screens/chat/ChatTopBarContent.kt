/*
 * Draws the chat top bar actions: an optional search button and an overflow menu. The search
 * button is gated by a remote kill switch. The menu's open state is local state shared by the menu
 * button action, the dismiss action and the menu items. The menu lists the conversations only when
 * a thread is present.
 */
package com.renvonex.app.ui.screens.chat

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.renvonex.app.data.RemoteConfig
import com.renvonex.app.data.model.Conversation
import com.renvonex.app.ui.components.ComposeLambdaHost
import com.renvonex.app.ui.components.UiListAction
import com.renvonex.app.ui.components.UiStateAction
import kotlinx.coroutines.CoroutineScope

@Composable
fun ChatTopBarContent(
    thread: ChatThread?,
    remoteConfigState: MutableState<RemoteConfig.State>,
    chatsState: MutableState<Boolean>,
    conversationsState: MutableState<List<Conversation>>,
    actionHandler: ChatActionHandler,
    selectionState: MutableState<Boolean>,
    scope: CoroutineScope
) {
    // The search button appears only when the remote config state reports BUSCADOR_HILO as vivo.
    if (remoteConfigState.value.vivo(RemoteConfig.KillSwitch.BUSCADOR_HILO)) {
        IconButton(
            onClick = remember { UiStateAction(chatsState, 26) },
            content = ProfileFilterLambda.searchButtonContent
        )
    }

    // Survives recomposition and is written by both the menu button action and the dismiss action
    // (selector 27).
    val menuExpanded = remember { mutableStateOf(false) }
    // With a null thread the menu gets an empty list even if conversations are loaded.
    val items = if (thread != null) conversationsState.value else emptyList()
    Box {
        // The remembered action is rebuilt whenever the handler or the item list changes.
        IconButton(
            onClick = remember(actionHandler, items) { UiListAction(actionHandler, items, menuExpanded, selectionState, 4) },
            content = ProfileFilterLambda.menuButtonContent
        )
        DropdownMenu(
            expanded = menuExpanded.value,
            onDismissRequest = remember { UiStateAction(menuExpanded, 27) }
        ) {
            // The menu content lambda is invoked directly with the current composer and a changed
            // mask of 0.
            ComposeLambdaHost(items, actionHandler, scope, menuExpanded, selectionState, 2).invoke(this, currentComposer, 0)
        }
    }
}
