package com.renvonex.app.ui.screens.profile

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * One of the two quick choices of the zones sheet (ZonasSelectionLambda mode 0: "Sólo en <canton>", "Todo el
 * país"), written from its calls: a [titulo] over a [subtitulo], outlined in the accent while [elegido], tagged
 * [tag]; a tap runs [onClick].
 */
@Composable
fun OpcionZona(titulo: String, subtitulo: String, elegido: Boolean, tag: String, modifier: Modifier, onClick: () -> Unit) {
    OutlinedCard(
        onClick = onClick,
        modifier = modifier.testTag(tag),
        shape = RoundedCornerShape(12.dp),
        border = BorderStroke(
            if (elegido) 2.dp else 1.dp,
            if (elegido) d2.w_2(p7.c_2.b) else MaterialTheme.colorScheme.outlineVariant
        )
    ) {
        Column(modifier = Modifier.padding(horizontal = 12.dp, vertical = 10.dp)) {
            Text(text = titulo, fontWeight = FontWeight.SemiBold, fontSize = 14.sp)
            Text(text = subtitulo, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 11.sp)
        }
    }
}
