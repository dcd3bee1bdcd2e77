package com.renvonex.app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvonex.app.data.Analytics
import com.renvonex.app.data.IdFila
import com.renvonex.app.data.PushPermission
import com.renvonex.app.data.SessionReconciler
import com.renvonex.app.data.model.Message
import com.renvonex.app.data.supabase
import filters.applyServiceFilter
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns
import io.github.jan.supabase.postgrest.query.Order
import io.github.jan.supabase.realtime.RealtimeChannel
import io.github.jan.supabase.realtime.broadcast
import io.github.jan.supabase.realtime.broadcastFlow
import io.github.jan.supabase.realtime.channel
import io.github.jan.supabase.realtime.realtime
import io.github.jan.supabase.storage.storage
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import session.SessionInfo

class ChatViewModel : ViewModel() {

    internal val _uiState = MutableStateFlow(
        ChatState(
            messages = emptyList(),
            isLoading = true,
            isSending = false,
            isUploadingImage = false,
            isUploadingAudio = false,
            sendError = null,
            unsentMessage = null,
            loadError = null,
            reactions = emptyMap(),
            isOtherTyping = false,
            firstUnreadId = null,
        )
    )
    val uiState: StateFlow<ChatState> = _uiState

    private val _errors = MutableStateFlow<String?>(null)
    val errors: StateFlow<String?> = _errors

    internal var messageChannel: RealtimeChannel? = null
    private var currentUserId: String? = null
    private var otherUserId: String? = null
    internal var session: SessionInfo? = null
    private var initialLoadDone = false

    internal var typingChannel: RealtimeChannel? = null
    private var typingJob: Job? = null
    internal var presenceChannel: RealtimeChannel? = null
    private var presenceJob: Job? = null

    fun addParticipants(userId: String, otherUserId: String, session: SessionInfo?) {
        currentUserId = userId
        this.otherUserId = otherUserId
        this.session = session
        viewModelScope.launch { loadMessages(userId, otherUserId, session) }
        // The message channel and presence channel are created only once per ViewModel. Later
        // calls only reload messages.
        if (messageChannel == null) viewModelScope.launch { subscribeChatChannel(userId, otherUserId, session) }
        if (presenceChannel == null) viewModelScope.launch { subscribePresence(userId, otherUserId) }
        // The pair's typing channel, once per ViewModel too (TypingSubscriber).
        if (typingChannel == null) viewModelScope.launch { typingSubscriber(userId, otherUserId, this@ChatViewModel) }
    }

    /** The other participant's typing broadcast: "… está escribiendo" shows while [escribiendo]. */
    fun alRecibirTyping(userId: String, escribiendo: Boolean) {
        _uiState.update { it.copy(isOtherTyping = escribiendo) }
    }

    /** A realtime change on the chat's messages reloads them (ChatRealtimeListener). */
    fun onRealtimeChange() = refreshChat()

    fun refreshChat() {
        val cu = currentUserId ?: return
        val ou = otherUserId  ?: return
        viewModelScope.launch { loadMessages(cu, ou, session) }
    }

    fun startSubscriptions(isTyping: Boolean) {
        if (currentUserId == null) return
        // The previous typing upsert is cancelled so that one left over from an earlier call can't
        // run after a newer state.
        typingJob?.cancel()
        viewModelScope.launch { subscribeTyping(isTyping) }
        if (isTyping) typingJob = viewModelScope.launch { sendTyping() }
        // The other side hears it on the pair's typing channel (the broadcast of red's avisarEscribiendo).
        val uid = currentUserId!!
        typingChannel?.let { ch -> viewModelScope.launch { runCatching { ch.broadcast("typing", TypingPayload(uid, isTyping)) } } }
    }

    private fun mapError(raw: String?): String = errorMessage(raw)

