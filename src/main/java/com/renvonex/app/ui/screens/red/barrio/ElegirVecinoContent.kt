/*
 * Shows an editable single-line field bound to valorCampo above a scrollable list of candidate
 * rows taken from pantalla. Tapping an enabled row stores it in candidatoSeleccionado. The field's
 * text is only written back to its state here and does not change which rows appear. A null
 * pantalla or null filas leaves the list empty.
 */
package com.renvonex.app.ui.screens.red.barrio

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renvonex.app.data.RedBarrios

/** Campo de texto y lista de candidatos a vecino de confianza; los no habilitados
 *  se muestran atenuados y no se pueden elegir. */
@Composable
private fun ElegirVecinoContent(
    valorCampo: MutableState<String>,
    pantalla: RedBarrios.PantallaDeElegirVecinoDeConfianza?,
    candidatoSeleccionado: MutableState<RedBarrios.FilaDeCandidato?>,
) {
    Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
        // Each edit is written straight into the caller's state, which is also what the field
        // displays.
        TextField(
            value = valorCampo.value,
            onValueChange = { valorCampo.value = it },
            singleLine = true,
            modifier = Modifier.fillMaxWidth(),
        )
        // Only the list scrolls, with its own remembered state, while the field stays fixed above
        // it.
        Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
            pantalla?.filas?.forEach { fila ->
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(enabled = fila.habilitada) {
                            // With enabled false the row ignores taps, so a disabled candidate
                            // never reaches the selection. A tap replaces any earlier choice.
                            candidatoSeleccionado.value = fila
                        }
                        .padding(vertical = 8.dp),
                ) {
                    Text(
                        fila.nombre,
                        color = if (fila.habilitada) {
                            MaterialTheme.colorScheme.onSurface
                        } else {
                            // Disabled names drop to alpha 0.4, while enabled ones use the full
                            // onSurface color.
                            MaterialTheme.colorScheme.onSurface.copy(alpha = 0.4f)
                        },
                        fontWeight = FontWeight.Medium,
                    )
                    // The subtitle appears only when sub is non-null. Its alpha is 0.7 when
                    // enabled and 0.45 when disabled, so a disabled subtitle is slightly more
                    // opaque than its 0.4 name.
                    fila.sub?.let {
                        Text(
                            it,
                            color = MaterialTheme.colorScheme.onSurface.copy(
                                alpha = if (fila.habilitada) 0.7f else 0.45f,
                            ),
                            fontSize = 12.sp,
                        )
                    }
                }
            }
        }
    }
}
