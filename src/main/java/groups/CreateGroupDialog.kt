/*
 * Shows a modal dialog that collects a group name and starts the creation in a coroutine. The view
 * model's state drives the error line, whether the button is enabled, and the spinner.
 */
package groups

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import com.renvonex.app.data.remoteString
import com.renvonex.app.viewmodel.CreateGroupViewModel
import com.renvonex.app.viewmodel.createGroupAction
import kotlinx.coroutines.launch
import theme.CamaronColors

/**
 * The new-group dialog of the chat list: the group's name, then [createGroupAction] creates it with
 * [userId] as its first member (and the members selected in the view model). [onCreated] gets the
 * new group's id; [onDismiss] closes without creating.
 */
@Composable
fun CreateGroupDialog(userId: String, onDismiss: () -> Unit, onCreated: (String?) -> Unit) {
    // `viewModel()` returns the instance scoped to the current ViewModelStoreOwner, so reopening
    // the dialog under the same owner reuses its state, including an earlier error.
    val model: CreateGroupViewModel = viewModel()
    // Each use reads `.value` inside its own slot lambda, so a change to `isCreating` or `error`
    // recomposes only the parts that read it.
    val uiState = model.uiState.collectAsState()
    // The typed name lives only in composition and is trimmed only when submitted, so "  Team " is
    // sent as "Team".
    val groupName = remember { mutableStateOf("") }
    // This scope is cancelled when the dialog leaves composition, and a creation still running at
    // that moment is cancelled with it.
    val scope = rememberCoroutineScope()
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(remoteString("Nuevo grupo")) },
        text = {
            Column {
                OutlinedTextField(
                    value = groupName.value,
                    onValueChange = { groupName.value = it },
                    modifier = Modifier.fillMaxWidth(),
                    placeholder = { Text(remoteString("Nombre del grupo")) },
                    singleLine = true,
                )
                uiState.value.error?.let { Text(text = it, color = CamaronColors.Notice) }
            }
        },
        confirmButton = {
            TextButton(
                // Enabled with a non-blank name and while no creation is running.
                enabled = groupName.value.trim().isNotEmpty() && !uiState.value.isCreating,
                onClick = {
                    val name = groupName.value.trim()
                    scope.launch { createGroupAction(model, { id -> onCreated(id) }, name, userId) }
                },
            ) {
                // Once `isCreating` is set, the spinner replaces the label, and the enabled rule
                // above stops another tap from launching a second creation.
                if (uiState.value.isCreating) CircularProgressIndicator() else Text(remoteString("Crear"))
            }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text(remoteString("Cancelar")) } },
    )
}
