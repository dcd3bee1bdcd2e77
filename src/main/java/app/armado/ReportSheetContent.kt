/*
 * Renders the body of a moderation sheet as a composable ColumnScope function. It switches on
 * sheetState between a menu, a report form and a sent confirmation. Each branch reads current
 * state values, so recomposition follows their changes. It also builds remembered callbacks that
 * receive the MutableState holders themselves, so those callbacks can change the screen, reason,
 * title, body and flag read here. flagState means already-reported in the menu and sending in the
 * form.
 */
package app.armado

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import com.renvonex.app.data.ModerationStore
import com.renvonex.app.ui.components.StateToggleAction
import com.renvonex.app.ui.screens.home.HomeDispatchAction
import com.renvonex.app.ui.screens.profile.ActionLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Every collaborator and state holder arrives through the constructor; the instance keeps no other
 * state.
 */
class ReportSheetContent(
    private val viewerId: String,
    private val ownerId: String?,
    private val contentText: String?,
    private val scope: CoroutineScope,
    private val onDismiss: () -> Unit,
    private val contentType: ModerationStore.ReportContentType?,
    private val contentLabel: String?,
    private val sheetState: MutableState<Screen>,
    private val enabledState: State<Boolean>,
    private val flagState: MutableState<Boolean>,
    private val reasonState: MutableState<String?>,
    private val titleState: MutableState<String?>,
    private val bodyState: MutableState<String>
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(columnScope: ColumnScope) {
        when (sheetState.value) {
            Screen.MENU -> {
                val canReportNow = enabledState.value
                val alreadyReported = flagState.value
                // viewerId is non-null, so a null ownerId never counts as self.
                val isSelf = viewerId == ownerId
                val onReportClick =
                    remember { StateToggleAction(sheetState, reasonState, 22) as () -> Unit }
                // The block action is rebuilt when scope, ownerId, viewerId or onDismiss change;
                // the state holders are not keys.
                val onBlockClick = remember(
                    scope,
                    ownerId,
                    viewerId,
                    onDismiss
                ) {
                    ActionLambda(scope, flagState, reasonState, ownerId, viewerId, onDismiss, enabledState, 12)
                }
                moderationActions(
                    viewerId, canReportNow, alreadyReported, isSelf, onReportClick, onBlockClick, reasonState.value,
                    currentComposer, 0
                )
            }
            Screen.REPORT -> {
                val title = titleState.value
                val body = bodyState.value
                val isSending = flagState.value
                val reason = reasonState.value
                // The casts widen the String holders to fit the MutableState<Any?> parameter.
                val onTitleChange = remember { StateSetterCallback(titleState as MutableState<Any?>, 1) }
                val onBodyChange =
                    remember { StateSetterCallback(bodyState as MutableState<Any?>, 2) }
                val onBackClick =
                    remember { StateToggleAction(sheetState, reasonState, 23) as () -> Unit }
                val onSubmitClick = remember(
                    scope,
                    ownerId,
                    contentType,
                    contentLabel,
                    viewerId
                ) {
                    HomeDispatchAction(
                        scope,
                        titleState as MutableState<Any?>,
                        flagState as MutableState<Any?>,
                        reasonState as MutableState<Any?>,
                        ownerId,
                        contentType,
                        contentLabel,
                        viewerId,
                        bodyState as MutableState<Any?>,
                        sheetState as MutableState<Any?>
                    )
                }
                reasonPicker(
                    title, body, isSending, onTitleChange, onBodyChange, onBackClick, onSubmitClick, reason,
                    currentComposer, 0
                )
            }
            // The confirmation receives only onDismiss; no state holder reaches it.
            Screen.CONFIRM -> reportSentConfirmation(onDismiss, currentComposer, 0)
        }
    }
}
