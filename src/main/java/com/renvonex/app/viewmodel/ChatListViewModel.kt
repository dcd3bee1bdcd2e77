package com.renvonex.app.viewmodel

import com.renvonex.app.ui.screens.chat.ChatListHandler
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvonex.app.data.SessionReconciler
import com.renvonex.app.data.model.Message
import com.renvonex.app.data.supabase
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns
import io.github.jan.supabase.postgrest.query.Order
import io.github.jan.supabase.realtime.RealtimeChannel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The chat list: the user's conversations (messages grouped by other user and subject), the
 * archived ones, the message search and the pending chat requests. Request actions, deleting
 * and unarchiving live in their own files as functions on this class.
 */
class ChatListViewModel : ViewModel() {

    /** Screen state; the screen's handlers and the action files both write it. */
    val uiState = MutableStateFlow(ChatListState())

    /** The signed-in user the list belongs to; set by [setUserId] and [load]. */
    @JvmField var userId: String? = null // a field: the setter would clash with setUserId below

    /** The inbox realtime channel, once subscribed. */
    var channel: RealtimeChannel? = null


    fun setUserId(uid: String) {
        userId = uid
    }

    /** Loads the conversations of [userId] in the background. */
    fun load(userId: String) {
        this.userId = userId
        viewModelScope.launch { loadThreads(userId) }
        viewModelScope.launch { fetchChatRequests(userId) }
        viewModelScope.launch { loadGroups(userId) }
    }

    /** Clears the errors shown on the screen. */
    fun clearError() {
        uiState.value = uiState.value.copy(loadError = null, requestActionError = null)
    }

    /**
     * Stores the query and searches the user's messages: the restored chat.ChatListHandler kind 2 (under
     * two characters after trimming the results clear without a search).
     */
    fun onSearchQueryChange(query: String) = ChatListHandler(this, 2)(query)

    /**
     * Searches the user's messages (search_my_messages): the restored [SearchMessagesLambda] (same view model
     * and query). Any failure, a cancellation too, empties the results, so hits from an earlier
     * search are not left showing.
     */
    suspend fun searchMessages(query: String) {
        kotlinx.coroutines.coroutineScope {
            (SearchMessagesLambda(this@ChatListViewModel, null, query) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)(this)
        }
    }

    /** Accepts a pending chat request and reloads the list (acceptChatRequest). */
    fun acceptRequest(userId: String, requestId: String) {
        viewModelScope.launch { acceptChatRequest(requestId, userId) }
    }

    /** Ignores a pending chat request (rejectChatRequest). */
    fun ignoreRequest(userId: String, requestId: String) {
        viewModelScope.launch { rejectChatRequest(requestId) }
    }

