/*
 * Polls the shared live location every 15 seconds and writes each result into the given state. It
 * stops at the first null result. It does nothing when the id is blank or the flag is false.
 */
package com.renvonex.app.ui.screens.chat

import androidx.compose.runtime.MutableState
import com.renvonex.app.data.LiveLocationManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Refreshes the shared live location every 15 seconds until no row is returned
class LiveLocationPoller(
    val clientId: String,
    val dealerId: Boolean,
    val unreadMessages: String,
    val messages: String,
    val userId: MutableState<LiveLocationManager.LiveLocationRow?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A blank id or a false dealerId ends the poll before any fetch.
        if (clientId.isBlank() || !dealerId) {
            return
        }
        while (true) {
            userId.value = LiveLocationManager.fetchShared(clientId, unreadMessages, messages)
            // A null row is still written to the state before the loop ends, so observers see it
            // cleared.
            if (userId.value == null) {
                return
            }
            delay(15000L)
        }
    }
}
