/*
 * The dialog's own state drives it: `reason` holds the picked key and `sending` guards the button.
 * A tap on "Reportar" starts one coroutine that calls ModerationStore.report, then clears
 * `sending`, shows the toast and calls `onDismiss`, in that order, so the dialog closes after the
 * answer comes back and never before it.
 */
package reporte

import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.armado.reportReasons
import com.renvonex.app.data.ModerationStore
import kotlinx.coroutines.launch

/**
 * Reports the content [contentId] of kind [contentType] written by [autorId] (shown as [autorNombre]) on behalf of
 * [reporterId] (the barrio chat's "Reportar", a profile's through dialogs.ReportUserDialog): one of the report reasons
 * (`reportReasons`, key and label), sent through [ModerationStore.report]; the outcome is shown as a toast and the dialog
 * closes.
 */
@Composable
fun ReportarDialogo(
    autorId: String,
    reporterId: String,
    onDismiss: () -> Unit,
    autorNombre: String,
    contentType: ModerationStore.ReportContentType,
    contentId: String,
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Holds the key of the chosen reason, not its label. It stays null until a row or its radio is
    // tapped, and while it is null the confirm button is disabled.
    val reason = remember { mutableStateOf<String?>(null) }
    // Set to true on the tap and back to false once `report` returns. While it is true the button
    // is disabled, so a second tap cannot launch a second report for the same content.
    val sending = remember { mutableStateOf(false) }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text("Reportar a $autorNombre") },
        text = {
            Column {
                Text("Elegí el motivo del reporte. Nuestro equipo revisará cada caso.")
                // Each entry is read as a Pair: its first value is the key stored in `reason` and
                // sent to the store, its second is the label shown beside the radio.
                reportReasons.forEach { entry ->
                    val (key, label) = entry as Pair<*, *>
                    // The whole row is clickable, so tapping the label selects the reason just as
                    // the radio does.
                    Row(
                        Modifier.fillMaxWidth().clickable { reason.value = key as String },
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        RadioButton(selected = reason.value == key, onClick = { reason.value = key as String })
                        Text(label as String)
                    }
                }
            }
        },
        confirmButton = {
            TextButton(
                enabled = reason.value != null && !sending.value,
                onClick = {
                    val chosen = reason.value ?: return@TextButton
                    sending.value = true
                    scope.launch {
                        // Suspends until the store answers. The Boolean alone picks the toast
                        // text, and nothing else from the outcome is kept.
                        val ok = ModerationStore.report(reporterId, contentType, contentId, chosen, reportedUserId = autorId)
                        sending.value = false
                        Toast.makeText(context, if (ok) "Reporte enviado" else "No se pudo enviar el reporte.", Toast.LENGTH_LONG).show()
                        // Runs after the toast on success and on failure alike, so a failed report
                        // also closes the dialog, and the chosen reason is lost with it.
                        onDismiss()
                    }
                },
            ) { Text("Reportar") }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text("Cancelar") } },
    )
}
