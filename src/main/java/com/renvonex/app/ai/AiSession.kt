package com.renvonex.app.ai

/**
 * The assistant's hook that GroupChatTask's loadMessages calls once a group's messages have loaded (in its
 * own coroutine under runCatching; the result is not used). Nothing else of the assistant is in the tree, so
 * what it does can't be told from its one caller: it reports itself out of reach, which that caller ignores.
 */
object AiSession {
    @Suppress("UNUSED_PARAMETER")
    suspend fun grpGrp(groupId: String, userId: String): Unit =
        throw UnsupportedOperationException("AiSession.grpGrp is in no file of the tree")
}
