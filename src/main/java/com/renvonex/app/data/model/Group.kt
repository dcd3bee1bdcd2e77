package com.renvonex.app.data.model

/**
 * A group chat of the chat list ([com.renvonex.app.viewmodel.ChatListState.groups]). Nothing in the
 * tree builds or reads one yet, so it has no members.
 */
class Group
