/*
 * Draws a wrapping row of colored pills, one per ComoVieneElCliente.Pastilla, where each pill's
 * tono picks its background and text colors.
 */
package com.renvonex.app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renvonex.app.data.ComoVieneElCliente

/**
 * La hilera de pastillas de color.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun PastillaRowContent(pastillas: List<ComoVieneElCliente.Pastilla>) {
	// FlowRow moves pills to a new line when the row runs out of width; with the default
	// arrangement, pills sit with no gap between them.
	FlowRow {
		pastillas.forEach { pastilla ->
			val (fondo, texto) = when (pastilla.tono) {
				// Green and red use fixed colors whatever the theme, and each background is a hue
				// at 12% alpha.
				ComoVieneElCliente.Tono.VERDE -> Color(0xFF1B8E3A).copy(alpha = 0.12f) to Color(0xFF1B8E3A)
				ComoVieneElCliente.Tono.ROJO -> Color(0xFFFF3B30).copy(alpha = 0.12f) to Color(0xFFD70015)
				// Neutral follows the theme's onSurface, so it changes between light and dark
				// themes.
				ComoVieneElCliente.Tono.NEUTRO -> MaterialTheme.colorScheme.onSurface.copy(alpha = 0.07f) to
                    MaterialTheme.colorScheme.onSurface.copy(alpha = 0.75f)
			}
			// Clip comes before background so the fill is round, and padding comes after it so the
			// fill spreads around the text.
			Text(
				text = pastilla.texto,
				modifier = Modifier
					.clip(CircleShape)
					.background(fondo)
					.padding(horizontal = 8.dp, vertical = 3.dp),
				color = texto,
				fontSize = 11.sp,
				fontWeight = FontWeight.Medium,
			)
		}
	}
}
