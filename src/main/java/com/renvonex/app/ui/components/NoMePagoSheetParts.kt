package com.renvonex.app.ui.components

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/** The "No me pagó" sheet's dismiss button: "Cancelar" (DialogComposables.cancelStyle) until the report is sent, as the restored DismissibleAction's variant 0 (out). */
@Composable
internal fun NoMePagoDismissButton(closing: Boolean, onCerrar: () -> Unit) {
    if (!closing) {
        TextButton(onClick = onCerrar) { DialogComposables.cancelStyle(this, currentComposer, 0) }
    }
}

/** The sheet's title: "No me pagó", then "Reporte enviado" (AjustesNotificacionesContent's variant 2). */
@Composable
internal fun NoMePagoTitle(closing: Boolean) {
    AjustesNotificacionesContent(closing, 2)
}
