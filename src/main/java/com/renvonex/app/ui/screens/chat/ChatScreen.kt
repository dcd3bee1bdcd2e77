/*
 * Renders the body of a chat screen under an optional caller-supplied header. From top to bottom
 * it shows a title header, a support notice, live-location banners, an error strip, a selection
 * action bar, network suggestion shortcuts and a reply preview, then a composer row with
 * role-proposal, image, location, text, voice and send controls. State is hoisted: the function
 * reads the State and MutableState holders it is given and writes into them from click handlers,
 * so whoever owns those holders reacts to the changes. Actions go to the ChatViewModel,
 * LiveLocationManager, the NavController or the passed launchers, and suspending calls are started
 * on the given CoroutineScope.
 */
@file:JvmName("ChatScreenKt")
@file:JvmMultifileClass

package com.renvonex.app.ui.screens.chat

import androidx.compose.material.icons.filled.Verified
import androidx.compose.material.icons.Icons
import android.content.Context
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.renvonex.app.data.DisplayName
import com.renvonex.app.data.LiveLocationManager
import com.renvonex.app.data.model.Message
import com.renvonex.app.data.model.Profile
import com.renvonex.app.ui.screens.red.AtajosConsulta
import com.renvonex.app.viewmodel.ChatUiState
import com.renvonex.app.viewmodel.ChatViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import network.NetworkSuggestion
import theme.AccentColor
import theme.AccentGradient
import theme.InfoColor
import theme.ProposeColor
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/**
 * Takes all screen state as parameters. State parameters are only read, MutableState parameters
 * may be written by handlers here, and plain values are snapshots for this composition, so a
 * change to any of them only shows after the caller recomposes this function.
 */
