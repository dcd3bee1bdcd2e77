package com.renvonex.app.ui.components

import androidx.compose.runtime.Composable

/**
 * The sheet offered before the system's notification permission request ("pre-permiso"), with
 * Avisos' texts. Dismissing counts as "Ahora no".
 */
@Composable
fun PrePermisoDialog(onActivar: () -> Unit, onAhoraNo: () -> Unit) {
    // The restored PermissionComponents.ActivationSheet (same two actions, "Activar" / "Ahora no").
    ActivationSheet(onActivar, onAhoraNo)
}

/** The sheet shown when notifications are off: open the app's notification settings, or not now. */
@Composable
fun AvisosApagadosDialog(onActivarEnAjustes: () -> Unit, onAhoraNo: () -> Unit) {
    // The restored PermissionComponents.SettingsPermissionSheet ("Activar en ajustes" / "Ahora no").
    SettingsPermissionSheet(onActivarEnAjustes, onAhoraNo)
}
