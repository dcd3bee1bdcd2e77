/*
 * Holds small Compose pieces: the body and submit button of a dispute dialog, plus the
 * month-switching arrows and a centered text cell for a date picker. DisputeDialogBody and
 * DisputeSubmitButton share one MutableState<String> for the dispute reason. The body's text field
 * writes to it and the button reads it, so callers must pass the same instance to both. Apart from
 * that state, all flags such as submitted, sending and protectedFunds come from the caller.
 */
package com.renvonex.app.ui.screens.chat

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renvonex.app.R
import com.renvonex.app.data.model.formatCRC
import com.renvonex.app.ui.screens.deals.DisputeSubmitLabel
import j0.o_2
import androidx.compose.material3.DatePickerColors

@Composable
internal fun DisputeDialogBody(
    submitted: Boolean,
    protectedFunds: Boolean,
    details: DisputeDetails,
    reason: MutableState<String>
) {
    // Once submitted, only the confirmation text is shown and the reason field is no longer
    // composed, so the reason cannot be edited after that.
    if (submitted) {
        Text("El equipo de Pelícano va a revisar el caso y se comunica con ambas partes.")
    } else {
        Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
            // Con fondos protegidos se muestra el monto; si el pago fue por fuera de la app, el aviso de mediación.
            val message = if (protectedFunds) {
                "Hay ${formatCRC(details.protectedAmount)} protegidos en este trato. El equipo revisa el caso y decide qué pasa con esa plata."
            } else {
                o_2.I("El pago de este trato es por fuera de la app, así que el equipo media entre ambas partes pero no maneja esos fondos directamente.")
            }
            Text(message, fontSize = 13.sp)
            // Each keystroke writes straight into the shared reason state, and that recomposes the
            // enabled check of DisputeSubmitButton.
            OutlinedTextField(
                value = reason.value,
                onValueChange = { reason.value = it },
                modifier = Modifier.fillMaxWidth(),
                placeholder = { DisputeReasonPlaceholder() },
                minLines = 3
            )
        }
    }
}

@Composable
internal fun DisputeSubmitButton(
    onSubmit: (String) -> Unit,
    sending: Boolean,
    reason: MutableState<String>,
    labelVariant: Boolean
) {
    // The button stays disabled while sending and while the reason is blank, so "  " counts as
    // empty. onSubmit receives the untrimmed text.
    Button(
        onClick = { onSubmit(reason.value) },
        enabled = !sending && !reason.value.isBlank()
    ) {
        DisputeSubmitLabel(labelVariant)
    }
}

/**
 * The caller decides whether each arrow is enabled, so any month range limit has to be enforced
 * there. Content descriptions come from string resources.
 */
@Composable
internal fun MonthNavigationButtons(
    onPrevious: () -> Unit,
    previousEnabled: Boolean,
    onNext: () -> Unit,
    nextEnabled: Boolean
) {
    Row {
        IconButton(onClick = onPrevious, enabled = previousEnabled) {
            Icon(
                Icons.AutoMirrored.Filled.KeyboardArrowLeft,
                contentDescription = stringResource(R.string.m3c_date_picker_switch_to_previous_month)
            )
        }
        IconButton(onClick = onNext, enabled = nextEnabled) {
            Icon(
                Icons.AutoMirrored.Filled.KeyboardArrowRight,
                contentDescription = stringResource(R.string.m3c_date_picker_switch_to_next_month)
            )
        }
    }
}

@OptIn(ExperimentalMaterial3ExpressiveApi::class)
@Composable
internal fun TextColumn(row: String, q: DatePickerColors, callB: Boolean, isPattern: Boolean) {
    // isPattern is checked first, so when both isPattern and callB are true, q.j is used.
    val color = when {
        isPattern -> q.j
        callB -> q.i
        else -> q.g
    }
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        // Color changes animate with the theme's default effects spec instead of switching at
        // once. Semantics are cleared, so accessibility services skip this text.
        Text(
            text = row,
            modifier = Modifier.clearAndSetSemantics {},
            color = animateColorAsState(color, MaterialTheme.motionScheme.defaultEffectsSpec()).value,
            textAlign = TextAlign.Center
        )
    }
}
