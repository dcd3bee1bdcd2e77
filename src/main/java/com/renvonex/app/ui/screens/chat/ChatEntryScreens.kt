// The chat screen's entry points, as the graph's routes call them (app/nav/routes/DestinationContent cases 11-13:
// "chat/{solicitudId}/{otherUserId}", "service_chat/{serviceId}/{otherUserId}", "direct_chat/{otherUserId}").
// One facade across files with ChatScreen.kt: ChatScreenKt.
@file:JvmName("ChatScreenKt")
@file:JvmMultifileClass

package com.renvonex.app.ui.screens.chat

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.compose.ui.graphics.luminance
import com.renvonex.app.data.Bitacora
import com.renvonex.app.data.ChatSalida
import com.renvonex.app.data.DisplayName
import com.renvonex.app.data.FotosDeLosHitos
import com.renvonex.app.data.ModerationStore
import com.renvonex.app.data.UbicacionComoHecho
import com.renvonex.app.data.model.DealCheckpoint
import com.renvonex.app.data.LiveLocationManager
import com.renvonex.app.data.RemoteConfig
import com.renvonex.app.data.model.Message
import com.renvonex.app.data.model.Profile
import com.renvonex.app.viewmodel.ChatViewModel
import com.renvonex.app.viewmodel.fetchProfile
import kotlinx.coroutines.launch
import reporte.ReportarDialogo
import session.SessionInfo

/** "direct_chat/{otherUserId}": the one-to-one chat with [otherUserId]. */
@Composable
fun DirectChatScreen(otherUserId: String, currentUserId: String, navController: NavController, viewModel: ChatViewModel?) {
    ConversationScreen(currentUserId, otherUserId, null, navController, viewModel)
}

/** "service_chat/{serviceId}/{otherUserId}": the chat about a service with its provider or client. */
@Composable
fun ServiceChatScreen(
    serviceId: String, otherUserId: String, currentUserId: String, navController: NavController, viewModel: ChatViewModel?
) {
    ConversationScreen(currentUserId, otherUserId, SessionInfo(serviceId = serviceId), navController, viewModel)
}

/** "chat/{solicitudId}/{otherUserId}": the chat about a solicitud. */
@Composable
fun SolicitudChatScreen(
    solicitudId: String, otherUserId: String, currentUserId: String, navController: NavController, viewModel: ChatViewModel?
) {
    ConversationScreen(currentUserId, otherUserId, SessionInfo(solicitudId = solicitudId), navController, viewModel)
}

/**
 * The conversation: the header, the messages, and ChatScreenContent (banners, selection, composer). The chat's
 * id is the other participant's ([LiveLocationManager.activeShareTo] names the same person); [session] is
 * its topic (a service or a solicitud), null for a direct chat.
 */
