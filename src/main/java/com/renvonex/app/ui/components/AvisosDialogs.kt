package com.renvonex.app.ui.components

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import com.renvonex.app.data.Avisos

/**
 * The sheet offered before the system's notification permission request ("pre-permiso"), with
 * Avisos' texts. Dismissing counts as "Ahora no".
 */
@Composable
fun PrePermisoDialog(onActivar: () -> Unit, onAhoraNo: () -> Unit) {
    AlertDialog(
        onDismissRequest = onAhoraNo,
        confirmButton = { TextButton(onClick = onActivar) { Text(Avisos.PRE_PERMISO_ACTIVAR) } },
        dismissButton = { TextButton(onClick = onAhoraNo) { Text(Avisos.PRE_PERMISO_AHORA_NO) } },
        text = { Text(Avisos.PRE_PERMISO_TITULO) },
    )
}

/** The sheet shown when notifications are off: open the app's notification settings, or not now. */
@Composable
fun AvisosApagadosDialog(onActivarEnAjustes: () -> Unit, onAhoraNo: () -> Unit) {
    AlertDialog(
        onDismissRequest = onAhoraNo,
        confirmButton = { TextButton(onClick = onActivarEnAjustes) { Text(Avisos.APAGADAS_ACTIVAR) } },
        dismissButton = { TextButton(onClick = onAhoraNo) { Text(Avisos.APAGADAS_AHORA_NO) } },
        title = { Text(Avisos.APAGADAS_TITULO) },
        text = { Text(Avisos.APAGADAS_CUERPO) },
    )
}
