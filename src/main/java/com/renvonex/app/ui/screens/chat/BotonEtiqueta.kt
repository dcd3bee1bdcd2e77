/*
 * Shows a label, passed through remoteStringOrDefault, as bold 13sp text.
 */
package com.renvonex.app.ui.screens.chat

import app.ui.login.remoteStringOrDefault
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** Etiqueta de 13sp para el contenido de un botón. */
class BotonEtiqueta(private val etiqueta: String) {
    /**
     * A RowScope extension invoke, so instances can be called inside a row's content.
     */
    @Composable
    operator fun RowScope.invoke() {
        Text(etiqueta.remoteStringOrDefault(), fontSize = 13.sp, fontWeight = FontWeight.Bold)
    }
}