@Composable
internal fun ChatScreenContent(
    showHeader: Boolean,
    header: (@Composable () -> Unit)?,
    selection: MessageSelection,
    isTopicChat: Boolean,
    chatId: String,
    canManageTopicLocation: Boolean,
    topicType: String?,
    topicName: String?,
    context: Context,
    locationPermissionLauncher: ManagedActivityResultLauncher<Array<String>, Map<String, Boolean>>,
    locationPermissions: List<String>,
    scope: CoroutineScope,
    topicMemberIds: Set<String>,
    locationShareTarget: MutableState<String?>,
    isSharingLocation: State<Boolean>,
    sharingChatId: State<String?>,
    viewModel: ChatViewModel,
    currentUserId: String,
    otherLiveLocation: LiveLocationManager.LiveLocationRow?,
    onSelectionAction: (String) -> Unit,
    onSendMessage: (String, String?, String?) -> Unit,
    hideNetworkSuggestion: Boolean,
    networkSuggestion: NetworkSuggestion?,
    pinnedHeaderTitle: MutableState<String?>,
    chatTitle: MutableState<String?>,
    hideHeaderTitle: Boolean,
    pendingProposal: PendingProposal?,
    acceptedProposal: AcceptedProposal?,
    showProposalResponse: MutableState<Boolean>,
    showUserActions: Boolean,
    uiState: State<ChatUiState>,
    isPrivateChat: Boolean,
    isGroupChat: Boolean,
    isOwner: Boolean,
    navController: NavController,
    headerSubtitle: MutableState<String?>,
    headerExpanded: MutableState<Boolean>,
    otherProfile: State<Profile?>,
    isInputFocused: MutableState<Boolean>,
    userActionTarget: MutableState<Profile?>,
    showRoleDialog: MutableState<Boolean>,
    showChatMenu: MutableState<Boolean>,
    showSearch: MutableState<Boolean>,
    showMembers: MutableState<Boolean>,
    showMedia: MutableState<Boolean>,
    showLeaveDialog: MutableState<Boolean>,
    showClearDialog: MutableState<Boolean>,
    showReportDialog: MutableState<Boolean>,
    showBlockDialog: MutableState<Boolean>,
    showChatInfo: MutableState<Boolean>,
    roleDialogTopic: MutableState<String?>,
    roleDialogTarget: MutableState<String?>,
    isSupportChat: MutableState<Boolean>,
    sharingExpiresAt: State<Instant?>,
    stopRequested: MutableState<Boolean>,
    showLocationSheet: MutableState<Boolean>,
    locationStatus: MutableState<String?>,
    isLocating: State<Boolean>,
    pendingTopicShare: MutableState<Boolean>,
    topicShareResult: MutableState<String?>,
    liveLocationSharerName: String,
    messageText: MutableState<String>,
    replyingTo: MutableState<Message?>,
    canProposeRole: Boolean,
    proposeEnabled: Boolean,
    imagePicker: ManagedActivityResultLauncher<String, Uri?>,
    showLocationButton: Boolean,
    voiceEnabled: Boolean,
    audioPermissionLauncher: ManagedActivityResultLauncher<String, Boolean>,
    isRecording: MutableState<Boolean>,
    recordingSeconds: MutableIntState,
    recordingStartedAt: MutableState<Long>
) {
    Column {
        // The custom header needs both showHeader and a non-null header lambda. It is padded 16 dp
        // at the sides and 8 dp at the top, with no bottom padding.
        if (showHeader) {
            if (header != null) {
                Box(Modifier.fillMaxWidth().padding(start = 16.dp, top = 8.dp, end = 16.dp)) {
                    header()
                }
            }
        }

        // A pinned title wins over the chat title, and hideHeaderTitle suppresses both. For
        // example, pinned null and chat "Ana" gives "Ana"; with hideHeaderTitle true the result is
        // null and ChatHeader is skipped entirely.
        val headerTitle = (pinnedHeaderTitle.value ?: chatTitle.value)?.takeIf { !hideHeaderTitle }
        if (headerTitle != null) {
            // Caps the header at 460 dp and lets taller (for example expanded) header content
            // scroll inside that box instead of pushing the composer off screen.
            Box(Modifier.heightIn(max = 460.dp).verticalScroll(rememberScrollState())) {
                // Arguments are positional, so their order must match ChatHeader's parameter list.
                // The three navigate lambdas are identical, the subtitle is cleared from a
                // coroutine on the shared scope, and the user-action callback ignores its three
                // arguments and always targets the other profile.
                ChatHeader(
                    headerTitle,
                    currentUserId,
                    otherProfile.value?.fullName,
                    headerSubtitle.value,
                    isInputFocused.value,
                    { show -> showChatMenu.value = show },
                    { route -> navController.navigate(route) },
                    { route -> navController.navigate(route) },
                    { scope.launch { headerSubtitle.value = null } },
                    if (!showUserActions) null else { _, _, _ -> userActionTarget.value = otherProfile.value },
                    if (pendingProposal != null && acceptedProposal == null) {
                        { show -> showProposalResponse.value = show }
                    } else {
                        // The proposal-response callback is passed only while a proposal is
                        // pending and none has been accepted. In every other case ChatHeader gets
                        // null.
                        null
                    },
                    { route -> navController.navigate(route) },
                    { navController.popBackStack() },
                    acceptedProposal != null,
                    { expanded -> headerExpanded.value = expanded }
                )
            }
        }

        // The support notice appears only for support chats, and is hidden while messages are
        // selected.
        if (isSupportChat.value && !selection.isActive) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(InfoColor.copy(alpha = 0.08f))
                    .padding(horizontal = 14.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // contentDescription is null, so accessibility services read only the text next to
                // the icon.
                Icon(Icons.Filled.Verified, contentDescription = null, modifier = Modifier.size(16.dp), tint = InfoColor)
                Text(
                    j0.o_2.I("Est\u00e1s chateando con el equipo de soporte"),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium
                )
            }
        }

        // Topic chats and other chats render different live-location banners.
        if (isTopicChat) {
            // This banner only appears when the user is sharing and the sharing chat id equals
            // this chat. Sharing that runs for a different chat shows nothing here.
            if (isSharingLocation.value && sharingChatId.value == chatId) {
                // The active topic is a pair whose first and second items are compared, ignoring
                // case, with topicType and topicName below.
                val activeTopic = LiveLocationManager.temaActivo()
                // The expiry is formatted as HH:mm in the device's time zone, or as an empty
                // string when there is no expiry.
                val expiresAtText = sharingExpiresAt.value
                    ?.atZone(ZoneId.systemDefault())
                    ?.format(DateTimeFormatter.ofPattern("HH:mm"))
                    ?: ""
                // Only the topic's own sharer may stop it from here
                val onStopTopicSharing: (() -> Unit)? =
                    if (canManageTopicLocation && !stopRequested.value && activeTopic != null &&
                        activeTopic.first.equals(topicType, ignoreCase = true) &&
                        activeTopic.second.equals(topicName, ignoreCase = true)
                    ) {
                        {
                            // Setting stopRequested before launching makes the next recomposition
                            // build a null callback, so a second tap cannot send another stop
                            // while the first runs. Nothing in this function sets it back to
                            // false.
                            stopRequested.value = true
                            scope.launch {
                                viewModel.stopTopicLocationSharing(chatId, currentUserId, topicType, topicName)
                            }
                        }
                    } else {
                        null
                    }
                // The third callback stops the user's own live location for this chat through the
                // view model, with none of the topic checks above.
                ActiveLiveLocationBanner(
                    expiresAtText,
                    onStopTopicSharing,
                    { scope.launch { viewModel.stopLiveLocation(chatId, currentUserId) } }
                )
                HorizontalDivider()
            }
            // A banner for someone else's live location; tapping it opens a map from the given
            // context and location row.
            if (otherLiveLocation != null) {
                val lastUpdatedText = formatLastUpdated(otherLiveLocation.lastUpdated)
                SharedLocationBanner(
                    liveLocationSharerName,
                    lastUpdatedText,
                    { openLiveLocationMap(context, otherLiveLocation) }
                )
                HorizontalDivider()
            }
        } else {
            // Chats that are not topics get an inline banner with a countdown instead of
            // ActiveLiveLocationBanner.
            if (isSharingLocation.value && sharingChatId.value == chatId) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(AccentColor.copy(alpha = 0.06f))
                        .padding(horizontal = 14.dp, vertical = 8.dp),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Box(
                        modifier = Modifier.size(28.dp).clip(CircleShape).background(AccentColor),
                        contentAlignment = Alignment.Center
                    ) {
                        Text("\ud83d\udccd", fontSize = 13.sp)
                    }
                    Column(Modifier.weight(1f)) {
                        Text(
                            j0.o_2.I("Compartiendo ubicaci\u00f3n en vivo"),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.SemiBold
                        )
                        val expiresAt = sharingExpiresAt.value
                        if (expiresAt != null) {
                            // Integer seconds are divided by 60 and truncated, then clamped at
                            // zero. For 7500 s left this gives 125, shown as "Termina en 2h 5m";
                            // 2700 s shows "Termina en 45 min"; 59 s or a past expiry shows
                            // "Termina en 0 min". The value is recomputed only on recomposition.
                            val minutesLeft =
                                ((expiresAt.epochSecond - Instant.now().epochSecond) / 60).coerceAtLeast(0L)
                            val remainingText = if (minutesLeft >= 60L) {
                                "Termina en ${minutesLeft / 60}h ${minutesLeft % 60}m"
                            } else {
                                "Termina en $minutesLeft min"
                            }
                            Text(
                                remainingText,
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                fontSize = 11.sp
                            )
                        }
                    }
                    // Stops sharing directly through LiveLocationManager, without a chat or user
                    // id, unlike the view model calls used for topic chats.
                    TextButton(onClick = { scope.launch { LiveLocationManager.stopSharing() } }) {
                        Text("Detener")
                    }
                }
                HorizontalDivider()
            }
        }

        // The error strip follows uiState.errorMessage and stays until OK calls
        // viewModel.clearError.
        val statusMessage = uiState.value.errorMessage
        if (statusMessage != null) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colorScheme.error.copy(alpha = 0.08f))
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    statusMessage,
                    Modifier.weight(1f),
                    color = MaterialTheme.colorScheme.error,
                    fontSize = 12.5.sp
                )
                TextButton(onClick = { viewModel.clearError() }) {
                    Text("OK")
                }
            }
        }

        // The third callback sends the given content as a new message, with no reply id and a null
        // third argument, and then clears the selection.
        if (selection.isActive) {
            SelectionActionBar(
                selection,
                onSelectionAction,
                { content -> onSendMessage(content, null, null); viewModel.clearSelection() }
            )
        }

        // Shortcuts appear only outside selection mode, when not hidden and when a suggestion
        // exists. otherName is null when the other profile has not loaded. Picking a shortcut
        // replaces the whole draft rather than appending to it.
        if (!selection.isActive && !hideNetworkSuggestion) {
            if (networkSuggestion != null) {
                val otherName = otherProfile.value?.let { DisplayName.of(it.fullName) }
                AtajosConsulta(networkSuggestion, otherName, { text -> messageText.value = text })
            }
        }

        // The reply preview shows the target's content on one line, and the close button clears
        // replyingTo so the next send carries no reply id.
        val reply = replyingTo.value
        if (reply != null) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(Modifier.width(3.dp).height(32.dp).background(AccentColor))
                Spacer(Modifier.width(8.dp))
                Column(Modifier.weight(1f)) {
                    Text(
                        "Respondiendo",
                        color = AccentColor,
                        fontSize = 10.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                    Text(
                        reply.content,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        fontSize = 12.sp,
                        maxLines = 1
                    )
                }
                IconButton(onClick = { replyingTo.value = null }) {
                    Text("\u2715")
                }
            }
        }

        // navigationBarsPadding followed by imePadding keeps the composer above both the system
        // navigation bar and the on-screen keyboard.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .navigationBarsPadding()
                .imePadding()
                .padding(horizontal = 12.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The propose button is shown only when proposing is allowed and the chat is not a
            // group. proposeEnabled only disables the click; the button stays visible.
            if (canProposeRole && !isGroupChat) {
                Box(
                    modifier = Modifier
                        .size(44.dp)
                        .clip(CircleShape)
                        .background(ProposeColor.copy(alpha = 0.12f))
                        .clickable(enabled = proposeEnabled) {
                            // Both dialog fields are written before showRoleDialog, so the dialog
                            // already has its topic and target when it appears.
                            roleDialogTopic.value = topicName
                            roleDialogTarget.value = topicType
                            showRoleDialog.value = true
                        }
                        .semantics { role = Role.Button }
                        .testTag("papel.proponer"),
                    contentAlignment = Alignment.Center
                ) {
                    Text("\ud83e\udd1d", fontSize = 20.sp)
                }
            }

            Box(
                modifier = Modifier
                    .size(44.dp)
                    .clip(CircleShape)
                    .background(AccentColor.copy(alpha = 0.12f))
                    .clickable(enabled = !uiState.value.isUploadingImage) { imagePicker.launch("image/*") }
                    .semantics { role = Role.Button },
                contentAlignment = Alignment.Center
            ) {
                if (uiState.value.isUploadingImage) {
                    CircularProgressIndicator(Modifier.size(18.dp), color = AccentColor, strokeWidth = 2.dp)
                } else {
                    Text("\ud83d\udcf7", fontSize = 20.sp)
                }
            }

            // The location button only opens the location sheet, and is disabled with a spinner
            // while isLocating is true.
            if (showLocationButton) {
                Box(
                    modifier = Modifier
                        .size(44.dp)
                        .clip(CircleShape)
                        .background(InfoColor.copy(alpha = 0.12f))
                        .clickable(enabled = !isLocating.value) { showLocationSheet.value = true }
                        .semantics { role = Role.Button }
                        .testTag("chat.ubicacion"),
                    contentAlignment = Alignment.Center
                ) {
                    if (isLocating.value) {
                        CircularProgressIndicator(Modifier.size(18.dp), color = InfoColor, strokeWidth = 2.dp)
                    } else {
                        Text("\ud83d\udccd", fontSize = 20.sp)
                    }
                }
            }

            // Each edit updates the local draft and notifies the view model. Focus changes feed
            // isInputFocused, which ChatHeader also receives above.
            OutlinedTextField(
                value = messageText.value,
                onValueChange = { text ->
                    messageText.value = text
                    viewModel.onDraftChanged(text)
                },
                modifier = Modifier
                    .weight(1f)
                    .testTag("chat.compositor")
                    .onFocusChanged { isInputFocused.value = it.isFocused },
                placeholder = { Text("Mensaje") },
                maxLines = 4,
                shape = RoundedCornerShape(24.dp),
                colors = OutlinedTextFieldDefaults.colors(
                    unfocusedContainerColor = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.06f),
                    focusedBorderColor = AccentColor.copy(alpha = 0.5f),
                    unfocusedBorderColor = Color.Transparent
                )
            )

            // The microphone replaces the send button only when voice is enabled, the draft is
            // blank and no audio upload is running. Otherwise the send box is shown, and it
            // displays the audio-upload spinner.
            if (voiceEnabled && messageText.value.isBlank() && !uiState.value.isUploadingAudio) {
                Box(
                    modifier = Modifier
                        .size(44.dp)
                        .clip(CircleShape)
                        .background(
                            if (isRecording.value) {
                                // Both branches must be a Brush because background receives a
                                // Brush. The idle state uses a two-stop gradient of the same color
                                // to get a flat fill.
                                AccentGradient
                            } else {
                                Brush.horizontalGradient(
                                    listOf(AccentColor.copy(alpha = 0.12f), AccentColor.copy(alpha = 0.12f))
                                )
                            }
                        )
                        // Hold to record, release to send
                        .pointerInput(Unit) {
                            // Without audio permission a press only requests it and returns, so
                            // nothing is recorded on that press; the user has to press again once
                            // permission is granted.
                            detectTapGestures(
                                onPress = {
                                    if (!viewModel.hasAudioPermission(context)) {
                                        audioPermissionLauncher.launch(android.Manifest.permission.RECORD_AUDIO)
                                    } else {
                                        // Recording starts, the start time is stamped, the seconds
                                        // counter is reset and the flag is raised. tryAwaitRelease
                                        // then suspends until the pointer lifts or the gesture is
                                        // cancelled, and its result is not checked.
                                        viewModel.startVoiceRecording(context)
                                        recordingStartedAt.value = System.currentTimeMillis()
                                        recordingSeconds.intValue = 0
                                        isRecording.value = true
                                        tryAwaitRelease()
                                        isRecording.value = false
                                        // The reply id is read after release, so a reply chosen
                                        // before the press is attached to the voice message and
                                        // then cleared below.
                                        viewModel.stopVoiceRecordingAndSend(
                                            chatId,
                                            currentUserId,
                                            topicName,
                                            topicType,
                                            replyingTo.value?.id
                                        )
                                        replyingTo.value = null
                                    }
                                }
                            )
                        }
                        .semantics { role = Role.Button },
                    contentAlignment = Alignment.Center
                ) {
                    Text(if (isRecording.value) "\u23fa" else "\ud83c\udfa4", fontSize = 20.sp)
                }
            } else {
                // The send box shows the accent gradient only while the draft has non-whitespace
                // text.
                Box(
                    modifier = Modifier
                        .size(44.dp)
                        .clip(CircleShape)
                        .background(
                            if (!messageText.value.isBlank()) {
                                AccentGradient
                            } else {
                                Brush.horizontalGradient(
                                    listOf(
                                        MaterialTheme.colorScheme.onSurface.copy(alpha = 0.1f),
                                        MaterialTheme.colorScheme.onSurface.copy(alpha = 0.1f)
                                    )
                                )
                            }
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    // While audio uploads, a spinner replaces the send button, so nothing can be
                    // sent until the upload ends.
                    if (uiState.value.isUploadingAudio) {
                        CircularProgressIndicator(Modifier.size(18.dp), color = AccentColor, strokeWidth = 2.dp)
                    } else {
                        // Sends the draft with the current reply id and a null third argument,
                        // then clears the draft in the view model and locally, and drops the reply
                        // target. isBlank blocks whitespace-only drafts, but non-blank text is
                        // passed without trimming, and sending is disabled while uiState.isSending
                        // is true.
                        IconButton(
                            onClick = {
                                onSendMessage(messageText.value, replyingTo.value?.id, null)
                                viewModel.onDraftChanged("")
                                messageText.value = ""
                                replyingTo.value = null
                            },
                            enabled = !messageText.value.isBlank() && !uiState.value.isSending
                        ) {
                            Text("\u27a4", fontSize = 20.sp)
                        }
                    }
                }
            }
        }

        // The recording indicator under the composer shows recordingSeconds. This function only
        // resets that counter to zero when a press starts and never increments it.
        if (isRecording.value) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(Modifier.size(9.dp).clip(CircleShape).background(MaterialTheme.colorScheme.error))
                Text(
                    "Grabando\u2026 ${recordingSeconds.intValue}s  \u00b7  solt\u00e1 para enviar",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium
                )
            }
        }
    }
}
