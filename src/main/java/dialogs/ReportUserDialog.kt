package dialogs

import androidx.compose.runtime.Composable
import com.renvonex.app.data.ModerationStore
import reporte.ReportarDialogo

/** Reports the person [reportedUserId] (shown as [fullName]) on behalf of [reporterId]: a PROFILE report through [ReportarDialogo]. */
@Composable
fun ReportUserDialog(reportedUserId: String, reporterId: String, onDismiss: () -> Unit, fullName: String) =
    ReportarDialogo(reportedUserId, reporterId, onDismiss, fullName, ModerationStore.ReportContentType.PROFILE, reportedUserId)
