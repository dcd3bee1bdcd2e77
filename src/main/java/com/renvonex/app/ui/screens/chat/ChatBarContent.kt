/*
 * Renders one chat bar control: either a menu entry whose click goes through ResetFlagAction, or a
 * top bar icon button that calls onAction directly.
 */
package com.renvonex.app.ui.screens.chat

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import composables.ComposableLambdaKeys

class ChatBarContent(
    private val onAction: () -> Unit,
    private val state: MutableState<Boolean>,
    private val variant: Int
) {

    // Variant 0 is the dropdown menu entry, any other variant the top bar action button.
    @Composable
    operator fun invoke(scope: Any) {
        when (variant) {
            0 -> {
                // Keyed on onAction, so the click handler is rebuilt only when that callback
                // changes, not on each recomposition.
                val onClick = remember(onAction) { ResetFlagAction(onAction, state, 8) }
                DropdownMenuItem(text = ChatComposables4.menuItemText, onClick = onClick)
            }
            else -> {
                // The button shows only while the shared flag is false.
                if (!state.value) {
                    IconButton(onClick = onAction, content = ComposableLambdaKeys.iconContent)
                }
            }
        }
    }
}
