package actions

import com.renvonex.app.data.NotificationHandler
import com.renvonex.app.ui.screens.chat.AppNotification
import org.json.JSONObject

/**
 * The tap on a notice of the notification list (ChatItemContent case 0 builds kind 1): opens the notice's target the
 * way a tapped push does, NotificationHandler.routeFromData on its data (with its type), which hands the destination
 * to the app's root (DeepLinkRouter.emitHome). No caller builds another kind.
 */
class NotificationClick(
    private val notification: AppNotification,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        if (kind != 1) return
        val data = JSONObject(notification.data?.toString() ?: "{}")
        if (!data.has("type") && notification.type != null) data.put("type", notification.type)
        NotificationHandler().routeFromData(data)
    }
}
