/*
 * Builds the chat top bar's overflow menu. Any mode other than 0 shows an icon button and a
 * dropdown whose open state follows expandedState. Inside that dropdown the class builds itself
 * again in mode 0 to emit the two menu entries. Each click handler is a remembered
 * StateToggleAction or ChatStateAction over the shared MutableState flags, told apart by its
 * number argument.
 */
package com.renvonex.app.ui.screens.chat

import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.renvonex.app.ui.components.StateToggleAction

class ChatAppBarContent(
    private val expandedState: MutableState<Boolean>,
    private val pendingState: MutableState<Boolean>,
    private val selectedState: MutableState<Boolean>,
    private val mode: Int,
) {
    /** Modo 0: entradas del menú desplegable; cualquier otro: acciones de la barra superior. */
    @Composable
    fun Content() {
        when (mode) {
            0 -> DropdownContent()
            else -> TopBarContent()
        }
    }

    @Composable
    fun DropdownContent() {
        // The two entries' actions differ only in whether they pair expandedState with
        // pendingState or with selectedState, and in their number argument.
        DropdownMenuItem(
            text = ChatTextStyles.captionTextStyle as @Composable () -> Unit, // "Ver miembros"
            onClick = remember { StateToggleAction(expandedState, pendingState, 2) as () -> Unit },
        )
        DropdownMenuItem(
            text = ChatTextStyles.bodyTextStyle as @Composable () -> Unit, // "Salir del grupo"
            onClick = remember { StateToggleAction(expandedState, selectedState, 3) as () -> Unit },
        )
    }

    @Composable
    fun TopBarContent() {
        IconButton(
            onClick = remember { ChatStateAction(expandedState, 22) as () -> Unit },
            content = ChatTextStyles.subtitleTextStyle as @Composable () -> Unit, // the "Más" icon
        )
        // Reading expandedState.value here makes this composable recompose when the flag changes.
        val expanded = expandedState.value
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = remember { ChatStateAction(expandedState, 23) as () -> Unit },
        ) {
            // Mode 0 routes Content to DropdownContent, so the same three state objects drive both
            // the button and the entries.
            ChatAppBarContent(expandedState, pendingState, selectedState, 0).Content()
        }
    }
}
