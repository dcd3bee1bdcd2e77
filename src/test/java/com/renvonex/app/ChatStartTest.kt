package com.renvonex.app

import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import renvonex.stubs.SupabaseStub
import renvonex.stubs.SupabaseStubRule

/** Job 11: the "Camarones" tab opens on Chats (no deals) with the other user's row; a tap opens the conversation, where a sent message joins the thread. */
@RunWith(RobolectricTestRunner::class)
class ChatStartTest {
    companion object {
        /** A class rule: the stand-in's URL must be set before Robolectric creates the application. */
        @get:ClassRule @JvmStatic val stub = SupabaseStubRule()
    }

    /** Bea's account and a message to her from Ana Soto. */
    @get:Rule(order = 0) val account = object : org.junit.rules.ExternalResource() {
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
        rule.onAllNodesWithText("Camarones")[0].performClick()
        rule.await("hola, ¿sigue en pie?")
        rule.await("Ana Soto")
        rule.onNodeWithText("Tratos").performClick()
        rule.onNodeWithTag("tratos.vacio", useUnmergedTree = true).assertExists()
        rule.onNodeWithText("Chats").performClick()
        rule.onNodeWithText("hola, ¿sigue en pie?").performClick()
        rule.await("Ana Soto")
        rule.onNodeWithTag("chat.compositor").performTextInput("sí, mañana a las 9")
        rule.onNodeWithText("\u27a4").performClick()
        // The sent message comes back from the server into the thread (the composer is emptied).
        rule.waitUntil(20_000) {
            rule.onAllNodes(hasText("sí, mañana a las 9") and hasAnyAncestor(hasTestTag("chat.mensajes")), useUnmergedTree = true)
                .fetchSemanticsNodes().isNotEmpty()
        }
    }
}
