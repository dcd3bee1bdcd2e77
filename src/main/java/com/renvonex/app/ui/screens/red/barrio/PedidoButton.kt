package com.renvonex.app.ui.screens.red.barrio

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.renvonex.app.data.RedBarrios
import theme.ColorTokens

/** Botón de la fila con el segundo de sus textos, en color de acento. */
@Composable private fun RowScope.PedidoButton(fila: RedBarrios.FilaDePedido) {
    // botones needs at least two entries; with fewer, reading index 1 throws.
    Text(fila.botones[1], color = ColorTokens.accent)
}
