/*
 * Draws one zone card as a row: a circular badge with the first letter of nombre, then a text
 * column taking the remaining width. The column stacks an optional accent antetitulo, the bold
 * invita line, titulo, and a subtitulo in the color the caller supplies.
 */
package com.renvonex.app.ui.screens.red

import d2.d
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renvonex.app.data.ZonaConAcciones
import java.util.Locale
import theme.ColorTokens

@Composable
fun TarjetaDeZona(tarjeta: ZonaConAcciones.Tarjeta, color: Color) {
  Row(
    modifier = Modifier.padding(14.dp),
    horizontalArrangement = Arrangement.spacedBy(12.dp),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // Clip precedes background, so the rectangular accent fill is cut to a 44 dp circle; the
    // letter is uppercased with Locale.ROOT, and an empty nombre shows "C".
    Box(
      modifier = Modifier.size(44.dp).clip(CircleShape).background(
        ColorTokens.accent, RectangleShape),
      contentAlignment = Alignment.Center,
    ) { Text(text = (tarjeta.nombre.firstOrNull()?.toString()?.uppercase(Locale.ROOT) ?: "C"),
        color = d2.w_2(d2.w_2.d), fontSize = 18.sp, fontWeight = FontWeight.Bold) }
    // weight(1f) gives the column all the width left after the badge and the 12 dp gap.
    Column(
      modifier = Modifier.weight(1f),
      verticalArrangement = Arrangement.spacedBy(2.dp),
      horizontalAlignment = Alignment.Start,
    ) {
      // Skipped when antetitulo is null, so spacedBy adds no empty gap above invita.
      if (tarjeta.antetitulo != null) Text(text = (tarjeta.antetitulo), color = ColorTokens.accent,
          fontSize = 10.sp, fontWeight = FontWeight.Bold)
      // Color.Unspecified lets these texts take their color from the surrounding text style.
      Text(text = tarjeta.invita, color = Color.Unspecified, fontSize = 17.sp,
          fontWeight = FontWeight.Bold)
      Text(text = tarjeta.titulo, color = Color.Unspecified, fontSize = 14.sp,
          fontWeight = FontWeight.SemiBold)
      Text(text = tarjeta.subtitulo, color = color, fontSize = 12.sp)
    }
  }
}
