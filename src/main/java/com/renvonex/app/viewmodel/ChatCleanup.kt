/*
 * Extensions on ChatViewModel that release its message, presence and typing realtime channels and,
 * after a four-second delay, call startSubscriptions(false).
 */
package com.renvonex.app.viewmodel

import com.renvonex.app.data.RealtimeHelpers
import kotlinx.coroutines.delay

internal suspend fun ChatViewModel.cleanupChannels() {
        RealtimeHelpers.cleanup(messageChannel)
        RealtimeHelpers.cleanup(presenceChannel)
        RealtimeHelpers.cleanup(typingChannel)
    }

// Tras 4 segundos vuelve el indicador a apagado.
internal suspend fun ChatViewModel.clearTypingAfterDelay() {
        delay(4000L)
        startSubscriptions(false)
    }
