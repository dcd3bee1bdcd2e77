package com.renvonex.app.ui.components

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import com.renvonex.app.data.VerificarParaSeguir

/**
 * Asks for identity verification after the server refused an action for lack of it: the reason's
 * text, "Verificar mi identidad" and "Ahora no". Dismissing counts as "Ahora no".
 */
@Composable
fun VerificarParaSeguirDialog(
    motivo: VerificarParaSeguir.Motivo,
    onVerificar: () -> Unit,
    onAhoraNo: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = onAhoraNo,
        confirmButton = { TextButton(onClick = onVerificar) { Text(VerificarParaSeguir.BOTON) } },
        dismissButton = { TextButton(onClick = onAhoraNo) { Text(VerificarParaSeguir.AHORA_NO) } },
        text = { Text(motivo.texto) },
    )
}
