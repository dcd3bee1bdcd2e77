package com.renvonex.app.ui.screens.red

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.renvonex.app.data.BotonDeFicha
import theme.ColorTokens

/**
 * Texto de una acción de ficha: 0 para el contenido de un Button, cualquier
 * otro valor para el de un TextButton en color de acento.
 */
@Composable
fun BotonFichaTexto(tono: Int, accion: BotonDeFicha) = when (tono) {
    // Case 0 sets no color, so the text inherits the Button's content color. Other values use
    // accent at 14sp.
    0 -> Text(accion.texto, fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
    else -> Text(accion.texto, color = ColorTokens.acento, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
}
