package com.renvonex.app.viewmodel

/** The chat list's state under the name its screens use: ChatListViewModel.uiState holds a [ChatListState]. */
typealias ChatListUiState = ChatListState

/** The load error the list shows, read by the screens as `error` (set as [ChatListState.loadError]). */
val ChatListState.error: String? get() = loadError

/** A search hit's conversation, as the list opens it: the conversation id is the other user's id. */
val MessageSearchHit.conversationId: String get() = otherUserId

/** What a chat request is about, read by its card as `topicTitle` (set as [ChatRequestPreview.serviceTitle]). */
val ChatRequestPreview.topicTitle: String? get() = serviceTitle
