package com.renvonex.app.ui.screens.chat

import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeContentTestRule
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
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

/** "direct_chat/{otherUserId}": the conversation shows the other user's message, and a sent message joins it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DirectChatScreenTest {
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
        val mail = "chat${System.nanoTime()}@example.com"
        sb.auth.signUpWith(Email) { email = mail; password = "secreto1" }
        sb.auth.verifyEmailOtp(OtpType.Email.SIGNUP, mail, SupabaseStub.lastCode(mail, "signup")!!)
        return sb.auth.currentUserOrNull()!!.id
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
            rule.exists(hasText("sí, mañana a las 9") and hasAnyAncestor(hasTestTag("chat.mensajes")))
        }
    }
}

private fun ComposeContentTestRule.exists(m: androidx.compose.ui.test.SemanticsMatcher): Boolean =
    onAllNodes(m, useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
