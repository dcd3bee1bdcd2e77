/*
 * Shows a dialog for escalating an unpaid deal, where the title, body and both buttons all read
 * one `closing` flag derived from the remembered result. The message and result states live here
 * and are handed to the send button and ResultMessage, which read and update them.
 */
package com.renvonex.app.ui.components

import com.renvonex.app.data.NoMePago

import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

/** Diálogo para escalar un acuerdo impago. */
@Composable
fun NoMePagoSheet(dealId: String, onCerrar: () -> Unit) {
    val msg = remember { mutableStateOf("") }
    val escaladoOk = remember { mutableStateOf(false) }
    // Starts null, so `closing` begins false and the form is shown.
    val resultado = remember { mutableStateOf<NoMePago.Resultado?>(null) }
    val scope = rememberCoroutineScope()
    // This is recomputed on every recomposition, so once `resultado` becomes Hecho every slot
    // switches to its closing view together, while null or Fallo keeps the form open.
    val closing = resultado.value == NoMePago.Resultado.Hecho
    AlertDialog(
        onDismissRequest = onCerrar,
        confirmButton = {
            NoMePagoSendButton(closing, onCerrar, scope, dealId, escaladoOk, msg, resultado).invoke(currentComposer, 0)
        },
        modifier = Modifier.testTag("noMePago.hoja"),
        dismissButton = { NoMePagoDismissButton(closing, onCerrar) },
        title = { NoMePagoTitle(closing) },
        text = { ResultMessage(closing, msg, resultado) },
    )
}
