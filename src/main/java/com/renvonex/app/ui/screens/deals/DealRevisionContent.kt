/*
 * Renders a panel that lets the client ask for the delivered work to be corrected before paying.
 * Only the explanatory sentence depends on `alreadyRequested`; the heading and the button stay the
 * same. The caller supplies both the action and the busy flag, so this composable holds no state
 * of its own. While `isBusy` is true, the button is disabled and shows a spinner in place of its
 * label.
 */
package com.renvonex.app.ui.screens.deals

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Pedir corrección antes de pagar: el trabajo vuelve a estar en progreso y el proveedor
 *  lo entrega de nuevo. [alreadyRequested] indica que ya se pidió antes. */
@Composable
internal fun DealRevisionContent(alreadyRequested: Boolean, isBusy: Boolean, onRequestRevision: () -> Unit) {
    // The first time, the text invites a request. After an earlier request, it says a new one is
    // still allowed; nothing here blocks repeat requests.
    val msg = if (alreadyRequested) {
        "Ya pediste que lo corrija antes. Podés volver a pedirlo: el trabajo vuelve a estar en progreso y el proveedor entrega de nuevo."
    } else {
        "Pedí que lo corrija antes de pagar: el trabajo vuelve a estar en progreso y el proveedor lo entrega de nuevo."
    }
    Column(modifier = Modifier.padding(14.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(
            "\u00bfEl trabajo no qued\u00f3 como acordaron?",
            fontWeight = FontWeight.SemiBold, fontSize = 14.sp
        )
        // The description is muted by drawing `onSurface` at 65% alpha.
        Text(msg, fontSize = 12.sp, color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.65f))
        // With `enabled = !isBusy`, taps are ignored while a request is in progress, so
        // `onRequestRevision` cannot fire twice during one busy period.
        OutlinedButton(
            onClick = onRequestRevision,
            modifier = Modifier.fillMaxWidth(),
            enabled = !isBusy
        ) {
            if (isBusy) CircularProgressIndicator(Modifier.size(18.dp), strokeWidth = 2.dp) else Text("Pedí que lo corrija")
        }
    }
}
