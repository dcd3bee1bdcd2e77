/*
 * Shows the content for reporting a problem: an explanation and a text field that collects the
 * reason. `fundsHeld` chooses between saying the funds stay held pending review and a general
 * review notice. The field reads from and writes to the caller's `reason` state, so the caller
 * owns the text and reads it when the report is sent.
 */
package com.renvonex.app.ui.screens.deals

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Reporte de un problema: explicación y campo para contar qué pasó. */
@Composable
internal fun DealReportContent(fundsHeld: Boolean, reason: MutableState<String>) {
    Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
        Text(
            if (fundsHeld) "Contanos qué pasó. Los fondos quedan retenidos y el equipo revisa el caso para decidir si se liberan o se reembolsan."
            else "Contanos qué pasó. El equipo de Corvina va a revisar el caso y comunicarse con ambas partes.",
            fontSize = 13.sp,
            color = MaterialTheme.colorScheme.onSurfaceVariant
        )
        // `value` reads `reason.value` on every recomposition, so the field always shows what the
        // caller currently stores.
        OutlinedTextField(
            value = reason.value,
            onValueChange = remember { { text: String -> reason.value = text } },
            modifier = Modifier.fillMaxWidth(),
            placeholder = { Text("Describí el problema") },
            minLines = 3
        )
    }
}
