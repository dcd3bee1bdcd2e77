package com.renvonex.app.ui.components

import androidx.compose.runtime.Composable
import com.renvonex.app.data.VerificarParaSeguir

/**
 * Asks for identity verification after the server refused an action for lack of it: the reason's
 * text, "Verificar" and "Cerrar" (the restored sheet's). Dismissing counts as "Cerrar".
 */
@Composable
fun VerificarParaSeguirDialog(
    motivo: VerificarParaSeguir.Motivo,
    onVerificar: () -> Unit,
    onAhoraNo: () -> Unit,
) {
    // The restored PermissionComponents.VerificationSheet (same reason and two actions), which nothing else called.
    VerificationSheet(motivo, onVerificar, onAhoraNo)
}
