package com.renvonex.app.viewmodel

/**
 * Mode 0 loads threads; every other value, negatives included, refreshes conversations.
 */
suspend fun chatListCoroutine(mode: Int, viewModel: ChatListViewModel, chatId: String) { when (mode) {
                        0 -> viewModel.loadThreads(chatId)
                        else -> viewModel.refreshConversations(chatId)
                        } }
