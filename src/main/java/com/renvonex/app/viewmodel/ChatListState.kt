/*
 * Holds one immutable snapshot of the chat list screen: conversations and groups, unread counts,
 * loading and error flags, message search, pending chat requests and the archived view.
 */
package com.renvonex.app.viewmodel

/**
 * Defaults describe a screen that is still loading.
 */
data class ChatListState(
    val conversations: List<ChatConversation> = emptyList(),
    val groups: List<GroupPreview> = emptyList(),
    val groupUnread: Int = 0,
    val isLoading: Boolean = true,
    val unreadCount: Int = 0,
    val loadError: String? = null,
    val searchQuery: String = "",
    val searchResults: List<MessageSearchHit> = emptyList(),
    val isSearching: Boolean = false,
    val chatRequests: List<ChatRequestPreview> = emptyList(),
    val acceptingRequestId: String? = null,
    val requestActionError: String? = null,

    val showArchived: Boolean = false,
    val archivedConversations: List<ChatConversation> = emptyList(),
    val isLoadingArchived: Boolean = false,
)
