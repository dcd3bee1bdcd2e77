/*
 * Each test starts from two onboarded accounts, Bea and Ana, and one message from Ana to Bea.
 * Where a test needs more, it seeds rows through SupabaseStub.admin, or adds a trigger over plain
 * JDBC. The tests sign in as Bea and open the "Camarones" tab, then check the chats list and the
 * empty deals tab, sending, drafts kept in the "renvonex.borradores" preferences, and a send the
 * server refuses. They also cover hiding pushes through NotificationDisplayListener, creating a
 * group, a 301-message group, read marks, and removing realtime channels. Results are checked
 * through the semantics tree and through SQL on the seeded database.
 */
package com.renvonex.app

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import app.nav.routes.NotificationDisplayListener
import com.onesignal.notifications.IDisplayableNotification
import com.onesignal.notifications.INotificationWillDisplayEvent
import com.renvonex.app.data.supabase
import io.github.jan.supabase.realtime.realtime
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import renvonex.stubs.SupabaseStub
import renvonex.stubs.SupabaseStubRule

/** The "Camarones" tab opens on Chats (no deals) with the other user's row; a tap opens the conversation, where a sent message joins the thread. */
@RunWith(RobolectricTestRunner::class)
class ChatStartTest {
    companion object {
        /** A class rule: the stand-in's URL must be set before Robolectric creates the application. */
        @get:ClassRule @JvmStatic val stub = SupabaseStubRule()
    }

    /** Bea's account and a message to her from Ana Soto. */
    @get:Rule(order = 0) val account = object : org.junit.rules.ExternalResource() {
        // As a rule, this seeding runs again before every test, so each test starts from the same
        // two accounts and message.
        override fun before() {
            onboardedAccount("bea@example.com")
            onboardedAccount("ana@example.com")
            SupabaseStub.admin("update profiles set full_name = ? where email = ? returning id", "Ana Soto", "ana@example.com")
            SupabaseStub.admin(
                "insert into messages (sender_id, receiver_id, content) select s.id, r.id, ? " +
                    "from auth.users s, auth.users r where s.email = ? and r.email = ? returning id",
                "hola, ¿sigue en pie?", "ana@example.com", "bea@example.com",
            )
        }
    }
    @get:Rule(order = 1) val rule = startRule()

    @Test fun theChatsListOpensTheConversationThatSends() {
        rule.signIn("bea@example.com")
        // Several nodes carry the text "Camarones", and onNodeWithText fails when it matches more
        // than one, so the first match is clicked.
        rule.onAllNodesWithText("Camarones")[0].performClick()
        rule.await("hola, ¿sigue en pie?")
        rule.await("Ana Soto")
        rule.onNodeWithText("Tratos").performClick()
        // Bea has no deals, so the Tratos tab must show its empty-state node.
        rule.onNodeWithTag("tratos.vacio", useUnmergedTree = true).assertExists()
        rule.onNodeWithText("Chats").performClick()
        rule.onNodeWithText("hola, ¿sigue en pie?").performClick()
        rule.await("Ana Soto")
        rule.onNodeWithTag("chat.compositor").performTextInput("sí, mañana a las 9")
        // The send button is found by its arrow glyph.
        rule.onNodeWithText("\u27a4").performClick()
        // The sent message comes back from the server into the thread (the composer is emptied).
        rule.waitUntil(20_000) {
            // Requiring an ancestor tagged chat.mensajes counts the message only inside the
            // thread, not in the composer that held the same text.
            rule.onAllNodes(hasText("sí, mañana a las 9") and hasAnyAncestor(hasTestTag("chat.mensajes")), useUnmergedTree = true)
                .fetchSemanticsNodes().isNotEmpty()
        }
        // Leaving keeps the field as the chat's draft: none after the send, the typed text after typing, back on reopening.
        val ana = SupabaseStub.admin("select id from auth.users where email = ?", "ana@example.com")!!
        // Mode 0 is Context.MODE_PRIVATE.
        val drafts = RuntimeEnvironment.getApplication().getSharedPreferences("renvonex.borradores", 0)
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        rule.waitForIdle()
        // The draft key is "chat-" plus Ana's id plus "-null-null"; after a send, leaving the chat
        // must not store a draft under it.
        check(!drafts.contains("chat-$ana-null-null"))
        rule.await("Ana Soto")
        rule.onAllNodesWithText("Ana Soto")[0].performClick()
        rule.onNodeWithTag("chat.compositor").performTextInput("nos vemos")
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        rule.waitForIdle()
        // On failure, the lazy message prints every stored preference, so a draft saved under
        // another key can be seen.
        check(drafts.getString("chat-$ana-null-null", null) == "nos vemos") { drafts.all.toString() }
        rule.await("Ana Soto")
        rule.onAllNodesWithText("Ana Soto")[0].performClick()
        rule.waitUntil(10_000) { rule.onAllNodes(hasTestTag("chat.compositor") and hasText("nos vemos")).fetchSemanticsNodes().isNotEmpty() }
    }

