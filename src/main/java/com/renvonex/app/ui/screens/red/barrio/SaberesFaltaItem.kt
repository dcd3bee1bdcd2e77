/*
 * Draws one missing-saber row as a full-width clickable Row at least 44dp tall. The row is
 * announced with the button role and tagged "barrio.saberes.falta" for tests. Its label comes
 * first and a dimmer chevron sits at the end.
 */
package com.renvonex.app.ui.screens.red.barrio

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.ColorTokens

/** Una fila con un saber que falta; al tocarla se llama a [onClick]. */
@Composable
internal fun SaberesFaltaItem(texto: String, onClick: () -> Unit) {
    Row(
        Modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 44.dp)
            .clickable(role = Role.Button, onClick = onClick)
            .padding(horizontal = 4.dp)
            .testTag("barrio.saberes.falta"),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the label all the width the chevron leaves, so the arrow stays at the
        // right edge.
        Text(texto, color = ColorTokens.text, fontSize = 15.sp, fontWeight = FontWeight.Medium, modifier = Modifier.weight(1f))
        Text("›", color = ColorTokens.text.copy(alpha = 0.7f), fontSize = 18.sp)
    }
}
