/*
 * Checks the Tratos home-screen widget under Robolectric. Widget id 1 is bound to
 * TratosWidgetReceiver, its Glance content is rendered into a FrameLayout, and every TextView's
 * text is collected. The first test writes rows directly with FilasWidgetStore.updateFilas. The
 * second sends a new_deal push through PushExtension and re-renders for up to 20 seconds until the
 * deal appears. texts and pushEvent are helpers shared by both tests.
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
import app.widget.ClientRowsHolder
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

/** A placed "Tratos" widget shows the rows the app stored for it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TratosWidgetTest {
    @get:Rule val stub = SupabaseStubRule()

    @OptIn(ExperimentalGlanceApi::class)
    @Test
    fun storedRowShowsOnThePlacedWidget() = runBlocking {
        val context: Context = RuntimeEnvironment.getApplication()
        // The launcher places the manifest's TratosWidgetReceiver widget (id 1).
        val info = AppWidgetProviderInfo().apply { provider = ComponentName(context, TratosWidgetReceiver::class.java) }
        // Binding id 1 on the shadow AppWidgetManager is what lets getGlanceIds below find exactly
        // one id; single() throws if it finds none or several.
        shadowOf(AppWidgetManager.getInstance(context)).addBoundWidget(1, info)
        // The cast throws ClassCastException if the receiver's glanceAppWidget is not a
        // ClientRowsHolder, the class whose ids and stored rows the test reads.
        val widget = TratosWidgetReceiver().glanceAppWidget as ClientRowsHolder
        // One row with icon, label, title, time and deep link; only the three texts are asserted.
        FilasWidgetStore.updateFilas(context, ClientRowsHolder::class.java, widget,
            listOf(FilaWidget("🤝", "TRATO", "Pintar la sala", "Mañana 9:00", "renvonex://deal/d1")))

        // Glance draws the placed widget from its stored state, as its session does.
        val id = GlanceAppWidgetManager(context).getGlanceIds(ClientRowsHolder::class.java).single()
        // compose renders the widget for this id from its stored state, and apply turns the result
        // into real views inside a new FrameLayout.
        val view = widget.compose(context, id).apply(context, FrameLayout(context))
        // The collected texts are the failure message, so a failing run shows what was actually
        // rendered.
        assertTrue(texts(view).toString(), texts(view).containsAll(listOf("TRATO", "Pintar la sala", "Mañana 9:00")))
    }

    /**
     * A push reaches the app's OneSignal extension (PushExtension, the manifest's service extension):
     * the app computes the Tratos rows from the signed-in user's deals and the placed widget shows them, each with
     * whose turn it is (the client's own proposal waits for the provider).
     */
    @OptIn(ExperimentalGlanceApi::class)
    @Test
    fun aPushFillsThePlacedWidgetWithTheUsersLiveDeal() = runBlocking {
        val context: Context = RuntimeEnvironment.getApplication()
        val info = AppWidgetProviderInfo().apply { provider = ComponentName(context, TratosWidgetReceiver::class.java) }
        shadowOf(AppWidgetManager.getInstance(context)).addBoundWidget(1, info)
        // The provider signs up first and the client second, so the client is the signed-in user
        // whose deals the push should turn into rows.
        val provider = signUp()
        val client = signUp()
        // A pending deal that the client created, with both parties set; its description is what
        // the widget should end up showing.
        SupabaseStub.admin(
            "insert into deals (description, price, status, created_by, other_user_id, client_id, provider_id) " +
                "values (?, ?, 'pending', ?::uuid, ?::uuid, ?::uuid, ?::uuid) returning id",
            "Arreglar el portón", 18000.0, client, provider, client, provider,
        )
        // A completed, paid deal between the same users; the last assertion expects it to stay off
        // the widget.
        SupabaseStub.admin(
            "insert into deals (description, status, created_by, other_user_id, payment_confirmed) " +
                "values (?, 'completed', ?::uuid, ?::uuid, true) returning id",
            "Trato ya cerrado", client, provider,
        )

        // The payload holds only the type, so any deal text that reaches the widget comes from the
        // deals table, not from the push.
        PushExtension().onNotificationReceived(pushEvent(context, JSONObject().put("type", "new_deal")))

        val widget = TratosWidgetReceiver().glanceAppWidget as ClientRowsHolder
        val id = GlanceAppWidgetManager(context).getGlanceIds(ClientRowsHolder::class.java).single()
        var shown = emptyList<String>()
        // Re-renders every 200 ms for up to 20 000 ms and stops as soon as the pending deal's
        // description appears.
        val until = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < until && "Arreglar el portón" !in shown) {
            delay(200)
            shown = texts(widget.compose(context, id).apply(context, FrameLayout(context)))
        }
        // The waiting label belongs to the client's own pending deal.
        assertTrue(shown.toString(), shown.containsAll(listOf("TRATO", "Arreglar el portón", "Esperando a la otra parte…")))
        assertTrue(shown.toString(), "Trato ya cerrado" !in shown)
    }

    /**
     * Same as the other tests' signUp: a unique address confirmed with the recorded signup code,
     * returning the id that currentUserOrNull then reports.
     */
    private suspend fun signUp(): String {
        setSupabaseAppContext(RuntimeEnvironment.getApplication())
        val sb = getSupabase()
        val mail = "widget${System.nanoTime()}@example.com"
        sb.auth.signUpWith(Email) { email = mail; password = "secreto1" }
        sb.auth.verifyEmailOtp(OtpType.Email.SIGNUP, mail, SupabaseStub.lastCode(mail, "signup")!!)
        return sb.auth.currentUserOrNull()!!.id
    }

    /** OneSignal's received-push event, answering only what PushExtension reads. */
    private fun pushEvent(context: Context, data: JSONObject): INotificationReceivedEvent {
        // Each proxy handler answers by method name and returns null for any other method. A
        // method with a primitive return type would throw on that null, so PushExtension may call
        // only these three.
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
     * Walks the view tree depth-first in child order. TextView and its subclasses add their text;
     * other leaf views add nothing.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
