package com.renvonex.app.viewmodel

/** The chat list's state under the name its screens use: ChatListViewModel.uiState holds a [ChatListState]. */
typealias ChatListUiState = ChatListState

/** The load error the list shows, read by the screens as `error` (set as [ChatListState.loadError]). */
val ChatListState.error: String? get() = loadError
