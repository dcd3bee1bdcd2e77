package com.renvonex.app.viewmodel

import com.renvonex.app.data.RealtimeHelpers
import com.renvonex.app.data.supabase
import io.github.jan.supabase.realtime.PostgresAction
import io.github.jan.supabase.realtime.RealtimeChannel
import io.github.jan.supabase.realtime.channel
import io.github.jan.supabase.realtime.postgresChangeFlow
import io.github.jan.supabase.realtime.realtime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Appends rows inserted into public.messages to this group chat's state as they arrive.
 */
class GroupChatRealtimeSubscription(
    private val viewModel: GroupChatViewModel,
    private val groupId: String,
    private val groupName: String,
) {

    private var channel: RealtimeChannel? = null
    private var changeFlow: Flow<PostgresAction>? = null

    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            val ch = supabase.realtime.channel(RealtimeHelpers.uniqueChannelName("group-$groupId"))
            channel = ch

            // The change flow is registered before subscribe(), which supabase-kt requires for its
            // events to be delivered. Only the table is filtered here, not the group.
            changeFlow = ch.postgresChangeFlow<PostgresAction>(schema = "public") {
                table = "messages"
            }

            ch.subscribe()
        } catch (_: Exception) {
            // If setup fails, viewModel.channel is never set and no collection starts.
            return
        }

        try {
            viewModel.channel = channel
            // Collection runs in the caller's scope and stops when that scope is cancelled.
            scope.launch {
                changeFlow?.collect { action ->
                    when (action) {
                        is PostgresAction.Insert -> {
                            val record = action.record
                            // Record values are JSON elements, and toString keeps a string's
                            // quotes, so "\"abc\"" becomes abc. Inserts without an id are dropped.
                            val msgId = record["id"]?.toString()?.removeSurrounding("\"") ?: return@collect
                            val senderId = record["sender_id"]?.toString()?.removeSurrounding("\"") ?: ""
                            val content = record["content"]?.toString()?.removeSurrounding("\"") ?: ""
                            val msgType = record["message_type"]?.toString()?.removeSurrounding("\"") ?: "text"
                            val createdAt = record["created_at"]?.toString()?.removeSurrounding("\"") ?: ""

                            val msg = ChatMessage(
                                id = msgId,
                                senderId = senderId,
                                content = content,
                                type = if (msgType == "image") MessageType.IMAGE else MessageType.TEXT,
                                timestamp = createdAt,
                                groupPostId = groupId,
                            )

                            viewModel._state.value = viewModel._state.value.let { s ->
                                val updatedMessages = s.messages + msg
                                s.copy(messages = updatedMessages)
                            }

                            viewModel.emitEvent(GroupChatViewModel.GroupChatEvent.MessageAdded(
                                messageId = msgId,
                                senderId = senderId,
                                preview = content.take(50),
                                groupId = groupId,
                                groupName = groupName,
                            ))
                            viewModel.emitEvent(GroupChatViewModel.GroupChatEvent.PlaySound(SoundType.INCOMING_MESSAGE))
                        }
                        else -> {}
                    }
                }
            }
        } catch (_: Exception) {
            // Ignore setup errors
        }
    }

}
