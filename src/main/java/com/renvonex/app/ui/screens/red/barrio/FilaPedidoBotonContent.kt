package com.renvonex.app.ui.screens.red.barrio

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.renvonex.app.data.RedBarrios

// Contenido del TextButton de una fila de pedido: el segundo de sus botones.
class FilaPedidoBotonContent(val fila: RedBarrios.FilaDePedido) {
    @Composable operator fun invoke(scope: RowScope) {
        // Reads index 1, so botones needs at least two entries. With fewer, this throws an
        // index-out-of-bounds exception.
        Text(text = fila.botones[1])
    }
}
