/*
 * Draws the content of a solicitud action button, picked by mode. Mode 0 shows a small white
 * spinner while loading and otherwise a remote-string label, "Renovar" when renewal is set and
 * "Guardar fecha" when not. Any other mode shows red, medium-weight text.
 */
package com.renvonex.app.ui.screens.solicitudes

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.login.remoteStringOrDefault

internal class SolicitudButtonContent(
    private val mode: Int,
    private val loading: Boolean,
    private val renewal: Boolean,
) {
    @Composable
    fun RowScope.Content() = when (mode) {
        0 -> when {
            loading -> CircularProgressIndicator(
                modifier = Modifier.size(18.dp),
                color = Color.White,
                strokeWidth = 2.dp,
            )
            else -> Text(
                text = if (renewal) {
                    remoteStringOrDefault("Renovar")
                } else {
                    remoteStringOrDefault("Guardar fecha")
                },
                fontWeight = FontWeight.Medium,
            )
        }
        else -> Text(
            text = when {
                // Checked before renewal, so loading true with renewal true still shows
                // "Confirmar".
                loading -> "Confirmar"
                renewal -> "Cancelar el trabajo"
                else -> "Dejar el trabajo"
            },
            color = Color(0xFFFF3B30),
            fontWeight = FontWeight.Medium,
        )
    }
}
