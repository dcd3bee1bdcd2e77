/*
 * The screen renders one GroupChatViewModel. A LaunchedEffect keyed on the group and the user
 * points the view model at the group, then starts its load task and, when the view model has none,
 * a realtime subscription. Everything drawn reads the view model's state flow collected as Compose
 * state. Local remembered flags decide which overlay is open: the top bar's menu sets them, and
 * the members sheet and leave dialog are drawn after the Scaffold when their flag is true. Sending
 * depends on this order, since the send button reads `viewModel.groupId`, which only the effect
 * sets.
 */
package screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material.icons.filled.Group
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import com.renvonex.app.data.DisplayName
import com.renvonex.app.ui.components.TaggedAction
import com.renvonex.app.ui.screens.chat.ChatComposables
import com.renvonex.app.ui.screens.chat.ChatIconSet
import com.renvonex.app.viewmodel.GroupChatRealtimeSubscription
import com.renvonex.app.viewmodel.GroupChatTask
import com.renvonex.app.viewmodel.GroupChatViewModel
import com.renvonex.app.viewmodel.sendMessage
import groupchat.GroupMembersSheet
import groupchat.GroupMessageBubble
import kotlinx.coroutines.launch
import theme.AccentColor

/** The group chat screen under the name GroupScreenContent (the `group_chat/{groupId}` route) calls. */
object ChatScreenHelper {

