/*
 * Renders the name form for a new barrio. A text field bound to nombreState is labelled with the
 * second entry of pantalla.campos. Below it are a line pairing that label with campo, the screen
 * note, and the warning when aviso holds one.
 */
package com.renvonex.app.ui.screens.red.barrio

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renvonex.app.data.RedBarrios
import theme.ColorAviso

/** Crear el barrio: el campo del nombre, a qué campo se aplica, la nota de la pantalla y el aviso si lo hay. */
@Composable
fun NewBarrioNameContent(
    pantalla: RedBarrios.PantallaDeNueva,
    campo: String,
    nombreState: MutableState<String>,
    aviso: MutableState<String?>,
) {
    Column(Modifier, verticalArrangement = Arrangement.spacedBy(10.dp), horizontalAlignment = Alignment.Start) {
        TextField(
            value = nombreState.value,
            onValueChange = { nombreState.value = it },
            modifier = Modifier.fillMaxWidth().testTag("barrio.nueva.nombre"),
            label = { Text(pantalla.campos[1].toString()) },
            singleLine = true,
        )
        Text("${pantalla.campos[1]}: $campo", fontSize = 14.sp, fontWeight = FontWeight.Medium)
        // The note is drawn in onSurface at 60% alpha, which sets it apart from the field and
        // warning.
        Text(pantalla.nota, color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f), fontSize = 12.sp)
        // The null check and the forced read both go through aviso.value, so the two reads must
        // see the same value within one composition.
        if (aviso.value != null) Text(aviso.value!!, color = ColorAviso, fontWeight = FontWeight.Medium)
    }
}