    companion object {
        /** The user-facing text for a failed send (the chat's other senders call it by this name). */
        fun errorMessage(raw: String?): String {
            val p = raw?.lowercase() ?: ""
            return when {
                "baneado_no_" in p -> "Tu cuenta tiene restricciones y no puede hacer esto. Escribinos a soporte@app.example."
                "rate_limit" in p || "rate limit" in p -> "Estás enviando mensajes muy rápido. Esperá un minuto."
                "too_many_unread" in p -> "El receptor no respondió tus mensajes anteriores. Esperá a que vea tu chat."
                "blocked" in p || "row-level security" in p || "is_blocked_between" in p -> "No podés enviar mensajes a este usuario."
                "network" in p || "offline" in p -> "Sin conexión. Revisá tu internet."
                else -> "No se pudo enviar el mensaje. Intentá de nuevo."
            }
        }
    }

    internal suspend fun loadMessages(currentUserId: String, receiverId: String, sessionInfo: SessionInfo?) {
        // The spinner shows only while the list is empty, so a refresh keeps the current messages
        // on screen.
        _uiState.value = _uiState.value.copy(isLoading = _uiState.value.messages.isEmpty(), loadError = null)
        try {
            val results = supabase.postgrest["messages"].select {
                filter {
                    // Messages in either direction that the respective side hasn't deleted
                    or {
                        and {
                            eq("sender_id", currentUserId)
                            eq("receiver_id", receiverId)
                            eq("deleted_by_sender", false)
                        }
                        and {
                            eq("sender_id", receiverId)
                            eq("receiver_id", currentUserId)
                            eq("deleted_by_receiver", false)
                        }
                    }
                    applyServiceFilter(sessionInfo)
                }
                // Sorting newest first and then limiting takes the latest 200; the later
                // reversed() puts them oldest first. The id sort breaks ties between equal
                // timestamps.
                order(column = "created_at", order = Order.DESCENDING)
                order(column = "id", order = Order.DESCENDING)
                limit(200)
            }.decodeList<Message>().reversed()

            // First unread incoming message, only determined on the first load
            if (!initialLoadDone) {
                // This is set before the lookup so later refreshes never move the unread marker,
                // even after those messages were marked read.
                initialLoadDone = true
                // Since the list is oldest first, this is the earliest unread incoming message.
                val firstUnread = results.firstOrNull { it.receiverId == currentUserId && !it.isRead }?.id
                _uiState.value = _uiState.value.copy(firstUnreadId = firstUnread)
            }

            _uiState.value = _uiState.value.copy(
                messages    = results,
                isLoading   = false,
            )
            val ids = results.map { it.id }
            if (ids.isNotEmpty()) viewModelScope.launch { markMessagesRead(results.filter { it.receiverId == currentUserId && !it.isRead }.map { it.id }) }
            if (ids.isNotEmpty()) viewModelScope.launch { loadReactions(ids) }
            // A load builds the realtime channel only when there is none yet, so reloads keep the one
            // channel and its collector.
            if (messageChannel == null) viewModelScope.launch { subscribeChatChannel(currentUserId, receiverId, sessionInfo) }
        } catch (e: Exception) {
            _uiState.value = _uiState.value.copy(isLoading = false, loadError = "No se pudieron cargar los mensajes.")
        }
    }

    private suspend fun markMessagesRead(ids: List<String>) {
        // Best-effort read-receipt updates. Runs concurrently so a marking for N IDs
        // doesn't block, and a single failure drops only that ID.
        coroutineScope {
            ids.map { id ->
                async {
                    runCatching {
                        supabase.postgrest["messages"].update(
                            buildJsonObject { put("is_read", JsonPrimitive(true)) }
                        ) { filter { eq("id", id) } }
                    }
                }
            }.forEach { it.await() }
        }
    }

