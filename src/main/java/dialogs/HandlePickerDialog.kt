package dialogs

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import com.renvonex.app.ui.screens.profile.UsernameSheetContent
import com.renvonex.app.ui.screens.profile.UsernameStatus
import kotlinx.coroutines.Job

/**
 * The own profile's handle picker (ProfileContentItem2), written from its call: the restored sheet
 * [UsernameSheetContent] for [userId], whose [current] handle is [autoAssigned] or chosen; a saved handle goes to
 * [onSaved], closing to [onDismiss].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HandlePickerDialog(
    userId: String,
    current: String?,
    autoAssigned: Boolean,
    onSaved: (String) -> Unit,
    onDismiss: () -> Unit,
) {
    val scope = rememberCoroutineScope()
    val handle = remember { mutableStateOf("") }
    val message = remember { mutableStateOf<String?>(null) }
    val checkJob = remember { mutableStateOf<Job?>(null) }
    val status = remember { mutableStateOf(UsernameStatus.CORTO) }
    val pending = remember { mutableStateOf(false) }
    ModalBottomSheet(onDismissRequest = onDismiss) {
        UsernameSheetContent(autoAssigned, current, scope, userId, onSaved, onDismiss, handle, message, checkJob, status, pending)
    }
}
