/*
 * Renders the label of a chat action button: mode 0 gives bold "✓ Hecho" text passed through
 * nameOf, any other mode gives "Reportar", and both show an ellipsis instead when the participant
 * is verified.
 */
package com.renvonex.app.ui.screens.chat

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

class BotonAccionContent(
    val viewModel: DealUiState,
    val modo: Int,
) {
    @Composable
    operator fun invoke(button: RowScope) {
        when (modo) {
            0 -> {
                Text(
                    text = if (viewModel.participant.isVerified) "\u2026" else nameOf("\u2713 Hecho"),
                    fontWeight = FontWeight.Bold,
                )
            }

            else -> {
                Text(
                    text = if (viewModel.participant.isVerified) "\u2026" else "Reportar",
                )
            }
        }
    }
}
