/*
 * Opens a realtime channel on the public messages table and passes each change to
 * ChatViewModel.onMessageChange. The channel is kept on the view model. Any setup failure is
 * swallowed.
 */
package com.renvonex.app.viewmodel

import com.renvonex.app.data.RealtimeHelpers
import com.renvonex.app.data.supabase
import io.github.jan.supabase.realtime.PostgresAction
import io.github.jan.supabase.realtime.channel
import io.github.jan.supabase.realtime.postgresChangeFlow
import io.github.jan.supabase.realtime.realtime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import session.UserSession

suspend fun CoroutineScope.subscribeChatChannel(
    chatId: String,
    peerId: String,
    session: UserSession,
    viewModel: ChatViewModel
) {
    try {
        // The name is built from the chat, peer and user ids.
        val safeRandom = RealtimeHelpers.uniqueChannelName("chat-$chatId-$peerId-${session.userId}")
        val channel = supabase.realtime.channel(safeRandom)
        // The change flow is declared before subscribe() so the subscription includes it.
        val flow = channel.postgresChangeFlow<PostgresAction>("public") {
            table = "messages"
        }
        channel.subscribe()
        viewModel.messageChannel = channel
        // Collecting in a child coroutine of the receiver scope lets this function return after
        // subscribing.
        launch {
            flow.collect { action ->
                viewModel.onMessageChange(action)
            }
        }
    } catch (e: Exception) {
        // Si el canal no levanta, el chat sigue sin tiempo real.
    }
}
