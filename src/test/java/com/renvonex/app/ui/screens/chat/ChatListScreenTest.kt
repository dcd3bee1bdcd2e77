package com.renvonex.app.ui.screens.chat

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.navigation.compose.rememberNavController
import com.renvonex.app.data.getSupabase
import com.renvonex.app.data.setSupabaseAppContext
import io.github.jan.supabase.auth.OtpType
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.providers.builtin.Email
import io.github.jan.supabase.postgrest.postgrest
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import renvonex.stubs.SupabaseStub
import renvonex.stubs.SupabaseStubRule

/** The middle tab, "Camarones": chat requests and archiving (its opening on Chats with the row is ChatStartTest). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ChatListScreenTest {
    @get:Rule(order = 0) val stub = SupabaseStubRule()
    // The compose rule's host activity (ComponentActivity) is not in the app's manifest: registered here.
    @get:Rule(order = 1) val host = object : org.junit.rules.ExternalResource() {
        override fun before() {
            val app = RuntimeEnvironment.getApplication()
            org.robolectric.Shadows.shadowOf(app.packageManager).addOrUpdateActivity(
                android.content.pm.ActivityInfo().apply {
                    name = androidx.activity.ComponentActivity::class.java.name
                    packageName = app.packageName
                }
            )
        }
    }
    @get:Rule(order = 2) val rule = createComposeRule()

    private suspend fun signUp(): String {
        setSupabaseAppContext(RuntimeEnvironment.getApplication())
        val sb = getSupabase()
        val mail = "lista${System.nanoTime()}@example.com"
        sb.auth.signUpWith(Email) { email = mail; password = "secreto1" }
        sb.auth.verifyEmailOtp(OtpType.Email.SIGNUP, mail, SupabaseStub.lastCode(mail, "signup")!!)
        return sb.auth.currentUserOrNull()!!.id
    }

    /**
     * A pending chat request shows on Tratos with its sender and message; "Aceptar" marks it accepted on the
     * server and its message opens the conversation among the chats.
     */
    @Test fun acceptingAPendingChatRequest() {
        val (other, me) = runBlocking {
            val other = signUp()
            val me = signUp()
            SupabaseStub.admin("update profiles set full_name = ? where id = ?::uuid returning id", "Ana Soto", other)
            SupabaseStub.admin(
                "insert into chat_requests (sender_id, receiver_id, message) values (?::uuid, ?::uuid, ?) returning id",
                other, me, "Hola, \u00bfhac\u00e9s mudanzas?"
            )
            other to me
        }
        rule.setContent { ChatListScreen(me, rememberNavController()) }
        rule.waitUntil(20_000) {
            rule.onAllNodes(androidx.compose.ui.test.hasText("Hola, \u00bfhac\u00e9s mudanzas?")).fetchSemanticsNodes().isNotEmpty()
        }
        rule.onNodeWithText("Ana Soto").assertExists()
        rule.onNodeWithText("\u2713  Aceptar").performClick()
        rule.waitUntil(20_000) {
            SupabaseStub.admin("select status from chat_requests where receiver_id = ?::uuid", me) == "accepted"
        }
        rule.onNodeWithText("Chats").performClick()
        rule.waitUntil(20_000) { rule.onAllNodesWithTagExists("chats.fila." + other.lowercase()) }
        rule.onNodeWithText("Hola, \u00bfhac\u00e9s mudanzas?").assertExists()
    }

    /**
     * A long press on the row offers "Archivar conversación": the row leaves the list and the server keeps it
     * archived; "Archivados" lists it, and "Desarchivar" puts it back.
     */
    @Test fun archivingAndUnarchivingAConversation() {
        val (other, me) = runBlocking {
            val other = signUp()
            val me = signUp()
            getSupabase().postgrest["messages"].insert(buildJsonObject {
                put("sender_id", other); put("receiver_id", me); put("content", "¿me pasás el presupuesto?")
            })
            other to me
        }
        rule.setContent { ChatListScreen(me, rememberNavController()) }
        val row = "chats.fila." + other.lowercase()
        rule.waitUntil(20_000) { rule.onAllNodesWithTagExists(row) }
        rule.onNodeWithTag(row, useUnmergedTree = true).performTouchInput { longClick() }
        rule.onNodeWithText("\uD83D\uDDC4  Archivar conversaci\u00F3n").performClick()
        rule.waitUntil(5_000) { !rule.onAllNodesWithTagExists(row) }
        rule.waitUntil(20_000) {
            SupabaseStub.admin("select id from messages where receiver_id = ?::uuid and deleted_by_receiver", me) != null
        }
        // "Archivados" shows it again, and its menu's "Desarchivar" brings it back to the list.
        rule.onNodeWithTag("chats.archivados").performClick()
        rule.waitUntil(20_000) { rule.onAllNodesWithTagExists(row) }
        rule.onNodeWithTag(row, useUnmergedTree = true).performTouchInput { longClick() }
        rule.onNodeWithText("Desarchivar").performClick()
        rule.waitUntil(20_000) {
            SupabaseStub.admin("select id from messages where receiver_id = ?::uuid and not deleted_by_receiver", me) != null
        }
        // Back among the chats, and the archived ones are empty again.
        rule.waitUntil(20_000) { rule.onAllNodes(androidx.compose.ui.test.hasText("Sin chats archivados")).fetchSemanticsNodes().isNotEmpty() }
        rule.waitUntil(20_000) { rule.onAllNodesWithTagExists(row) }
    }
}

private fun androidx.compose.ui.test.junit4.ComposeContentTestRule.onAllNodesWithTagExists(tag: String): Boolean =
    onAllNodes(androidx.compose.ui.test.hasTestTag(tag), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
