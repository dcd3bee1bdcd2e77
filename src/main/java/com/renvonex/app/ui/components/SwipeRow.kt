package com.renvonex.app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The swipe row (SwipeActions.kt) under the name and parameter names the restored Kotlin rows use
 * (profile's SolicitudItemContent, ProfileItemRenderer2): the same ten values in the same order.
 * A null modifier or delete text stands for SwipeActions' default, as the restored calls pass them.
 */
@Composable
fun SwipeRow(
    open: Boolean,
    onOpen: () -> Unit,
    onClose: () -> Unit,
    onDelete: () -> Unit,
    modifier: Modifier? = null,
    deleteText: String? = null,
    trailingEnabled: Boolean = true,
    secondaryActionText: String? = null,
    onSecondaryAction: () -> Unit = {},
    content: @Composable () -> Unit,
) {
    SwipeActions(
        open, onOpen, onClose, onDelete, modifier ?: Modifier, deleteText ?: "Eliminar", trailingEnabled,
        secondaryActionText, onSecondaryAction, content,
    )
}
