/*
 * Shows a modal bottom sheet for sending feedback and holds the form's state: the chosen kind, the
 * typed text, an error message, a reset flag, a loading flag and an attached photo Uri. Each is a
 * remembered state object, so it survives recomposition. The holders are passed, together with an
 * image-picker launcher, a coroutine scope and the context, to ChatSheetContent2, which renders
 * the sheet body. A dismiss request from the sheet goes through ResetFlagAction, which is built
 * from onDismiss and the reset flag.
 */
package com.renvonex.app.ui.screens.profile

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.activity.result.contract.ActivityResultContracts
import com.renvonex.app.ui.screens.chat.ChatSheetContent2
import com.renvonex.app.ui.screens.chat.ResetFlagAction
import i0.slot

/**
 * Four feedback kinds. Each is built from an id, a label and a symbol string.
 */
val feedbackTypes = listOf(
    FeedbackKind("bug", "Bug", "\ud83d\udc1e"),
    FeedbackKind("suggestion", "Idea", "\ud83d\udca1"),
    FeedbackKind("question", "Pregunta", "\u2753"),
    FeedbackKind("other", "Otro", "\ud83d\udcac")
)

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FeedbackDialog(title: String?, subtitle: String?, onDismiss: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Starts as "bug", which is the id of the first entry in feedbackTypes.
    val selected = remember { mutableStateOf<Any?>("bug") }
    val text = remember { mutableStateOf<Any?>("") }
    val errorMessage = remember { mutableStateOf<Any?>(null) }
    val resetFlag = remember { mutableStateOf<Any?>(false) }
    val loading = remember { mutableStateOf<Any?>(false) }
    val photoUri = remember { mutableStateOf<Any?>(null) }
    // GetContent lets the user pick a piece of content. The launcher returns its Uri, or null if
    // the pick is cancelled.
    val properties = ActivityResultContracts.GetContent()
    // The picked image's Uri is stored in photoUri; a cancelled pick keeps the previous one.
    val onResult = remember { StateUpdater(photoUri, 10) }
    // Despite its name, this holds the activity-result launcher, not a sheet state.
    val sheetState = rememberLauncherForActivityResult(properties) { onResult(it) }
    // Keyed on onDismiss, so a new callback builds a new action instead of reusing a stale one.
    val onDismissAction = remember(onDismiss) { ResetFlagAction(onDismiss, resetFlag, 19) }
    ModalBottomSheet(onDismissRequest = { onDismissAction.invoke() }, content = slot(
        ChatSheetContent2(
            loading, onDismiss, sheetState, scope, context, title, subtitle,
            selected, text, photoUri, errorMessage, resetFlag
        )
    ))
}
