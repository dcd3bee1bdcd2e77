/*
 * Draws a title-and-switch row followed by a dimmed note line, with text from RedSaberes.T. It
 * keeps no state: the switch shows mostrarNota, reports toggles through onAparezco, and aparecido
 * locks it.
 */
package com.renvonex.app.ui.screens.red.barrio

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import colores.ColorActivo
import com.renvonex.app.data.RedSaberes

class AparezcoContent(
    val nota: String,
    val aparecido: Boolean,
    val mostrarNota: Boolean,
    val onAparezco: (Boolean) -> Unit
) {

    @Composable
    fun invoke() {
        Row(verticalAlignment = Alignment.CenterVertically) {
            val t = RedSaberes.T
            // The weight of 1 makes the title take all free width, which pushes the switch to the
            // row's end.
            Text(text = t.aparezcoTitulo, modifier = Modifier.weight(1F), fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
            // The switch shows mostrarNota, not aparecido. Once aparecido is true the switch is
            // disabled, so onAparezco can no longer fire from here.
            Switch(
                checked = mostrarNota,
                onCheckedChange = { onAparezco(it) },
                modifier = Modifier.testTag("barrio.paravos.aparecer"),
                enabled = !aparecido,
                colors = SwitchDefaults.colors(checkedTrackColor = ColorActivo)
            )
        }
        // This text is a sibling of the Row, not inside it. It sits below the row only if the
        // caller calls invoke inside a vertical layout such as a Column.
        Text(
            text = RedSaberes.T.aparezcoNota(nota),
            modifier = Modifier.testTag("barrio.paravos.aparecer.nota"),
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6F),
            fontSize = 12.5.sp
        )
    }
}
