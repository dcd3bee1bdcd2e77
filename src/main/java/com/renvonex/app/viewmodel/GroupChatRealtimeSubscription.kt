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
import kotlin.coroutines.Continuation
import io.github.jan.supabase.postgrest.query.filter.FilterOperator
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive

/**
 * Appends rows inserted into public.group_messages for this group to this group chat's state as they
 * arrive. Built as SuspendBlock case 2 launches it: (view model, the compiled lambda's continuation,
 * always null, the group's id, the value it passes on as the group's name).
 */
class GroupChatRealtimeSubscription(
    private val viewModel: GroupChatViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val groupId: String,
    private val groupName: String,
) : suspend (CoroutineScope) -> Unit {

    private var channel: RealtimeChannel? = null
    private var changeFlow: Flow<PostgresAction>? = null

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val ch = supabase.realtime.channel(RealtimeHelpers.uniqueChannelName("group-$groupId"))
            channel = ch

            // The change flow is registered before subscribe(), which supabase-kt requires for its
            // events to be delivered. The table and the group are filtered.
            changeFlow = ch.postgresChangeFlow<PostgresAction>(schema = "public") {
                table = "group_messages"
                filter("group_id", FilterOperator.EQ, groupId)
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
                            val content = record["content"]?.jsonPrimitive?.contentOrNull ?: ""
                            val msgType = record["message_type"]?.toString()?.removeSurrounding("\"") ?: "text"
                            val createdAt = record["created_at"]?.toString()?.removeSurrounding("\"") ?: ""

                            val msg = GroupMessage(
                                id = msgId,
                                groupId = groupId,
                                senderId = senderId,
                                content = content,
                                createdAt = createdAt,
                            )

                            // A message the thread already holds (one's own, reloaded after its send) is not added
                            // twice, and no event or sound fires for it.
                            if (viewModel._state.value.messages.any { it.id == msg.id }) return@collect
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
