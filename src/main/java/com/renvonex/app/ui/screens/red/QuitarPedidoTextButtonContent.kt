package com.renvonex.app.ui.screens.red

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import com.renvonex.app.data.EstadoDeLasZonas

/**
 * Contenido del TextButton para quitar el pedido: el texto atenuado.
 */
@Composable
internal fun RowScope.QuitarPedidoTextButtonContent() {
    // Copying with alpha 0.6 leaves the theme colour unchanged and draws this text at 60% opacity,
    // giving the dimmed look.
    Text(
        text = EstadoDeLasZonas.T.quitarPedido,
        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
        fontSize = 13.sp,
    )
}

/** The holder ButtonStyles reads: INSTANCE is this content as a composable lambda. */
class QuitarPedidoTextButtonContent private constructor() {
    companion object { @JvmField val INSTANCE: @Composable RowScope.() -> Unit = { this.QuitarPedidoTextButtonContent() } }
}
