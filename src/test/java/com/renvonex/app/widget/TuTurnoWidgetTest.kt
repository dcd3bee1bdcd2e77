/*
 * Checks the Tu turno home-screen widget under Robolectric. Widget id 1 is bound to
 * TuTurnoWidgetReceiver, and its Glance content is rendered before and after a new_deal push sent
 * through PushExtension. After the push the test re-renders for up to 20 seconds until the deal
 * waiting for the signed-in provider appears. Two pending deals point in opposite directions, so
 * only the one waiting for the provider's answer should be listed. texts and pushEvent are local
 * helpers.
 */
package com.renvonex.app.widget

import android.app.Application
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.glance.ExperimentalGlanceApi
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.compose
import app.widget.ChatWidgetAction
import com.onesignal.notifications.INotification
import com.onesignal.notifications.INotificationReceivedEvent
import com.renvonex.app.data.PushExtension
import com.renvonex.app.data.getSupabase
import com.renvonex.app.data.setSupabaseAppContext
import io.github.jan.supabase.auth.OtpType
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.providers.builtin.Email
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import renvonex.stubs.SupabaseStub
import renvonex.stubs.SupabaseStubRule
import java.lang.reflect.Proxy

/** The placed "Tu turno" widget shows the proposals waiting for the user's answer. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TuTurnoWidgetTest {
    @get:Rule val stub = SupabaseStubRule()

    /**
     * A client proposes a deal to the signed-in provider; a push reaches the app's OneSignal extension
     * (PushExtension) and the placed Tu turno widget shows that the provider has one thing to answer.
     */
    @OptIn(ExperimentalGlanceApi::class)
    @Test
    fun aPushShowsTheDealWaitingForTheUsersAnswer() = runBlocking {
        val context: Context = RuntimeEnvironment.getApplication()
        // The launcher places the manifest's TuTurnoWidgetReceiver widget (id 1).
        val info = AppWidgetProviderInfo().apply { provider = ComponentName(context, TuTurnoWidgetReceiver::class.java) }
        // Binding id 1 on the shadow AppWidgetManager lets getGlanceIds below return exactly one
        // id for single().
        shadowOf(AppWidgetManager.getInstance(context)).addBoundWidget(1, info)
        // The order is the reverse of the Tratos test: the provider signs up last, so the provider
        // is the signed-in user the widget is about.
        val client = signUp()
        val provider = signUp()
        // The client's pending proposal with price 12000.0; the widget is expected to show it
        // formatted as "₡12.000".
        SupabaseStub.admin(
            "insert into deals (description, price, status, created_by, other_user_id, client_id, provider_id) " +
                "values (?, ?, 'pending', ?::uuid, ?::uuid, ?::uuid, ?::uuid) returning id",
            "Podar el jardín", 12000.0, client, provider, client, provider,
        )
        // The provider's own proposal to the client waits for the client, not for the provider.
        SupabaseStub.admin(
            "insert into deals (description, status, created_by, other_user_id) values (?, 'pending', ?::uuid, ?::uuid) returning id",
            "Propuesta mía", provider, client,
        )

        // The cast throws ClassCastException if the receiver's glanceAppWidget is not a
        // ChatWidgetAction, the class whose ids are looked up next.
        val widget = TuTurnoWidgetReceiver().glanceAppWidget as ChatWidgetAction
        val id = GlanceAppWidgetManager(context).getGlanceIds(ChatWidgetAction::class.java).single()
        // Before the push: nothing is pending.
        val before = texts(widget.compose(context, id).apply(context, FrameLayout(context)))
        assertTrue(before.toString(), "Te están esperando" !in before)

        // The payload holds only the type; the deal texts must come from the deals table.
        PushExtension().onNotificationReceived(pushEvent(context, JSONObject().put("type", "new_deal")))

        var shown = emptyList<String>()
        val until = System.currentTimeMillis() + 20_000
        // Re-renders every 200 ms for up to 20 000 ms and stops once the client's deal description
        // shows.
        while (System.currentTimeMillis() < until && "Podar el jardín" !in shown) {
            delay(200)
            shown = texts(widget.compose(context, id).apply(context, FrameLayout(context)))
        }
        // "1 cosa pendiente" counts only the client's deal, although two deals are pending; the
        // collected texts are the failure message.
        assertTrue(
            shown.toString(),
            shown.containsAll(listOf("Te están esperando", "1 cosa pendiente · respondé antes que otro", "Podar el jardín", "₡12.000")),
        )
        // The provider's own pending proposal waits on the client, so it is expected to stay off
        // the widget.
        assertTrue(shown.toString(), "Propuesta mía" !in shown)
    }

    /**
     * Creates a confirmed account with a unique address and the recorded signup code, and returns
     * the id that currentUserOrNull then reports.
     */
    private suspend fun signUp(): String {
        setSupabaseAppContext(RuntimeEnvironment.getApplication())
        val sb = getSupabase()
        val mail = "turno${System.nanoTime()}@example.com"
        sb.auth.signUpWith(Email) { email = mail; password = "secreto1" }
        sb.auth.verifyEmailOtp(OtpType.Email.SIGNUP, mail, SupabaseStub.lastCode(mail, "signup")!!)
        return sb.auth.currentUserOrNull()!!.id
    }

    /** OneSignal's received-push event, answering only what PushExtension reads. */
    private fun pushEvent(context: Context, data: JSONObject): INotificationReceivedEvent {
        // Each proxy handler answers by method name and returns null for anything else. A method
        // with a primitive return type would throw on that null, so only these three may be
        // called.
        val notification = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(INotification::class.java)) { _, m, _ ->
            if (m.name == "getAdditionalData") data else null
        } as INotification
        return Proxy.newProxyInstance(javaClass.classLoader, arrayOf(INotificationReceivedEvent::class.java)) { _, m, _ ->
            when (m.name) {
                "getContext" -> context
                "getNotification" -> notification
                else -> null
            }
        } as INotificationReceivedEvent
    }

    /**
     * Depth-first walk in child order. TextView and its subclasses add their text; other leaf
     * views add nothing.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
