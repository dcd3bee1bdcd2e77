package com.renvonex.app.ui.screens.red.barrio

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.renvonex.app.data.RedBarrios

/** El primer botón de una fila de la lista de pedidos. */
@Composable
private fun FilaPedidoBoton(fila: RedBarrios.FilaDePedido, onClick: () -> Unit) {
    Button(onClick = onClick) {
        // Only the first entry of botones is shown, and an empty list throws.
        Text(fila.botones[0])
    }
}
