package com.renvonex.app.ui.screens.chat

import com.renvonex.app.data.NotificationBadgeStore

/**
 * The chats' sync that the home tab runs on each resume of a signed-in user (HomeLifecycleObserver).
 * The conversations themselves live in ChatListViewModel, which loads them when the mascot tab
 * opens; what the other tabs show of them is that tab's counter, NotificationBadgeStore.
 */
suspend fun syncChats() = NotificationBadgeStore.refresh()