    /**
     * Loads the conversations of [userId]: messages on the user's side that the user has not
     * deleted, newest first, grouped by other user and subject.
     */
    suspend fun loadThreads(userId: String) {
        uiState.value = uiState.value.copy(isLoading = uiState.value.conversations.isEmpty(), loadError = null)
        try {
            SessionReconciler.ensureFresh()
            val messages = fetchMessages(userId, archived = false)
            val conversations = buildConversations(userId, messages)
            uiState.value = uiState.value.copy(
                conversations = conversations,
                unreadCount = conversations.sumOf { it.unreadCount },
                isLoading = false,
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            uiState.value = uiState.value.copy(isLoading = false, loadError = "No se pudieron cargar los chats.")
        }
    }

    /** Loads the archived conversations of [userId]: those the user deleted on their side. */
    suspend fun refreshConversations(userId: String) {
        uiState.value = uiState.value.copy(isLoadingArchived = true)
        try {
            val messages = fetchMessages(userId, archived = true)
            uiState.value = uiState.value.copy(
                archivedConversations = buildConversations(userId, messages),
                isLoadingArchived = false,
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            uiState.value = uiState.value.copy(isLoadingArchived = false)
        }
    }

    /** The user's messages, newest first: deleted on the user's side when [archived], else kept. */
    private suspend fun fetchMessages(userId: String, archived: Boolean): List<Message> =
        supabase.postgrest["messages"].select {
            filter {
                or {
                    and {
                        eq("sender_id", userId)
                        eq("deleted_by_sender", archived)
                    }
                    and {
                        eq("receiver_id", userId)
                        eq("deleted_by_receiver", archived)
                    }
                }
            }
            order(column = "created_at", order = Order.DESCENDING)
            limit(500)
        }.decodeList<Message>()

    /**
     * Groups [messages] (newest first) into one conversation per other user, with the newest
     * message and its subject (service or solicitud, with its title), the count of unread incoming
     * ones and the other user's name and avatar. One per other user: the row's id is that user's id,
     * which the list uses as its item key and the chat route opens.
     */
    private suspend fun buildConversations(userId: String, messages: List<Message>): List<ChatConversation> {
        val groups = messages
            .filter { (if (it.senderId == userId) it.receiverId else it.senderId) != null }
            .groupBy { m -> if (m.senderId == userId) m.receiverId!! else m.senderId }
        if (groups.isEmpty()) return emptyList()
        val profiles = fetchProfiles(groups.keys)
        val newestOf = groups.mapValues { it.value.first() }
        val titles = fetchTitlesById(
            newestOf.values.mapNotNull { it.serviceId }.toSet(),
            newestOf.values.mapNotNull { it.solicitudId }.toSet(),
        )
        return groups.map { (other, list) ->
            val newest = list.first()
            val profile = profiles[other]
            ChatConversation(
                id = other,
                otherUserId = other,
                otherUserName = profile?.fullName,
                otherUserAvatar = profile?.avatarUrl,
                lastMessage = newest.content,
                lastMessageAt = newest.createdAt,
                unreadCount = list.count { it.receiverId == userId && !it.isRead },
                serviceId = newest.serviceId,
                solicitudId = newest.solicitudId,
                topicTitle = newest.solicitudId?.let { titles[it] } ?: newest.serviceId?.let { titles[it] },
            )
        }.sortedByDescending { it.lastMessageAt }
    }

    @Serializable
    internal data class ProfileName(
        val id: String,
        @SerialName("full_name") val fullName: String? = null,
        @SerialName("avatar_url") val avatarUrl: String? = null,
    )

    @Serializable
    internal data class TitleRow(val id: String, val title: String? = null)

    /** Names and avatars of [ids]; empty when the read fails. */
    private suspend fun fetchProfiles(ids: Set<String>): Map<String, ProfileName> = runCatching {
        supabase.postgrest["profiles"].select(Columns.list("id", "full_name", "avatar_url")) {
            filter { isIn("id", ids.toList()) }
        }.decodeList<ProfileName>().associateBy { it.id }
    }.getOrDefault(emptyMap())

    /** Titles of the services and solicitudes the conversations are about, by id. */
    suspend fun fetchTitlesById(serviceIds: Set<String>, solicitudIds: Set<String>): Map<String, String> {
        val titles = HashMap<String, String>()
        if (serviceIds.isNotEmpty()) runCatching {
            supabase.postgrest["services"].select(Columns.list("id", "title")) {
                filter { isIn("id", serviceIds.toList()) }
            }.decodeList<TitleRow>().forEach { row -> row.title?.let { titles[row.id] = it } }
        }
        if (solicitudIds.isNotEmpty()) runCatching {
            supabase.postgrest["solicitudes"].select(Columns.list("id", "title")) {
                filter { isIn("id", solicitudIds.toList()) }
            }.decodeList<TitleRow>().forEach { row -> row.title?.let { titles[row.id] = it } }
        }
        return titles
    }

    // ── The pending chat requests (the Tratos tab's "Solicitudes de chat" cards) ──

    @Serializable
    internal data class ChatRequestRow(
        val id: String,
        @SerialName("sender_id") val senderId: String,
        @SerialName("receiver_id") val receiverId: String,
        @SerialName("service_id") val serviceId: String? = null,
        val message: String = "",
        @SerialName("created_at") val createdAt: String? = null,
    )

    /**
     * Loads the requests still pending for [forUserId] (else the list's [userId]), newest first, with their
     * sender's name and avatar and their service's title. A failed read leaves the list as it was.
     */
    suspend fun fetchChatRequests(forUserId: String?) {
        val uid = forUserId ?: userId ?: return
        val rows = runCatching {
            supabase.postgrest["chat_requests"].select {
                filter { eq("receiver_id", uid); eq("status", "pending") }
                order("created_at", Order.DESCENDING)
            }.decodeList<ChatRequestRow>()
        }.getOrNull() ?: return
        val senders = if (rows.isEmpty()) emptyMap() else fetchProfiles(rows.map { it.senderId }.toSet())
        val serviceIds = rows.mapNotNull { it.serviceId }.distinct()
        val titles = if (serviceIds.isEmpty()) emptyMap() else runCatching {
            supabase.postgrest["services"].select(Columns.list("id", "title")) { filter { isIn("id", serviceIds) } }
                .decodeList<TitleRow>().associate { it.id to it.title }
        }.getOrDefault(emptyMap())
        uiState.value = uiState.value.copy(chatRequests = rows.map { row ->
            val sender = senders[row.senderId]
            ChatRequestPreview(
                id = row.id,
                senderId = row.senderId,
                receiverId = row.receiverId,
                serviceId = row.serviceId,
                serviceTitle = row.serviceId?.let { titles[it] },
                senderName = com.renvonex.app.data.DisplayName.of(sender?.fullName),
                senderAvatarUrl = sender?.avatarUrl,
                message = row.message,
                createdAt = row.createdAt,
            )
        })
    }

    // ── The user's group chats (the Chats tab's group rows) ──

    /** A group_members row read for its group: the groups one is in, and (through [GroupMemberIdSource]) their sizes. */
    @Serializable
    data class GroupMemberIdRow(@SerialName("group_id") val groupId: String)

    @Serializable
    internal data class GroupRow(val id: String, val name: String? = null)

    @Serializable
    internal data class GroupLastMessage(@SerialName("group_id") val groupId: String, val content: String? = null)

    /**
     * Loads the groups [userId] is a member of, newest first, each with its member count and its newest
     * message. A failed read leaves the groups as they were.
     */
    suspend fun loadGroups(userId: String) {
        try {
            val ids = supabase.postgrest["group_members"].select(Columns.list("group_id")) {
                filter { eq("user_id", userId) }
            }.decodeList<GroupMemberIdRow>().map { it.groupId }
            if (ids.isEmpty()) {
                uiState.value = uiState.value.copy(groups = emptyList())
                return
            }
            val rows = supabase.postgrest["group_chats"].select(Columns.list("id", "name")) {
                filter { isIn("id", ids) }
                order("created_at", Order.DESCENDING)
            }.decodeList<GroupRow>()
            val counts = GroupMemberIdSource(
                supabase.postgrest["group_members"].select(Columns.list("group_id")) {
                    filter { isIn("group_id", ids) }
                }.decodeList<GroupMemberIdRow>()
            ).eachCount()
            val newest = supabase.postgrest["group_messages"].select(Columns.list("group_id", "content")) {
                filter { isIn("group_id", ids) }
                order("created_at", Order.DESCENDING)
            }.decodeList<GroupLastMessage>().distinctBy { it.groupId }.associate { it.groupId to it.content }
            uiState.value = uiState.value.copy(groups = rows.map { GroupPreview(it.id, it.name, counts[it.id] ?: 0, newest[it.id]) })
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
        }
    }
}
