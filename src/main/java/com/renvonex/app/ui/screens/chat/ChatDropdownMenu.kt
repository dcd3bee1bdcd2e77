/*
 * Adds up to three items to a dropdown menu, one for each non-null callback, so a null callback
 * hides its item. Each item's click handler is a ResetFlagAction built from that callback, the
 * shared menu-expanded state and a fixed number for the item.
 */
package com.renvonex.app.ui.screens.chat

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.ColumnScope

@Composable
fun ColumnScope.ChatDropdownMenu(
    onInfoClick: (() -> Unit)?,
    onDealClick: (() -> Unit)?,
    onReportClick: (() -> Unit)?,
    menuExpanded: MutableState<Boolean>
) {
    // Consultar el perfil del camarada
    if (onInfoClick != null) {
        // remember is keyed only on the callback, so the action is rebuilt when that lambda
        // changes, but not when only menuExpanded changes.
        DropdownMenuItem(text = { Text("Ver perfil") }, onClick = remember(onInfoClick) { ResetFlagAction(onInfoClick, menuExpanded, 9) })
    }
    // Crear acuerdo
    if (onDealClick != null) {
        DropdownMenuItem(
            text = { Text("Crear acuerdo") },
            onClick = remember(onDealClick) { ResetFlagAction(onDealClick, menuExpanded, 10) }
        )
    }
    // Denunciar / bloquear
    if (onReportClick != null) {
        DropdownMenuItem(
            text = { Text("Denunciar / bloquear") },
            onClick = remember(onReportClick) { ResetFlagAction(onReportClick, menuExpanded, 11) }
        )
    }
}
