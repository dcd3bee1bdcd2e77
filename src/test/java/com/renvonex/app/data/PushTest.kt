/*
 * Checks the OneSignal listeners without the OneSignal runtime. fake builds a
 * java.lang.reflect.Proxy for an event interface and answers each call by method name, with null
 * for any method it does not handle. A tap goes through NotificationHandler.onClick and is read
 * back from DeepLinkRouter.activeDestination. A foreground notification goes through
 * NotificationDisplayListener, and a preventDefault call shows that it was hidden. DeepLinkRouter
 * and ForegroundChatTracker are shared objects, so the tests clear or restore them.
 */
package com.renvonex.app.data

import app.deeplink.DealDestination
import app.deeplink.DeepLinkRouter
import app.deeplink.DestinoFijo
import app.nav.routes.NotificationDisplayListener
import com.onesignal.notifications.IDisplayableNotification
import com.onesignal.notifications.INotificationClickEvent
import com.onesignal.notifications.INotificationClickResult
import com.onesignal.notifications.INotificationWillDisplayEvent
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import renvonex.stubs.SupabaseStubRule
import java.lang.reflect.Proxy

/** The push listeners that RenvonexApplication hands to OneSignal. */
@RunWith(RobolectricTestRunner::class)
class PushTest {
    companion object {
        @get:ClassRule @JvmStatic val stub = SupabaseStubRule()
    }

    /** OneSignal's event interfaces, answering only what the listeners read. */
    private inline fun <reified T> fake(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ -> answer(m.name) } as T

    /**
     * Only getAdditionalData answers, so the listeners can read nothing but the data payload.
     */
    private fun notification(data: JSONObject?): IDisplayableNotification = fake { if (it == "getAdditionalData") data else null }

    private fun tap(data: JSONObject?, actionId: String? = null) = NotificationHandler().onClick(
        fake<INotificationClickEvent> { m ->
            when (m) {
                "getNotification" -> notification(data)
                "getResult" -> fake<INotificationClickResult> { if (it == "getActionId") actionId else null }
                else -> null
            }
        },
    )

    @Test fun aTapOpensTheDealAndADealButtonWithoutIdFallsBackToTheType() {
        DeepLinkRouter.clear()
        tap(JSONObject().put("type", "deal_accepted").put("deal_id", "d-42"))
        assertEquals(DealDestination("d-42"), DeepLinkRouter.activeDestination.value)
        DeepLinkRouter.clear()
        // An empty deal_id with the DEAL_ACCEPT action opens no deal, and the type wallet_credit
        // picks the destination instead.
        tap(JSONObject().put("type", "wallet_credit").put("deal_id", ""), actionId = "DEAL_ACCEPT")
        assertEquals(DestinoFijo.WALLET, DeepLinkRouter.activeDestination.value)
    }

    @Test fun aMessageFromTheOpenChatIsNotShownOthersAre() {
        var prevented = false
        fun arrives(sender: String) = NotificationDisplayListener().onWillDisplay(
            fake<INotificationWillDisplayEvent> { m ->
                when (m) {
                    "getNotification" -> notification(JSONObject().put("sender_id", sender))
                    "preventDefault" -> { prevented = true; null }
                    else -> null
                }
            },
        )
        ForegroundChatTracker.currentPeerId = "peer-1"
        try {
            arrives("someone-else")
            assertFalse(prevented)
            // PEER-1 differs from the open chat's peer-1 only in case, and it is still hidden, so
            // the comparison ignores case.
            arrives("PEER-1")
            assertTrue(prevented)
        } finally {
            ForegroundChatTracker.currentPeerId = null
        }
    }
}
