/*
 * Renders DirectChatScreen between two users created on the stub server and checks typing
 * broadcasts in both directions, a picked photo sent as media, a reaction followed by
 * delete-for-me, and a plain send. Three ordered rules set it up: the stub server, then
 * registering ComponentActivity with Robolectric's package manager, then the compose rule that
 * starts that activity. Each test signs users up inside runBlocking and seeds names and messages
 * through SupabaseStub.admin or postgrest inserts. It then polls the UI and the database with
 * waitUntil, because loading, realtime and uploads finish asynchronously.
 */
package com.renvonex.app.ui.screens.chat

import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeContentTestRule
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.longClick
import androidx.navigation.compose.rememberNavController
import com.renvonex.app.data.SUPABASE_KEY
import com.renvonex.app.data.SUPABASE_URL
import com.renvonex.app.data.getSupabase
import com.renvonex.app.data.setSupabaseAppContext
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.auth.Auth
import io.github.jan.supabase.auth.MemoryCodeVerifierCache
import io.github.jan.supabase.auth.MemorySessionManager
import io.github.jan.supabase.auth.OtpType
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.providers.builtin.Email
import io.github.jan.supabase.createSupabaseClient
import io.github.jan.supabase.postgrest.Postgrest
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.realtime.Realtime
import io.github.jan.supabase.realtime.broadcast
import io.github.jan.supabase.realtime.broadcastFlow
import io.github.jan.supabase.realtime.channel
import io.github.jan.supabase.realtime.realtime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import renvonex.stubs.SupabaseStub
import renvonex.stubs.SupabaseStubRule