    /** A message the server refuses (sent too fast) shows the send error in the open chat. */
    @Test fun aRefusedMessageShowsTheSendError() {
        // The trigger refuses only rows whose content is 'otro más', so the seeded message and
        // every other send still go through; use closes the connection.
        java.sql.DriverManager.getConnection(SupabaseStub.jdbcUrl).use {
            it.createStatement().execute(
                "create function demasiado_rapido() returns trigger language plpgsql as \$\$ begin raise exception 'rate_limit'; end \$\$; " +
                    "create trigger demasiado_rapido before insert on messages for each row when (new.content = 'otro más') " +
                    "execute function demasiado_rapido()",
            )
        }
        rule.signIn("bea@example.com")
        rule.onAllNodesWithText("Camarones")[0].performClick()
        rule.await("hola, ¿sigue en pie?")
        rule.onNodeWithText("hola, ¿sigue en pie?").performClick()
        rule.awaitUntil("the chat did not open") { rule.onAllNodes(hasTestTag("chat.compositor")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithTag("chat.compositor").performTextInput("otro más")
        rule.onNodeWithText("\u27a4").performClick()
        // The trigger's 'rate_limit' exception must surface as this text in the open chat.
        rule.await("Estás enviando mensajes muy rápido.")
    }

    /** While Ana's chat is open a push from her is not shown; one from anyone else is, and hers again once it is left. */
    @Test fun aPushFromTheOpenChatIsHiddenAnotherIsShown() {
        val ana = SupabaseStub.admin("select id from auth.users where email = ?", "ana@example.com")!!
        // Builds dynamic proxies for the two OneSignal interfaces. The notification answers only
        // getAdditionalData, with a sender_id, and the event returns that notification. A call to
        // preventDefault sets hidden, so the result is true unless the listener suppressed the
        // push.
        fun shown(sender: String): Boolean {
            var hidden = false
            val data = org.json.JSONObject().put("sender_id", sender)
            val notification = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IDisplayableNotification::class.java)) { _, m, _ ->
                if (m.name == "getAdditionalData") data else null
            }
            NotificationDisplayListener().onWillDisplay(
                java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(INotificationWillDisplayEvent::class.java)) { _, m, _ ->
                    when (m.name) { "getNotification" -> notification; "preventDefault" -> { hidden = true; null }; else -> null }
                } as INotificationWillDisplayEvent,
            )
            return !hidden
        }
        rule.signIn("bea@example.com")
        rule.onAllNodesWithText("Camarones")[0].performClick()
        rule.await("hola, ¿sigue en pie?")
        rule.onNodeWithText("hola, ¿sigue en pie?").performClick()
        rule.awaitUntil("the chat did not open") { rule.onAllNodes(hasTestTag("chat.compositor")).fetchSemanticsNodes().isNotEmpty() }
        // The sender id is passed upper-cased and must still be hidden, so the listener compares
        // ids without regard to case.
        check(!shown(ana.uppercase()))
        // An id that matches no open chat must be shown.
        check(shown("7d0c0a52-0000-4000-8000-000000000000"))
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        rule.waitForIdle()
        // After leaving the chat, a push from Ana must be shown again.
        check(shown(ana))
    }

    /** The "+" of the Camarones tab opens "Nuevo grupo"; "Crear" saves the group and opens its chat. */
    @Test fun aNewGroupOpensItsChat() {
        rule.signIn("bea@example.com")
        rule.onAllNodesWithText("Camarones")[0].performClick()
        // The "+" has no text, so it is found as the Button-role node that sits beside
        // acuerdos.bandeja.
        val plus = SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button) and hasAnySibling(hasTestTag("acuerdos.bandeja"))
        rule.awaitUntil("no \"+\"") { rule.onAllNodes(plus).fetchSemanticsNodes().isNotEmpty() }
        rule.onNode(plus).performClick()
        rule.await("Nuevo grupo")
        rule.onNodeWithText("Nombre del grupo").performTextInput("Vecinos de Bea")
        rule.onNodeWithText("Crear").performClick()
        rule.await("Mensaje al grupo...")
        rule.await("Vecinos de Bea")
    }

    /** A group of more than 300 messages opens on its newest one. */
    @Test fun aLongGroupOpensOnItsNewestMessage() {
        val group = SupabaseStub.admin("insert into group_chats (name) values ('Vecinos del barrio') returning id")!!
        SupabaseStub.admin("insert into group_members (group_id, user_id) select ?::uuid, id from auth.users where email in ('ana@example.com', 'bea@example.com') returning group_id", group)
        // generate_series yields n = 1..301; row 301 gets "el último" and the others "mensaje n".
        // created_at is now minus (301 − n) seconds, so row 301 is the newest, at now, and row 1
        // is 300 s older.
        SupabaseStub.admin(
            "insert into group_messages (group_id, sender_id, content, created_at) select ?::uuid, id, case n when 301 then ? else 'mensaje ' || n end, " +
                "now() - (301 - n) * interval '1 second' from auth.users, generate_series(1, 301) n where email = 'ana@example.com' returning id",
            group, "el último",
        )
        val row = hasTestTag("chats.grupo.$group")
        rule.signIn("bea@example.com")
        rule.onAllNodesWithText("Camarones")[0].performClick()
        rule.awaitUntil("no group row") { rule.onAllNodes(row, useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }
        rule.onNode(row, useUnmergedTree = true).performClick()
        // The group's row leaving the tree shows that the list was left for the group chat.
        rule.awaitUntil("the group did not open") { rule.onAllNodes(row, useUnmergedTree = true).fetchSemanticsNodes().isEmpty() }
        rule.await("el último")
    }

    /** Opening the chat marks Ana's messages read and leaves Bea's own sent one unread, as Ana hasn't seen it. */
    @Test fun openingTheChatLeavesTheOwnMessagesUnread() {
        // Bea's own message to Ana; its id is kept so its read flag can be checked at the end.
        val own = SupabaseStub.admin(
            "insert into messages (sender_id, receiver_id, content) select s.id, r.id, ? " +
                "from auth.users s, auth.users r where s.email = ? and r.email = ? returning id",
            "¿a qué hora?", "bea@example.com", "ana@example.com",
        )!!
        rule.signIn("bea@example.com")
        rule.onAllNodesWithText("Camarones")[0].performClick()
        rule.await("Ana Soto")
        rule.onAllNodesWithText("Ana Soto")[0].performClick()
        rule.awaitUntil("the chat did not load") {
            rule.onAllNodes(hasText("¿a qué hora?") and hasAnyAncestor(hasTestTag("chat.mensajes")), useUnmergedTree = true)
                .fetchSemanticsNodes().isNotEmpty()
        }
        rule.awaitUntil("Ana's messages were not marked read") {
            // bool_and over every message Bea received is 'true' only once all of them are read.
            SupabaseStub.admin("select bool_and(m.is_read)::text from messages m join auth.users u on u.id = m.receiver_id where u.email = ?", "bea@example.com") == "true"
        }
        // Gives a late mark-read half a second, so the final check catches Bea's own message if it
        // is marked as well.
        Thread.sleep(500)
        rule.waitForIdle()
        check(SupabaseStub.admin("select is_read::text from messages where id = ?::uuid", own) == "false")
    }

    /** Leaving the chat takes its message, presence and typing channels off the app's realtime client. */
    @Test fun leavingTheChatRemovesItsChannels() {
        rule.signIn("bea@example.com")
        // A snapshot taken before the chat opens, so channels that already existed are left out of
        // the count.
        val before = supabase.realtime.subscriptions.values.toSet()
        fun chatChannels() = supabase.realtime.subscriptions.values.filter { ch ->
            ch !in before && listOf("chat_v3_", "presence_v8", "typing-").any { it in ch.topic }
        }
        rule.onAllNodesWithText("Camarones")[0].performClick()
        rule.await("hola, ¿sigue en pie?")
        rule.onNodeWithText("hola, ¿sigue en pie?").performClick()
        // The first five characters after the topic's ':' tell the three kinds apart (chat_,
        // prese, typin), so a set of size 3 means one of each has joined.
        rule.awaitUntil("the chat's channels did not join") { chatChannels().map { it.topic.substringAfter(':').take(5) }.toSet().size == 3 }
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        rule.await("Ana Soto")
        // After going back, none of the channels added by the chat may remain subscribed.
        rule.awaitUntil("the chat's channels stayed") { chatChannels().isEmpty() }
    }
}
