/*
 * Seeds the same two users, pending deal and two messages as the deal-row test and opens
 * direct_chat on the other user. It long-presses the plain message and waits for its "Responder"
 * and "Copiar" entries. Tapping "Responder" must close the menu, seen as "Copiar" going away. Then
 * the deal row's tag is awaited, and once the UI is idle no "__DEAL__:" text may be in the tree.
 * The auth model is made inside the composition here, and nothing waits for its session
 * beforehand.
 */
package app.nav.routes

import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeContentTestRule
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.renvonex.app.data.getSupabase
import com.renvonex.app.data.setSupabaseAppContext
import com.renvonex.app.viewmodel.AuthState
import com.renvonex.app.viewmodel.AuthViewModel
import io.github.jan.supabase.auth.OtpType
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.providers.builtin.Email
import io.github.jan.supabase.postgrest.postgrest
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import renvonex.stubs.SupabaseStub
import renvonex.stubs.SupabaseStubRule

/**
 * "direct_chat/{otherUserId}": a message's long-press menu is the restored ReactionMenuContent: "Responder" first,
 * "Copiar" for plain text; a deal proposal ("__DEAL__:<id>") is no bubble but the deal row (ChatDealRowRouteTest).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ChatMessageMenuRouteTest {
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

    /**
     * Signing up leaves that account signed in, so "me", made second, is the session the chat
     * opens with; the full name is set directly in profiles.
     */
    private suspend fun signUp(name: String): String {
        setSupabaseAppContext(RuntimeEnvironment.getApplication())
        val sb = getSupabase()
        val mail = "menu${System.nanoTime()}@example.com"
        sb.auth.signUpWith(Email) { email = mail; password = "secreto1" }
        sb.auth.verifyEmailOtp(OtpType.Email.SIGNUP, mail, SupabaseStub.lastCode(mail, "signup")!!)
        val id = sb.auth.currentUserOrNull()!!.id
        SupabaseStub.admin("update profiles set full_name = ? where id = ?::uuid returning id", name, id)
        return id
    }

    @Test fun theMenuOffersCopyOnlyForPlainText() {
        val (other, me, dealId) = runBlocking {
            val other = signUp("Ana Soto")
            val me = signUp("Luis Mora")
            // Client is this user and provider the other; the id from returning id is used to find
            // the row by its tag.
            val dealId = SupabaseStub.admin(
                "insert into deals (description, price, status, created_by, other_user_id, client_id, provider_id) " +
                    "values (?, ?, 'pending', ?::uuid, ?::uuid, ?::uuid, ?::uuid) returning id",
                "Pintar la casa", 25000.0, other, me, me, other,
            )!!
            getSupabase().postgrest["messages"].insert(buildJsonObject {
                put("sender_id", other); put("receiver_id", me); put("content", "te paso la propuesta")
            })
            // The marker message is the one that must become the deal row rather than a bubble
            // with a menu.
            getSupabase().postgrest["messages"].insert(buildJsonObject {
                put("sender_id", other); put("receiver_id", me); put("content", "__DEAL__:$dealId")
            })
            Triple(other, me, dealId)
        }
        rule.setContent {
            val nav = rememberNavController()
            val context = LocalContext.current
            // Remembered, so one AuthViewModel lives across recompositions; unlike the deal-row
            // test, nothing waits for its session before the content is set.
            val vm = remember { AuthViewModel() }
            NavHost(nav, startDestination = "direct_chat/$other") {
                appGraph(context, nav, AuthState(isLoggedIn = true, isLoading = false, userId = me), vm)
            }
        }
        rule.waitUntil(20_000) { rule.exists(hasText("te paso la propuesta")) }
        rule.onNodeWithText("te paso la propuesta").performTouchInput { longClick() }
        rule.waitUntil(10_000) { rule.exists(hasText("Responder")) }
        rule.waitUntil(10_000) { rule.exists(hasText("Copiar")) }
        rule.onNodeWithText("Responder").performClick()
        // The menu is judged closed by "Copiar", one of the two entries checked for above, going
        // away.
        rule.waitUntil(10_000) { !rule.exists(hasText("Copiar")) }

        // The proposal is no bubble with a menu: it is the deal row (chatMessageRow), never its raw text.
        rule.waitUntil(20_000) { rule.exists(hasTestTag("hilo.propuesta.$dealId")) }
        // Lets pending recomposition settle, so the absence check below sees the final tree and
        // not one caught mid-update.
        rule.waitForIdle()
        assertFalse(rule.exists(hasText("__DEAL__:", substring = true)))
    }
}

/**
 * Same lookup as the deal-row test's helper: any matcher, unmerged tree, true when one node
 * matches.
 */
private fun ComposeContentTestRule.exists(m: SemanticsMatcher): Boolean =
    onAllNodes(m, useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