/** "direct_chat/{otherUserId}": the conversation shows the other user's message, and a sent message joins it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DirectChatScreenTest {
    @get:Rule(order = 0) val stub = SupabaseStubRule()
    // The compose rule's host activity (ComponentActivity) is not in the app's manifest: registered here.
    @get:Rule(order = 1) val host = object : org.junit.rules.ExternalResource() {
        override fun before() {
            val app = RuntimeEnvironment.getApplication()
            // Makes ComponentActivity resolvable within the app package, so the compose rule at
            // order 2 can start it.
            org.robolectric.Shadows.shadowOf(app.packageManager).addOrUpdateActivity(
                android.content.pm.ActivityInfo().apply {
                    name = androidx.activity.ComponentActivity::class.java.name
                    packageName = app.packageName
                }
            )
        }
    }
    /**
     * An Android compose rule, so rule.activity is available to the photo test for answering the
     * picker.
     */
    @get:Rule(order = 2) val rule = createAndroidComposeRule<androidx.activity.ComponentActivity>()

    /**
     * Signs up through the given client, or through the app's shared one when none is given. On
     * the shared client the new user becomes the signed-in session, so the last shared sign-up
     * decides who "me" is for the screen.
     */
    private suspend fun signUp(client: SupabaseClient? = null): String {
        setSupabaseAppContext(RuntimeEnvironment.getApplication())
        val sb = client ?: getSupabase()
        val mail = "chat${System.nanoTime()}@example.com"
        sb.auth.signUpWith(Email) { email = mail; password = "secreto1" }
        sb.auth.verifyEmailOtp(OtpType.Email.SIGNUP, mail, SupabaseStub.lastCode(mail, "signup")!!)
        return sb.auth.currentUserOrNull()!!.id
    }

    /**
     * Typing: the other user's phone (a client of its own) broadcasts on the pair's channel and the screen says
     * "Ana Soto está escribiendo…"; typing in the composer reaches that phone the same way.
     */
    @Test fun typingShowsOnBothSides() {
        // A second client that keeps its session in memory, so Ana's sign-in stays separate from
        // the app's shared client and its persisted session.
        val ana = createSupabaseClient(SUPABASE_URL, SUPABASE_KEY) {
            install(Auth) { sessionManager = MemorySessionManager(); codeVerifierCache = MemoryCodeVerifierCache() }
            install(Postgrest)
            install(Realtime)
        }
        val (other, me) = runBlocking {
            // Ana signs up on her own client; the shared-client sign-up that follows leaves "me"
            // as the app's session.
            val other = signUp(ana)
            val me = signUp()
            SupabaseStub.admin("update profiles set full_name = ? where id = ?::uuid returning id", "Ana Soto", other)
            other to me
        }
        rule.setContent { DirectChatScreen(other, me, rememberNavController(), null) }
        rule.waitUntil(20_000) { rule.exists(hasText("Ana Soto")) }
        // Sorting the two lowercase ids gives both sides the same channel name whichever user
        // opens it: ids "b…" and "a…" give "typing-a…-b…".
        val (a, b) = listOf(other.lowercase(), me.lowercase()).sorted()
        val channel = ana.channel("typing-$a-$b")
        // An unlimited buffer, so the collector never suspends on send while the test thread is
        // blocked elsewhere.
        val heard = kotlinx.coroutines.channels.Channel<JsonObject>(kotlinx.coroutines.channels.Channel.UNLIMITED)
        // Collection starts before subscribe so no broadcast from the screen is missed. It runs on
        // IO because the test thread blocks in runBlocking and waitUntil.
        val listening = kotlinx.coroutines.GlobalScope.launch(Dispatchers.IO) {
            channel.broadcastFlow<JsonObject>("typing").collect { heard.send(it) }
        }
        runBlocking { channel.subscribe(blockUntilSubscribed = true) }
        // The screen's channel may join a moment later: Ana keeps typing until it shows.
        rule.waitUntil(20_000) {
            // The broadcast is resent on every poll; the 200 ms sleep gives it time to reach the
            // screen before the check.
            runBlocking { channel.broadcast("typing", buildJsonObject { put("userId", other); put("estaEscribiendo", true) }) }
            Thread.sleep(200)
            rule.exists(hasText("Ana Soto est\u00e1 escribiendo\u2026"))
        }
        rule.onNodeWithTag("chat.compositor").performTextInput("ya te")
        // Takes the first broadcast heard and expects it to carry this user's id, so none of Ana's
        // own broadcasts may have been delivered back to her collector.
        val payload = runBlocking { withTimeout(20_000) { heard.receive() } }
        assertEquals(me, payload["userId"]!!.jsonPrimitive.content)
        assertEquals("true", payload["estaEscribiendo"]!!.jsonPrimitive.content)
        // Cancels the GlobalScope collector and removes the channel, so neither outlives the test.
        listening.cancel()
        runBlocking { ana.realtime.removeChannel(channel) }
    }

    /** Media: a photo picked with "📷" is uploaded and sent, and the conversation shows it as a photo, not its text. */
    @Test fun aPickedPhotoIsSentAndShowsAsAPhoto() {
        val (other, me) = runBlocking {
            val other = signUp()
            val me = signUp()
            SupabaseStub.admin("update profiles set full_name = ? where id = ?::uuid returning id", "Ana Soto", other)
            other to me
        }
        rule.setContent { DirectChatScreen(other, me, rememberNavController(), null) }
        rule.waitUntil(20_000) { rule.exists(hasText("Ana Soto")) }
        // 64 bytes holding the values 0 to 63, enough content to upload; the picker is later
        // answered with this file's Uri.
        val photo = java.io.File.createTempFile("foto", ".jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        rule.onNode(hasText("\ud83d\udcf7"), useUnmergedTree = true).performClick()
        rule.waitForIdle()
        // The system's picker answers with the chosen file.
        val activity = org.robolectric.Shadows.shadowOf(rule.activity)
        // Robolectric records the picker launch instead of showing it. The test checks that it is
        // an ACTION_GET_CONTENT request and answers with RESULT_OK and the temp file's Uri.
        val picker = activity.nextStartedActivityForResult
        assertEquals(android.content.Intent.ACTION_GET_CONTENT, picker.intent.action)
        activity.receiveResult(picker.intent, android.app.Activity.RESULT_OK,
            android.content.Intent().setData(android.net.Uri.fromFile(photo)))
        // The photo must appear inside the message list, and the stored "[IMAGE]" prefix must not
        // show up as text anywhere.
        rule.waitUntil(20_000) { rule.exists(hasTestTag("chat.foto") and hasAnyAncestor(hasTestTag("chat.mensajes"))) }
        assertEquals(false, rule.exists(hasText("[IMAGE]", substring = true)))
        val stored = SupabaseStub.admin("select content from messages where sender_id = ?::uuid", me)!!
        // The stored content must start with "[IMAGE]" and contain a /chat-media/<other id>/ path;
        // the stored value is the failure message, so it shows when the check fails.
        assertTrue(stored, stored.startsWith("[IMAGE]") && stored.contains("/chat-media/" + other.lowercase() + "/"))
    }

    /**
     * The bubble's menu (a long press): a reaction shows under the message and is stored, then "Borrar para mí" →
     * "Borrar" takes the message out of the conversation and marks its row deleted on this user's side.
     */
    @Test fun aMessageIsReactedToThenDeletedForMe() {
        val (other, me) = runBlocking {
            val other = signUp()
            val me = signUp()
            SupabaseStub.admin("update profiles set full_name = ? where id = ?::uuid returning id", "Ana Soto", other)
            // Two messages are seeded so that, after the first is deleted, the second still
            // showing proves only the chosen one was removed.
            getSupabase().postgrest["messages"].insert(buildJsonObject {
                put("sender_id", other); put("receiver_id", me); put("content", "te mando la cotizaci\u00f3n")
            })
            getSupabase().postgrest["messages"].insert(buildJsonObject {
                put("sender_id", other); put("receiver_id", me); put("content", "cualquier cosa me avis\u00e1s")
            })
            other to me
        }
        rule.setContent { DirectChatScreen(other, me, rememberNavController(), null) }
        rule.waitUntil(20_000) { rule.exists(hasText("te mando la cotizaci\u00f3n")) }
        rule.onNodeWithText("te mando la cotizaci\u00f3n").performTouchInput { longClick() }
        rule.waitUntil(10_000) { rule.exists(hasText("\ud83d\udc4d")) }
        rule.onNodeWithText("\ud83d\udc4d").performClick()
        // The toggle first waits (on Main, up to 2.5 s) for the remote config: the paused main looper's clock moves on.
        rule.waitUntil(20_000) {
            // Each poll moves the paused main looper on by 50 ms, so the wait of up to 2.5 s on
            // Main can run out and the reaction gets sent.
            org.robolectric.shadows.ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS)
            rule.exists(hasTestTag("chat.reaccion") and hasText("\ud83d\udc4d"))
        }
        assertEquals("\ud83d\udc4d", SupabaseStub.admin("select emoji from message_reactions where user_id = ?::uuid", me))

        rule.onNodeWithText("te mando la cotizaci\u00f3n").performTouchInput { longClick() }
        rule.waitUntil(10_000) { rule.exists(hasText("Borrar para m\u00ed")) }
        rule.onNodeWithText("Borrar para m\u00ed").performClick()
        // onNodeWithText matches the whole text by default, so this finds the confirmation's
        // "Borrar" and not "Borrar para mí".
        rule.waitUntil(10_000) { rule.exists(hasText("Borrar")) }
        rule.onNodeWithText("Borrar").performClick()
        rule.waitUntil(20_000) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS)
            !rule.exists(hasText("te mando la cotizaci\u00f3n"))
        }
        assertTrue(rule.exists(hasText("cualquier cosa me avis\u00e1s")))
        // Delete-for-me keeps the row and sets deleted_by_receiver, since this user is its
        // receiver.
        assertEquals("true", SupabaseStub.admin(
            "select deleted_by_receiver::text from messages where content = ? and receiver_id = ?::uuid",
            "te mando la cotizaci\u00f3n", me
        ))
    }

    @Test fun showsTheConversationAndSends() {
        val (other, me) = runBlocking {
            val other = signUp()
            val me = signUp()
            SupabaseStub.admin("update profiles set full_name = ? where id = ?::uuid returning id", "Ana Soto", other)
            getSupabase().postgrest["messages"].insert(buildJsonObject {
                put("sender_id", other); put("receiver_id", me); put("content", "hola, ¿sigue en pie?")
            })
            other to me
        }
        rule.setContent { DirectChatScreen(other, me, rememberNavController(), null) }
        rule.waitUntil(20_000) { rule.exists(hasText("hola, ¿sigue en pie?")) }
        rule.waitUntil(20_000) { rule.exists(hasText("Ana Soto")) }
        rule.onNodeWithTag("chat.compositor").performTextInput("sí, mañana a las 9")
        rule.onNodeWithText("\u27a4").performClick()
        // The sent message comes back from the server into the list (the composer is emptied).
        rule.waitUntil(20_000) {
            // The ancestor check stops the composer's own text from passing; the message must be
            // inside the message list.
            rule.exists(hasText("sí, mañana a las 9") and hasAnyAncestor(hasTestTag("chat.mensajes")))
        }
    }
}

/**
 * True when any node in the unmerged tree matches; unlike onNode, it neither needs exactly one
 * match nor throws, which suits waitUntil polling.
 */
private fun ComposeContentTestRule.exists(m: androidx.compose.ui.test.SemanticsMatcher): Boolean =
    onAllNodes(m, useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
