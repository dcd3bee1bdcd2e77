/*
 * Renders the body of the unpaid-deal dialog. Once the escalation is done it shows a fixed
 * confirmation. Otherwise it shows an editable message field and, after a failed attempt, the
 * failure text in the error colour. It writes the typed text back into the caller's state and only
 * reads the result.
 */
package com.renvonex.app.ui.components

import components.localizedText
import com.renvonex.app.data.NoMePago

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
internal fun ResultMessage(
    escaladoOk: Boolean,
    msg: MutableState<String>,
    resultado: MutableState<NoMePago.Resultado?>,
) {
            // The true branch hides the field and any failure text, so an earlier Fallo message
            // never appears next to the confirmation.
            if (escaladoOk) {
                Text(
                    localizedText("El equipo de Brisa revisará el caso y se comunicará con ambas partes."),
                )
            } else {
                Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
                    // Each keystroke is written straight into `msg`, so the caller's shared state
                    // always holds the current text.
                    OutlinedTextField(
                        value = msg.value,
                        onValueChange = { msg.value = it },
                        modifier = Modifier.fillMaxWidth(),
                        placeholder = { Text("Contanos qué pasó") },
                        minLines = 3,
                    )
                    // `value` is a property of a MutableState, so Kotlin cannot smart-cast it,
                    // which is why the explicit cast below is needed. For null or Hecho nothing
                    // extra is drawn.
                    if (resultado.value is NoMePago.Resultado.Fallo) {
                        Text(
                            (resultado.value as NoMePago.Resultado.Fallo).mensaje,
                            color = MaterialTheme.colorScheme.error,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Medium,
                        )
                    }
                }
            }
}
