package com.renvonex.app.ui.screens.red

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.renvonex.app.data.FilaSinRespuesta

/** Texto del botón de una fila sin respuesta: "ver" en el modo 0, "invitar" en los demás. */
@Composable
private fun RowScope.BotonesFilaSinRespuesta(modo: Int, fila: FilaSinRespuesta) {
    // Only the label depends on modo. Size and weight are the same for both.
    Text(if (modo == 0) fila.ver else fila.invitar, fontSize = 13.sp, fontWeight = FontWeight.Bold)
}