    private suspend fun subscribeChatChannel(currentUserId: String, receiverId: String, sessionInfo: SessionInfo?) {
        messageChannel?.let { runCatching { it.unsubscribe() } }
        messageChannel = null
        // Sorting makes the key the same whichever user is current. For example, ids "b" and "a"
        // give "a-b".
        val key1 = listOf(currentUserId, receiverId).sorted().joinToString("-")
        val key2 = listOf(receiverId, currentUserId).sorted().joinToString("-")
        // The nanoTime suffix gives every subscription its own topic name, so a rebuilt channel
        // never reuses the old one.
        val builtChannel = supabase.realtime.channel("chat_v3_${System.nanoTime()}") {
            // With own broadcasts received, the sender's messages also arrive through this flow.
            broadcast { receiveOwnBroadcasts = true }
        }
        builtChannel.broadcastFlow<Message>(event = "new_message")
            .filter { it.sessionKey == key1 || it.sessionKey == key2 }
            .onEach { message ->
                _uiState.update { state ->
                    // Cap at 200 messages — the cold load fetches 200; pruning keeps memory bounded
                    // when realtime pushes new entries. Older messages are still in the DB.
                    val updated = (state.messages + message).takeLast(200)
                    state.copy(messages = updated)
                }
                // Only incoming unread messages get a read update; the sender's own messages are
                // left alone.
                if (message.receiverId == currentUserId && !message.isRead) {
                    viewModelScope.launch { markMessagesRead(listOf(message.id)) }
                }
            }
            .launchIn(viewModelScope)
        messageChannel = builtChannel
        runCatching { builtChannel.subscribe() }
    }

    suspend fun insertMessage(
        senderId: String, receiverId: String?, solicitudId: String?,
        serviceId: String?, content: String, replyTo: String?,
    ) {
        // This is captured before the insert, because the refresh that follows it fills the list.
        val isFirstEverMessage = _uiState.value.messages.isEmpty()
        SessionReconciler.ensureFresh()

        supabase.postgrest["messages"].insert(buildJsonObject {
            put("sender_id", senderId)
            put("content", content)
            put("is_read", false)
            receiverId?.let { put("receiver_id", it) }
            solicitudId?.let { put("solicitud_id", it) }
            serviceId?.let { put("service_id", it) }
            replyTo?.let { put("reply_to_message_id", it) }
        })
        // refreshChat launches the reload without waiting, so this returns before the list
        // updates.
        refreshChat()
        PushPermission.requestForFirstMeaningfulAction(PushPermission.Trigger.FIRST_MESSAGE)
        if (isFirstEverMessage && receiverId != null) Analytics.messageStarted(receiverId)
    }

    fun sendMessage(
        senderId: String, receiverId: String?, requestId: String? = null,
        serviceId: String? = null, content: String, replyToId: String? = null,
    ) {
        // Blank content is dropped without any error being shown. A failed insert shows as the send error.
        if (content.isBlank()) return
        viewModelScope.launch {
            try {
                insertMessage(senderId, receiverId, requestId, serviceId, content, replyToId)
            } catch (e: Exception) {
                _uiState.update { it.copy(sendError = mapError(e.message)) }
            }
        }
    }

    // Sends each content as its own message; returns a user-facing error, or null when all were sent.
    suspend fun sendMessages(
        senderId: String, receiverId: String?, serviceId: String?,
        solicitudId: String?, contents: List<String>,
    ): String? {
        return try {
            // The first failing insert stops the loop, and the messages before it stay sent.
            for (content in contents) {
                insertMessage(senderId, receiverId, solicitudId, serviceId, content, null)
            }
            null
        } catch (e: Exception) {
            // Reloading shows whichever messages made it in before the failure.
            refreshChat()
            mapError(e.message)
        }
    }

    fun unsubscribeTyping() {
        presenceJob?.cancel(); presenceJob = null
        // The field is cleared before removal is launched, so a second call finds null and does
        // not remove the channel twice.
        val ch = typingChannel; typingChannel = null
        _errors.value = null
        ch?.let { viewModelScope.launch { runCatching { supabase.realtime.removeChannel(it) } } }
    }

