package com.renvonex.app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/** The "No me pagó" sheet's dismiss button: "Cancelar" (DialogComposables.cancelStyle) until the report is sent: the restored DismissibleAction's variant 0. */
@Composable
internal fun NoMePagoDismissButton(closing: Boolean, onCerrar: () -> Unit) {
    DismissibleAction(closing, onCerrar).invoke(currentComposer, 0)
}

/** The sheet's title: "No me pagó", then "Reporte enviado" (AjustesNotificacionesContent's variant 2). */
@Composable
internal fun NoMePagoTitle(closing: Boolean) {
    AjustesNotificacionesContent(closing, 2)
}