    /**
     * A group's conversation (written from GroupScreenContent's call and the restored pieces around it):
     * the top bar (RedBarrioLambda 10: the group's name and "N miembros"), the messages oldest first
     * ([groupchat.GroupMessageBubble], the sender's first name over the first of a run), and the input
     * (ChatInputLambda with c0.i_2 case 8 and RedBarrioLambda 11: "Mensaje al grupo...", "Enviar" only
     * with text and while nothing is sending). [currentUserId] marks one's own messages and sends.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun GroupChatScreen(navController: NavHostController, groupId: String, currentUserId: String) {
        // viewModel() hands back the same instance from the current ViewModelStoreOwner on each
        // recomposition, so the groupId and subscription set below persist between recompositions.
        val viewModel: GroupChatViewModel = viewModel()
        // Each read of `uiState.value` below makes that part of the UI recompose when the view
        // model publishes a new state.
        val uiState = viewModel.state.collectAsState()
        // The unsent text of the input field. It is cleared after a send and kept apart from the
        // view model's state.
        val draft = remember { mutableStateOf("") }
        // Shared by the LazyColumn and the scroll effect below; the effect drives the list through
        // it.
        val listState = rememberLazyListState()
        // The top bar's "Más" menu, the members sheet (with its add-member search) and the leave dialog.
        val showMenu = remember { mutableStateOf(false) }
        val showMembers = remember { mutableStateOf(false) }
        // The add-member flag and its search text are handed to GroupMembersSheet. They live at
        // screen level, so they keep their values while the sheet closes and reopens.
        val showAddMember = remember { mutableStateOf(false) }
        val memberQuery = remember { mutableStateOf("") }
        // Set by the menu's leave item. Dismiss and "Cancelar" clear it, and it is also passed to
        // TaggedAction.
        val showLeave = remember { mutableStateOf(false) }
        // Opening a group as SuspendBlock case 2 does: the view model keeps its id, then GroupChatTask kind 0
        // loads its name, members and messages, and GroupChatRealtimeSubscription follows new ones.
        LaunchedEffect(groupId, currentUserId) {
            // A blank groupId skips both the load and the subscription, leaving the view model's
            // state as it was.
            if (groupId.isNotBlank()) {
                // Must be set before anything is sent: the send button reads `viewModel.groupId`
                // and sends nothing while it is null.
                viewModel.groupId = groupId
                // Launched in viewModelScope, not in the effect's own scope, so the load goes on
                // if this effect is cancelled by a key change or by the screen leaving
                // composition.
                viewModel.viewModelScope.launch(block = GroupChatTask(viewModel, groupId, currentUserId, null, 0))
                // The realtime subscription only while the view model has none: other members' messages join the thread.
                if (viewModel.subscription == null) {
                    // While `viewModel.subscription` is non-null, a rerun of this effect, for
                    // example after `currentUserId` changes, starts no second subscription.
                    viewModel.viewModelScope.launch(block = GroupChatRealtimeSubscription(viewModel, null, groupId, currentUserId))
                }
            }
        }
        // ScrollToLatestEffect's group case: the newest message stays in view.
        LaunchedEffect(uiState.value.messages.size) {
            // Keyed on the count, so it runs when a message is added or removed but not when one
            // changes in place. With 5 messages it scrolls to index 4. An empty list is skipped,
            // since index -1 is not a valid item.
            if (uiState.value.messages.isNotEmpty()) listState.animateScrollToItem(uiState.value.messages.size - 1)
        }
        Scaffold(
            topBar = {
                TopAppBar(
                    title = {
                        Row(horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.CenterVertically) {
                            // A 36dp accent circle holding an 18dp white group icon.
                            Box(Modifier.size(36.dp).clip(CircleShape).background(AccentColor), contentAlignment = Alignment.Center) {
                                Icon(Icons.Default.Group, contentDescription = null, modifier = Modifier.size(18.dp), tint = Color.White)
                            }
                            Column {
                                Text(text = uiState.value.groupName, fontSize = 16.sp, fontWeight = FontWeight.SemiBold, maxLines = 1)
                                // The plural is chosen from this size: 1 gives "1 miembro", while
                                // 0 or 3 give "0 miembros" or "3 miembros".
                                val count = uiState.value.members.size
                                Text(
                                    text = "$count miembro" + (if (count == 1) "" else "s"),
                                    color = AccentColor,
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight.Medium,
                                )
                            }
                        }
                    },
                    navigationIcon = {
                        IconButton(onClick = { navController.popBackStack() }) {
                            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Volver")
                        }
                    },
                    actions = {
                        Box {
                            // The Box anchors the DropdownMenu to this button, so the menu opens
                            // beside it.
                            IconButton(onClick = { showMenu.value = true }, content = groupchat.slot(ChatComposables.MoreButton))
                            DropdownMenu(expanded = showMenu.value, onDismissRequest = { showMenu.value = false }) {
                                // Closes the menu before opening the sheet, so the menu does not
                                // stay over it.
                                DropdownMenuItem(
                                    text = groupchat.slot(ChatComposables.ViewMembersLabel),
                                    onClick = { showMenu.value = false; showMembers.value = true },
                                )
                                // Same order as the item above: the menu closes first, then the
                                // leave dialog opens.
                                DropdownMenuItem(
                                    text = groupchat.slot(ChatComposables.LeaveGroupLabel),
                                    onClick = { showMenu.value = false; showLeave.value = true },
                                )
                            }
                        }
                    },
                )
            },
            bottomBar = {
                Surface(shadowElevation = 8.dp) {
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 8.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The suppression covers the cast of GroupMessageLabel to a composable
                        // lambda for the placeholder slot.
                        @Suppress("UNCHECKED_CAST")
                        TextField(
                            value = draft.value,
                            onValueChange = { draft.value = it },
                            modifier = Modifier.weight(1f),
                            placeholder = (ChatComposables.GroupMessageLabel as Any) as @Composable () -> Unit,
                            maxLines = 4,
                            shape = RoundedCornerShape(24.dp),
                            colors = TextFieldDefaults.colors(
                                focusedContainerColor = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.06f),
                                unfocusedContainerColor = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.06f),
                                cursorColor = AccentColor,
                                focusedIndicatorColor = Color.Transparent,
                                unfocusedIndicatorColor = Color.Transparent,
                            ),
                        )
                        // Two checks apply. `enabled` uses isNotBlank, so a whitespace-only draft
                        // disables the button. onClick trims before sending, so "  hola " is sent
                        // as "hola".
                        IconButton(
                            onClick = {
                                // c0.i_2 case 8: only trimmed, non-empty text is sent; the draft is cleared.
                                val text = draft.value.trim()
                                if (text.isNotEmpty()) {
                                    val gid = viewModel.groupId
                                    // When groupId is still null, no message goes out, but the
                                    // draft below is cleared all the same.
                                    if (gid != null) viewModel.sendMessage(gid, currentUserId, text)
                                    draft.value = ""
                                }
                            },
                            enabled = draft.value.isNotBlank() && !uiState.value.isSending,
                            colors = IconButtonDefaults.iconButtonColors(containerColor = AccentColor),
                        ) {
                            // While a send is in flight the spinner replaces the send icon, and
                            // `enabled` keeps the button off.
                            if (uiState.value.isSending) {
                                CircularProgressIndicator(modifier = Modifier.size(18.dp), color = Color.White, strokeWidth = 2.dp)
                            } else {
                                Icon(Icons.AutoMirrored.Filled.Send, contentDescription = "Enviar", tint = Color.White)
                            }
                        }
                    }
                }
            },
        ) { padding ->
            if (uiState.value.isLoading) {
                // The Scaffold's padding keeps the spinner and the list clear of the top and
                // bottom bars.
                Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator(color = AccentColor)
                }
            } else {
                // Read once here, so the item lambdas below look up `messages[index - 1]` in the
                // same list that feeds the items.
                val messages = uiState.value.messages
                LazyColumn(
                    state = listState,
                    modifier = Modifier.fillMaxSize().padding(padding),
                    contentPadding = PaddingValues(vertical = 8.dp),
                ) {
                    // Keying by message id keeps each item's state and the scroll position when
                    // messages are inserted or removed around it.
                    itemsIndexed(messages, key = { _, m -> m.id }) { index, msg ->
                        // As ScreenItemRenderer kind 1: the sender's profile among the members, the name
                        // only over the first message of a run.
                        val member = uiState.value.members.firstOrNull { it.uid == msg.senderId }
                        // The name shows on the first message and wherever the sender changes.
                        // Senders A, A, B give true, false, true.
                        val showSender = index == 0 || messages[index - 1].senderId != msg.senderId
                        // When the sender is not among the loaded members, `member` is null and
                        // null is passed for the first name and the avatar. The bubble is marked
                        // as one's own by comparing the sender with currentUserId.
                        GroupMessageBubble(msg, msg.senderId == currentUserId, DisplayName.of(member?.firstName), member?.avatarUrl, showSender)
                    }
                }
            }
        }
        // Drawn after the Scaffold so it sits above the screen. Dismissing it clears only its
        // flag; showAddMember and memberQuery keep their values.
        if (showMembers.value) {
            ModalBottomSheet(onDismissRequest = { showMembers.value = false }) {
                // The creator flag compares `createdBy` with currentUserId ignoring case, so only
                // the group's creator gets true.
                GroupMembersSheet(
                    viewModel, groupId, currentUserId, uiState.value.createdBy.equals(currentUserId, ignoreCase = true),
                    uiState, showAddMember, memberQuery,
                )
            }
        }
        // Shown while showLeave is true. Tapping outside or "Cancelar" only clears the flag, while
        // the confirm button hands the view model, the user, the flag and the nav controller to
        // TaggedAction.
        if (showLeave.value) {
            // "Salir" is TaggedAction kind 8: the dialog closes, one's membership is deleted
            // (ViewModelTaskContinuation kind 7) and the screen goes back (ChatNavigationCallback kind 7).
            @Suppress("UNCHECKED_CAST")
            AlertDialog(
                onDismissRequest = { showLeave.value = false },
                title = groupchat.slot(ChatComposables.LeaveGroupConfirm),
                text = groupchat.slot(ChatComposables.LeaveGroupWarning),
                confirmButton = {
                    TextButton(
                        onClick = TaggedAction(viewModel, currentUserId, showLeave, navController),
                        content = (ChatIconSet.ExitButton as Any) as @Composable RowScope.() -> Unit,
                    )
                },
                dismissButton = {
                    TextButton(
                        onClick = { showLeave.value = false },
                        content = (ChatIconSet.CancelDialogButtonThird as Any) as @Composable RowScope.() -> Unit,
                    )
                },
            )
        }
    }
}
