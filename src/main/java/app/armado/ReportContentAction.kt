package app.armado

import com.renvonex.app.data.Analytics
import com.renvonex.app.data.ModerationStore
import com.renvonex.app.data.remoteString

/**
 * Envia el reporte de un contenido. La nota del usuario se manda solo si no esta
 * en blanco. Al terminar se apaga el estado de envio y se muestra la confirmacion
 * o, si el reporte no se pudo enviar, un mensaje de error.
 */
suspend fun reportContentAction(
    reporterId: String,
    contentType: ModerationStore.ReportContentType,
    contentId: String,
    reasonCode: String,
    contentOwnerId: String,
    noteState: androidx.compose.runtime.MutableState<String>,
    sendingState: androidx.compose.runtime.MutableState<Boolean>,
    confirmState: androidx.compose.runtime.MutableState<Screen?>,
    errorState: androidx.compose.runtime.MutableState<String?>,
) {
    // A blank or whitespace-only note is sent as null, so the store never receives an empty note.
    val nota = noteState.value.takeIf { it.isNotBlank() }
    val ok = ModerationStore.report(
        reporterId = reporterId,
        contentType = contentType,
        reportedUserId = contentOwnerId,
        contentId = contentId,
        details = nota,
        reason = reasonCode,
    )
    // Analytics is recorded only for a report the store accepted.
    if (ok) {
        Analytics.contentReported(contentType = contentType.raw, reason = reasonCode)
        // The sending flag is turned off in both branches, before the confirmation or error state
        // is set.
        sendingState.value = false
        confirmState.value = Screen.CONFIRM
    } else {
        // El reporte no se envio: se muestra el error.
        sendingState.value = false
        errorState.value = remoteString(
            key = "No se pudo enviar el reporte. Revis\u00e1 la conexi\u00f3n e intent\u00e1 de nuevo.",
            default = "No se pudo enviar el reporte. Revis\u00e1 la conexi\u00f3n e intent\u00e1 de nuevo.",
        )
    }
}
