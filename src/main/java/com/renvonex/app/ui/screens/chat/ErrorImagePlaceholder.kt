/*
 * Shows a translated white retry message, and tapping it sets reintentar to true so the holder of
 * that state can react.
 */
package com.renvonex.app.ui.screens.chat

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import i18n.traducir

@Composable
fun ErrorImagePlaceholder(reintentar: MutableState<Boolean>) {
    // Padding comes after clickable, so the padded area also responds to taps.
    Text(
        traducir("No se pudo abrir el comprobante. Tocá de nuevo."),
        color = Color.White,
        fontSize = 13.sp,
        modifier = Modifier.clickable { reintentar.value = true }.padding(24.dp),
    )
}
