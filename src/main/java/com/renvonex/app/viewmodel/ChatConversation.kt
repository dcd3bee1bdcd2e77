package com.renvonex.app.viewmodel

/**
 * One row of the chat list: the messages between the user and otherUserId about one subject
 * (a service, a solicitud, or none); id is the other user's id, the key the chat route opens.
 * It is the same row as [com.renvonex.app.data.model.Conversation] (same fields), which the list's
 * rows take: one class under both names.
 */
typealias ChatConversation = com.renvonex.app.data.model.Conversation