@Composable
internal fun ConversationScreen(
    currentUserId: String,
    otherUserId: String,
    session: SessionInfo?,
    navController: NavController,
    givenViewModel: ChatViewModel?,
) {
    // The chat's key: its view model's, and its saved draft's.
    val chatKey = "chat-$otherUserId-${session?.serviceId}-${session?.solicitudId}"
    val viewModel = givenViewModel ?: viewModel<ChatViewModel>(key = chatKey)
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    LaunchedEffect(currentUserId, otherUserId, session) {
        if (currentUserId.isNotEmpty() && otherUserId.isNotEmpty()) {
            viewModel.addParticipants(currentUserId, otherUserId, session)
        }
    }
    // While this chat is open its peer is the foreground chat, whose pushes are not shown (SemanticsLabelAction 7).
    DisposableEffect(otherUserId) { app.dispatch.SemanticsLabelAction(otherUserId, 7)(this) as DisposableEffectResult }
    val uiState = viewModel.uiState.collectAsState()
    val selection = viewModel.selection.collectAsState()
    val otherProfile = produceState<Profile?>(null, otherUserId) {
        value = if (otherUserId.isEmpty()) null else runCatching { fetchProfile(otherUserId) }.getOrNull()
    }
    val isSharingLocation = LiveLocationManager.isSharing.collectAsState()
    val sharingChatId = LiveLocationManager.activeShareTo.collectAsState()
    val sharingExpiresAt = LiveLocationManager.activeExpiresAt.collectAsState()
    val isLocating = remember { mutableStateOf(false) }

    val messageText = remember { mutableStateOf("") }
    val replyingTo = remember { mutableStateOf<Message?>(null) }
    val isRecording = remember { mutableStateOf(false) }
    val recordingSeconds = remember { mutableIntStateOf(0) }
    val recordingStartedAt = remember { mutableStateOf(0L) }
    val flags = remember { List(12) { mutableStateOf(false) } }
    val texts = remember { List(8) { mutableStateOf<String?>(null) } }
    val userActionTarget = remember { mutableStateOf<Profile?>(null) }
    val locationShareTarget = remember { mutableStateOf<String?>(null) }
    val headerExpanded = remember { mutableStateOf(false) }
    val isInputFocused = remember { mutableStateOf(false) }
    val isSupportChat = remember { mutableStateOf(false) }
    val stopRequested = remember { mutableStateOf(false) }
    val pendingTopicShare = remember { mutableStateOf(false) }
    val noTitle = remember { mutableStateOf<String?>(null) }
    val pendingDelete = remember { mutableStateOf<Message?>(null) }
    val remoteConfig = RemoteConfig.state.collectAsState()
    // What the opener left for this chat (loadChatDraft): a deal prefill fills the deal form's title, amount and who
    // provides and opens the form as "🤝" does; the first message, or else the draft saved under the chat's key, fills
    // the message field.
    val dealTitle = remember { mutableStateOf("") }
    val dealAmount = remember { mutableStateOf<String?>("") }
    val dealRole = remember { mutableStateOf<Boolean?>(null) }
    LaunchedEffect(otherUserId, session) {
        loadChatDraft(
            context, chatKey, dealTitle, dealAmount, dealRole,
            false, false, false, scope, mutableStateOf(null), ChatScreenState("", false), mutableStateOf(null),
            flags[2] as MutableState<Any?>, messageText,
        )
    }
    // Leaving the chat keeps the message field as the draft under the chat's key (DisposableAction kind 2: a blank
    // field, as after a send, removes the key).
    DisposableEffect(otherUserId, session) {
        app.actions.DisposableAction(context, chatKey, messageText, 2)
    }

    val locationPermissions = listOf(
        android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION
    )
    val locationPermissionLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { }
    val audioPermissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { }
    val imagePicker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        if (uri != null) scope.launch { viewModel.sendImage(context, uri, currentUserId, session) }
    }

    val sendMessage: (String, String?, String?) -> Unit = { content, replyToId, _ ->
        viewModel.sendMessage(currentUserId, otherUserId, session?.solicitudId, session?.serviceId, content, replyToId)
    }
    val otherName = DisplayName.of(otherProfile.value?.fullName)
    val messages = uiState.value.messages

    Column(Modifier.fillMaxSize()) {
        ChatHeader(
            otherName, currentUserId, otherProfile.value?.fullName, null, isInputFocused.value,
            { show -> flags[0].value = show }, { route -> navController.navigate(route) },
            { route -> navController.navigate(route) }, { }, null, null,
            { route -> navController.navigate(route) }, { navController.popBackStack() }, false,
            { expanded -> headerExpanded.value = expanded }
        )
        val listState = rememberLazyListState()
        LaunchedEffect(messages.size) { if (messages.isNotEmpty()) listState.scrollToItem(messages.size - 1) }
        // Each message is the restored chatMessageRow (its intended caller, ChatScreenContent2's ChatMessagesContent,
        // is in no file): in a deal chat (one that carries a "__DEAL__:"/"[COUNTER_DEAL]" proposal) the proposal is
        // the deal row, a notice the logbook's entry; a location message is its row; else the bubble. "Ver ›" on the
        // current proposal (the last one) opens the deal. No deal, checkpoint, chapters or milestone photos are
        // loaded on this screen.
        val isDealChat = messages.any { it.content.startsWith("__DEAL__:") || it.content.startsWith("[COUNTER_DEAL]") }
        val currentProposal = messages.lastOrNull { it.content.startsWith("__DEAL__:") || it.content.startsWith("[COUNTER_DEAL]") }
            ?.content?.removePrefix("__DEAL__:")?.removePrefix("[COUNTER_DEAL]")?.trim().orEmpty()
        val dark = MaterialTheme.colorScheme.background.luminance() < 0.5f
        val colors = remember(dark) { DealThreadColors(dark) }
        // The restored ChatEmbajadorKt pieces: the session (built and loaded) and its action callback.
        val embajador = rememberEmbajadorState(otherUserId, currentUserId, true, 0)
        val embajadorAction = rememberEmbajadorCallback(embajador, navController as NavHostController)
        val hechos = remember(messages, currentUserId) { UbicacionComoHecho.derivar(messages, currentUserId) }
        val dealToOpen = remember { mutableStateOf<String?>(null) }
        LaunchedEffect(dealToOpen.value) {
            dealToOpen.value?.let { id -> dealToOpen.value = null; navController.navigate("deal/$id") }
        }
        val reportMessage = remember { mutableStateOf<Message?>(null) }
        val rowProfile = remember(otherProfile.value) { mutableStateOf(otherProfile.value) }
        val rowConfig = remember(remoteConfig.value) { mutableStateOf(remoteConfig.value) }
        val rowChat = remember(uiState.value) { mutableStateOf(uiState.value) }
        val unused = remember { RowStates() }
        LazyColumn(
            Modifier.weight(1f).fillMaxWidth().testTag("chat.mensajes"),
            state = listState,
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            items(messages.size, key = { messages[it].id }, itemContent = chatMessageRow(
                ArrayList(messages), isDealChat, colors, embajador, Bitacora.Capitulos.NINGUNO, null,
                FotosDeLosHitos.FotosDelHilo.VACIO, currentUserId, hechos, null, null, otherName, currentProposal,
                dealToOpen, dealToOpen, ChatSalida(),
                embajadorAction,
                navController, rowProfile, unused.photo, replyingTo, reportMessage, rowConfig, pendingDelete, viewModel,
                false, false, false, scope, context, false, rowChat, unused.longPressed, unused.selection, unused.pending,
                unused.sending, unused.typing, unused.menu, unused.edit, unused.delete, unused.expanded, unused.visible,
                unused.checkpoint
            ))
        }
        // The delete dialog's "Borrar": its click is the restored ChatSuspendAction variant 1 (MessageActionLambda's button,
        // same six values): the dialog closes, and with the kill switch still live the message is hidden on this user's side.
        val toDelete = pendingDelete.value
        if (toDelete != null) {
            AlertDialog(
                onDismissRequest = { pendingDelete.value = null },
                title = { Text("¿Borrar este mensaje?") },
                text = { Text("Se borra solo para vos.") },
                confirmButton = {
                    TextButton(onClick = ChatSuspendAction(context, toDelete, viewModel, currentUserId, pendingDelete, scope)) { Text("Borrar") }
                },
                dismissButton = { TextButton(onClick = { pendingDelete.value = null }) { Text("Cancelar") } }
            )
        }
        // "Reportar este mensaje" (the bubble's entry for someone else's message): the report dialog for that message.
        val toReport = reportMessage.value
        if (toReport != null) {
            ReportarDialogo(toReport.senderId, currentUserId, { reportMessage.value = null }, otherName,
                ModerationStore.ReportContentType.MESSAGE, toReport.id)
        }
        if (uiState.value.isOtherTyping) {
            Text(
                "$otherName est\u00e1 escribiendo\u2026",
                Modifier.padding(horizontal = 16.dp),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontSize = 11.sp
            )
        }
        // The composer's "🤝" (showRoleDialog) opens the deal form; a proposal sent shows above the composer.
        ChatDealProposal(
            flags[2], currentUserId, otherUserId, otherName, session, navController, dealTitle.value, dealAmount.value,
            dealRole.value
        )
        ChatScreenContent(
            showHeader = false,
            header = null,
            selection = selection.value,
            isTopicChat = session != null,
            chatId = otherUserId,
            canManageTopicLocation = session != null,
            topicType = session?.serviceId,
            topicName = session?.solicitudId,
            context = context,
            locationPermissionLauncher = locationPermissionLauncher,
            locationPermissions = locationPermissions,
            scope = scope,
            topicMemberIds = setOf(currentUserId, otherUserId),
            locationShareTarget = locationShareTarget,
            isSharingLocation = isSharingLocation,
            sharingChatId = sharingChatId,
            viewModel = viewModel,
            currentUserId = currentUserId,
            otherLiveLocation = null,
            onSelectionAction = { action -> if (action == "cancelar") viewModel.clearSelection() },
            onSendMessage = sendMessage,
            hideNetworkSuggestion = true,
            networkSuggestion = null,
            pinnedHeaderTitle = noTitle,
            chatTitle = noTitle,
            hideHeaderTitle = true,
            pendingProposal = null,
            acceptedProposal = null,
            showProposalResponse = flags[1],
            showUserActions = false,
            uiState = uiState,
            isPrivateChat = session == null,
            isGroupChat = false,
            isOwner = false,
            navController = navController,
            headerSubtitle = texts[0],
            headerExpanded = headerExpanded,
            otherProfile = otherProfile,
            isInputFocused = isInputFocused,
            userActionTarget = userActionTarget,
            showRoleDialog = flags[2],
            showChatMenu = flags[0],
            showSearch = flags[3],
            showMembers = flags[4],
            showMedia = flags[5],
            showLeaveDialog = flags[6],
            showClearDialog = flags[7],
            showReportDialog = flags[8],
            showBlockDialog = flags[9],
            showChatInfo = flags[10],
            roleDialogTopic = texts[1],
            roleDialogTarget = texts[2],
            isSupportChat = isSupportChat,
            sharingExpiresAt = sharingExpiresAt,
            stopRequested = stopRequested,
            showLocationSheet = flags[11],
            locationStatus = texts[3],
            isLocating = isLocating,
            pendingTopicShare = pendingTopicShare,
            topicShareResult = texts[4],
            liveLocationSharerName = otherName,
            messageText = messageText,
            replyingTo = replyingTo,
            canProposeRole = true,
            proposeEnabled = true,
            imagePicker = imagePicker,
            showLocationButton = false,
            voiceEnabled = true,
            audioPermissionLauncher = audioPermissionLauncher,
            isRecording = isRecording,
            recordingSeconds = recordingSeconds,
            recordingStartedAt = recordingStartedAt
        )
    }
}

/** The row's states that this screen doesn't read (chatMessageRow takes them from the restored screen's many). */
private class RowStates {
    val photo = mutableStateOf<Message?>(null)
    val longPressed = mutableStateOf<Message?>(null)
    val selection = mutableStateOf<Set<String>>(emptySet())
    val pending = mutableStateOf<String?>(null)
    val sending = mutableStateOf(false)
    val typing = mutableStateOf(false)
    val menu = mutableStateOf<Message?>(null)
    val edit = mutableStateOf<Message?>(null)
    val delete = mutableStateOf<Message?>(null)
    val expanded = mutableStateOf<String?>(null)
    val visible = mutableStateOf<Map<String, Boolean>>(emptyMap())
    val checkpoint = mutableStateOf<DealCheckpoint?>(null)
}