    private suspend fun subscribeTyping(isTyping: Boolean) {
        if (isTyping) sendTyping() else clearTypingState()
    }

    private suspend fun sendTyping() {
        // The lowercased id is the row key, and clearTypingState uses the same form so both write
        // the same row.
        val uid = currentUserId?.lowercase() ?: return
        runCatching {
            supabase.postgrest["service_chats"].upsert(buildJsonObject {
                put("user_id", JsonPrimitive(uid))
                put("is_typing", JsonPrimitive(true))
            })
        }
    }

    private suspend fun subscribePresence(currentUserId: String, receiverId: String) {
        presenceChannel?.let { runCatching { it.unsubscribe() } }
        presenceChannel = null
        val ch = supabase.realtime.channel("presence_v8") {
            presence { key = currentUserId }
        }
        presenceChannel = ch
        runCatching { ch.subscribe() }
        viewModelScope.launch {
            ch.presenceChangeFlow().collect {
                // Any presence change resets isOtherTyping to false; nothing in this flow sets it
                // to true.
                _uiState.update { it.copy(isOtherTyping = false) }
            }
        }
    }

    /** ChatLifecycleObserver kind 1's ON_STOP: leaving the screen ends the typing signal, as [onCleared] does. */
    fun onScreenStopped() {
        typingJob?.cancel()
        viewModelScope.launch { clearTypingState() }
    }

    override fun onCleared() {
        typingJob?.cancel()
        // The scope is already cancelled here: NonCancellable lets the channels leave the realtime client and the typing state clear.
        viewModelScope.launch(NonCancellable) { cleanupChannels(); clearTypingState() }
    }

    private suspend fun clearTypingState() {
        val uid = currentUserId?.lowercase() ?: return
        runCatching {
            supabase.postgrest["service_chats"].upsert(buildJsonObject {
                put("user_id", JsonPrimitive(uid))
                put("is_typing", JsonPrimitive(false))
            })
        }
    }

    // MARK: - Soft-delete
    // Sets the per-side delete flag (deleted_by_sender/receiver). Returns an error message,
    // or null once the message has been removed from the state.
    suspend fun deleteMessage(message: Message, sideUserId: String): String? {
        val cleanMessageId = message.id.lowercase()
        // The id is compared ignoring case. A sender hides the message on their side, and anyone
        // else hides it on the receiver side.
        val updateColumn = if (message.senderId.equals(sideUserId, ignoreCase = true))
            "deleted_by_sender" else "deleted_by_receiver"

        val updated = try {
            SessionReconciler.ensureFresh()
            supabase.postgrest["messages"].update({ set(updateColumn, true) }) {
                filter { eq("id", cleanMessageId) }
                // Selecting the id returns the updated rows, so an empty list means no row was
                // changed.
                select(Columns.list("id"))
            }.decodeList<IdFila>()
        } catch (e: Exception) {
            // Exceptions are folded into an empty result and reported as the same error as a no-op
            // update.
            emptyList()
        }
        if (updated.isEmpty()) return "No se pudo borrar el mensaje. Intentá de nuevo."

        // The message is removed by its original id, not the lowercased one sent to the server.
        _uiState.value = _uiState.value.copy(messages = _uiState.value.messages.filter { it.id != message.id })
        return null
    }

    // MARK: - Chat Search
    // One-shot ilike query over the current conversation.
    suspend fun fetchMessages(query: String): List<Message>? {
        val cu = currentUserId ?: return null
        val ou = otherUserId ?: return null
        val sessionInfo = session

        return try {
            val results = supabase.postgrest["messages"].select {
                filter {
                    // "or" means msg is from A to B OR msg is from B to A (still matches search)
                    or {
                        and {
                            eq("sender_id", cu)
                            eq("receiver_id", ou)
                            eq("deleted_by_sender", false)
                        }
                        and {
                            eq("sender_id", ou)
                            eq("receiver_id", cu)
                            eq("deleted_by_receiver", false)
                        }
                    }
                    applyServiceFilter(sessionInfo)
                    // An empty query becomes "%%" and matches every message, up to the limit of
                    // 50.
                    ilike("content", "%$query%")
                }
                order("created_at", Order.DESCENDING)
                limit(50)
            }.decodeList<Message>()
            results
        } catch (e: Exception) {
            // Null means the search failed or no participants were set. An empty list means
            // nothing matched.
            null
        }
    }

