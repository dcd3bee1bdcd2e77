package com.renvonex.app.viewmodel

import com.renvonex.app.data.supabase
import io.github.jan.supabase.postgrest.from

/**
 * The group chat's send (c0.i_2 kind 8, launched in the view model's scope): one group_messages row from [author]
 * with the trimmed [text]. A failed insert ends the coroutine with its exception, as GroupChatViewModel.sendMessage's.
 */
internal class SendGroupMessage(
    private val viewModel: GroupChatViewModel,
    private val groupId: String,
    private val author: String,
    private val text: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        supabase.from("group_messages").insert(mapOf("group_id" to groupId, "sender_id" to author, "content" to text))
    }
}
