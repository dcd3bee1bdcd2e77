/*
 * Suppresses an incoming OneSignal notification when its sender matches the chat peer currently in
 * the foreground. On every notification, shown or not, it starts a ChatStartupTask on the IO
 * dispatcher.
 */
package app.nav.routes

import com.renvonex.app.data.ForegroundChatTracker
import com.renvonex.app.ui.screens.chat.ChatStartupTask
import com.onesignal.notifications.INotificationLifecycleListener
import com.onesignal.notifications.INotificationWillDisplayEvent
import coroutines.CoroutineScope
import coroutines.Dispatchers
import coroutines.launch

class NotificationDisplayListener : INotificationLifecycleListener {
    override fun onWillDisplay(event: INotificationWillDisplayEvent) {
        // A missing payload or key yields "", which the isNotEmpty check rejects, so the
        // notification still shows.
        val senderId = event.notification.additionalData?.optString("sender_id")
            ?: ""
        val currentPeer = ForegroundChatTracker.currentPeerId
        if (senderId.isNotEmpty() && currentPeer != null &&
            senderId.equals(currentPeer, ignoreCase = true)
        ) {
            event.preventDefault()
        }
        // A new scope is created for each event, so the task is not tied to this listener.
        CoroutineScope(Dispatchers.IO).launch(block = ChatStartupTask(2, 7, null))
    }
}