    // ── The chat screen's composer, selection and live-location calls (ChatScreenContent) ──

    private val _selection = MutableStateFlow(com.renvonex.app.ui.screens.chat.MessageSelection())
    /** The messages selected in the chat; the selection bar shows while it is active. */
    val selection: StateFlow<com.renvonex.app.ui.screens.chat.MessageSelection> = _selection

    fun clearSelection() {
        _selection.value = com.renvonex.app.ui.screens.chat.MessageSelection()
    }

    /** The error row's OK: clears the shown send or load error. */
    fun clearError() {
        _uiState.update { it.copy(sendError = null, loadError = null) }
    }

    private val _draft = MutableStateFlow("")
    /** The composer's text, kept in step with the field. */
    val draft: StateFlow<String> = _draft
    /** The other side's live location row, as LiveLocationCollector receives it. */
    val liveLocation = MutableStateFlow<com.renvonex.app.data.LiveLocationManager.LiveLocationRow?>(null)

    /** Each change of the composer's text: kept as the draft, and the typing signal follows it. */
    fun onDraftChanged(text: String) {
        _draft.value = text
        startSubscriptions(text.isNotBlank())
    }

    fun hasAudioPermission(context: android.content.Context): Boolean =
        com.renvonex.app.data.VoiceRecorder.hasPermission(context)

    fun startVoiceRecording(context: android.content.Context) {
        com.renvonex.app.data.VoiceRecorder.start(context)
    }

    /**
     * Stops the voice note and sends it: uploads the clip to chat-media under [chatId]'s folder and sends
     * "[AUDIO]<seconds>|<url>" to the chat's other participant ([topicType] is the service, [topicName] the
     * solicitud). A clip too short or failed (VoiceRecorder.stop gives null) sends nothing.
     */
    suspend fun stopVoiceRecordingAndSend(
        chatId: String, currentUserId: String, topicName: String?, topicType: String?, replyToId: String?,
    ) {
        val recording = com.renvonex.app.data.VoiceRecorder.stop() ?: return
        com.renvonex.app.data.RemoteConfig.ensureLoaded()
        if (!com.renvonex.app.data.RemoteConfig.state.value.vivo(com.renvonex.app.data.RemoteConfig.KillSwitch.NOTAS_DE_VOZ)) {
            _uiState.update { it.copy(sendError = "Las notas de voz están pausadas un momento.") }
            return
        }
        _uiState.update { it.copy(isUploadingAudio = true, sendError = null) }
        var uploadedPath: String? = null
        try {
            val objectName = "${chatId.lowercase()}/voice-${java.util.UUID.randomUUID()}.m4a"
            supabase.storage.from("chat-media").upload(objectName, recording.bytes) { upsert = false }
            uploadedPath = objectName
            val publicUrl = "${com.renvonex.app.data.SUPABASE_URL}/storage/v1/object/public/chat-media/$objectName"
            insertMessage(currentUserId, otherUserId, topicName, topicType, "[AUDIO]${recording.durationSeconds}|$publicUrl", replyToId)
        } catch (e: Exception) {
            val path = uploadedPath
            if (path != null) runCatching { supabase.storage.from("chat-media").delete(path) }
            _uiState.update { it.copy(sendError = mapError(e.message)) }
        }
        _uiState.update { it.copy(isUploadingAudio = false) }
    }

