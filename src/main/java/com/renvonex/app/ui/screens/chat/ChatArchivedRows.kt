package com.renvonex.app.ui.screens.chat

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.renvonex.app.data.model.Conversation
import com.renvonex.app.ui.screens.home.EmptyState
import com.renvonex.app.viewmodel.ChatListState
import com.renvonex.app.viewmodel.ChatListViewModel
import theme.CamaronColors

/*
 * The archived part of the Chats list, as the restored list (ChatScreenLambda3 kind 0) places it after the
 * conversations: the toggle, then, while shown, the archived conversations or their empty notice.
 */

/** Shows or hides the archived conversations (ChatListAction mode 1, which loads them when shown). */
@Composable
internal fun ArchivedToggle(viewModel: ChatListViewModel, userId: String?, state: State<ChatListState>) {
    TextButton(
        onClick = { ChatListAction(viewModel, userId, 1).invoke() },
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).testTag("chats.archivados"),
    ) {
        Text(
            if (state.value.showArchived) "Ocultar archivados" else "\uD83D\uDDC4  Archivados",
            color = CamaronColors.AccentSoft,
            fontSize = 13.sp,
        )
    }
}

/** No archived conversations. */
@Composable
internal fun ArchivedEmptyState() {
    EmptyState("\uD83D\uDDC4", "Sin chats archivados", "Los chats que archives aparecen ac\u00E1")
}

/** An archived conversation: a tap opens it, the long-press menu brings it back (DeferredChatAction2 kind 0). */
@Composable
internal fun ArchivedConversationRow(conversation: Conversation, navController: NavController, viewModel: ChatListViewModel, userId: String?) {
    ConversationRow(
        conversation = conversation,
        onClick = { navController.navigate("chat/${conversation.id}") },
        menuActionLabel = "Desarchivar",
        onMenuAction = { DeferredChatAction2(viewModel, userId, conversation, 0).invoke() },
    )
}
