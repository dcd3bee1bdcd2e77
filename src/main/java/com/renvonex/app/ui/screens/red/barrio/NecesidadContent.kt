/*
 * Renders one need from the globe as a vertical card. From top to bottom it shows a face row with
 * avatar, name and uppercased label, then the need's text, an optional note, and one button for
 * each entry in necesidad.botones. A press reports the pressed BotonDeLaNecesidad through alTocar.
 * bloqueado disables only the Lo hago yo button; the Conozco button stays enabled. The test tags
 * on the column, the text, the note and the buttons are the names these nodes are found by, so
 * they must stay stable.
 */
package com.renvonex.app.ui.screens.red.barrio

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renvonex.app.data.RedBarrios
import com.renvonex.app.data.RedSaberes
import theme.ColorTokens

@Composable
internal fun NecesidadContent(
    necesidad: RedSaberes.NecesidadDelGlobo,
    bloqueado: Boolean,
    alTocar: (RedSaberes.BotonDeLaNecesidad) -> Unit,
) {
    Column(
        modifier = Modifier.testTag("barrio.necesidad"),
        verticalArrangement = Arrangement.spacedBy(14.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // La cara arriba
        Row(
            modifier = Modifier.clearAndSetSemantics { contentDescription = necesidad.nombre },
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The enclosing row replaces its children's semantics with the name, so the avatar,
            // name and label are announced as that one description.
            avatar(necesidad.iniciales, necesidad.foto, tamano = 52)
            Column {
                Text(necesidad.nombre, fontSize = 18.sp, fontWeight = FontWeight.Bold)
                // The label is uppercased only for display and dimmed to 60% of onSurface, the
                // same colour as the note.
                Text(
                    necesidad.etiqueta.uppercase(),
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Bold,
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                )
            }
        }

        // La necesidad
        Text(
            necesidad.texto,
            fontSize = 22.sp,
            fontWeight = FontWeight.Medium,
            color = if (necesidad.resuelvo) ColorTokens.Resuelto else MaterialTheme.colorScheme.onSurface,
            modifier = Modifier.testTag("barrio.necesidad.texto"),
        )

        // A null note adds no child, so the column's 14 dp spacing appears only between the parts
        // that are shown.
        necesidad.nota?.let {
            Text(
                it,
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                modifier = Modifier.testTag("barrio.necesidad.nota"),
            )
        }

        // Los botones: Lo hago yo / Lo conozco
        for (boton in necesidad.botones) {
            // Buttons appear in list order, and a duplicate entry is drawn twice. Every value
            // other than LO_HAGO_YO takes the else branch and is drawn as the Conozco button.
            when (boton) {
                RedSaberes.BotonDeLaNecesidad.LO_HAGO_YO ->
                    BarrioOutlinedButton(
                        RedBarrios.T.botonLoHagoYo,
                        "barrio.necesidad.loHagoYo",
                        enabled = !bloqueado,
                    ) { alTocar(boton) }
                else ->
                    BarrioButton(
                        RedBarrios.T.botonConozco,
                        "barrio.necesidad.conozco",
                    ) { alTocar(boton) }
            }
        }
    }
}