    /** Stops this user's live location (the banner's "Detener"). */
    suspend fun stopLiveLocation(chatId: String, currentUserId: String) {
        com.renvonex.app.data.LiveLocationManager.stopSharing()
    }

    /**
     * Stops the topic's live location from its chat and, with live locations and the location log on,
     * leaves the notice in the chat (as the chat's stopLiveLocation helper does).
     */
    suspend fun stopTopicLocationSharing(chatId: String, currentUserId: String, topicType: String?, topicName: String?) {
        com.renvonex.app.data.LiveLocationManager.stopSharing()
        com.renvonex.app.data.RemoteConfig.ensureLoaded()
        val config = com.renvonex.app.data.RemoteConfig.state.value
        if (config.featureFlags.liveLocations && config.bitacoraUbicacion) {
            sendMessages(currentUserId, otherUserId, topicType, topicName, listOf("📍 Se detuvo la ubicación en vivo"))
                ?.let { error -> _uiState.update { it.copy(sendError = error) } }
        }
    }

    /**
     * Sends a location text (SendLiveLocation's "[LOCATION_STATIC]lat,lng") to the chat's other participant on the
     * topic, as stopTopicLocationSharing sends its notice; a failed send shows as the send error.
     */
    suspend fun sendLocation(chatId: String, currentUserId: String, topicType: String?, topicName: String?, text: String) {
        sendMessages(currentUserId, otherUserId, topicType, topicName, listOf(text))
            ?.let { error -> _uiState.update { it.copy(sendError = error) } }
    }

    /**
     * Sends a picked image: compressed to JPEG (else its raw bytes), uploaded to chat-media under the other
     * participant's folder, and sent as "[IMAGE]<url>" (the same steps as the dispatch block's uploadChatImage).
     */
    suspend fun sendImage(context: android.content.Context, uri: android.net.Uri, currentUserId: String, session: SessionInfo?) {
        val receiver = otherUserId ?: return
        _uiState.update { it.copy(isUploadingImage = true, sendError = null) }
        var path: String? = null
        try {
            val bytes = com.renvonex.app.data.AvatarUploader.compressToJpeg(context, uri, maxDim = 1400, quality = 80)
                ?: context.contentResolver.openInputStream(uri)?.use { it.readBytes() }
                ?: error("Could not read image bytes")
            val uploadPath = "${receiver.lowercase()}/${java.util.UUID.randomUUID()}.jpg"
            supabase.storage.from("chat-media").upload(uploadPath, bytes) { upsert = false }
            path = uploadPath
            val imageUrl = "${com.renvonex.app.data.SUPABASE_URL}/storage/v1/object/public/chat-media/$uploadPath"
            insertMessage(currentUserId, receiver, session?.solicitudId, session?.serviceId, "[IMAGE]$imageUrl", null)
        } catch (e: Exception) {
            val failed = path
            if (failed != null) runCatching { supabase.storage.from("chat-media").delete(failed) }
            _uiState.update { it.copy(sendError = mapError(e.message)) }
        }
        _uiState.update { it.copy(isUploadingImage = false) }
    }

    // ── The message bubble's reactions (MessageBubble) ──

    /** The reactions of the messages [ids], by message id, into the state (toggleReactionCoroutine reloads them). */
    internal suspend fun loadReactions(ids: List<String>) {
        val rows = runCatching {
            supabase.postgrest["message_reactions"].select { filter { isIn("message_id", ids) } }.decodeList<MessageReaction>()
        }.getOrNull() ?: return
        _uiState.update { it.copy(reactions = rows.groupBy { row -> row.messageId }) }
    }

    /** The bubble's reaction tap: [userId]'s [emoji] on [messageId], set, replaced or taken back. */
    fun toggleReaction(messageId: String, userId: String, emoji: String) {
        viewModelScope.launch { toggleReactionCoroutine(messageId, emoji, userId) }
    }
}
