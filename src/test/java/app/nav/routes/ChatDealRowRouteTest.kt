/*
 * Signs up two users, seeds a pending deal between them and two messages from the other user: a
 * plain line, then a "__DEAL__:" marker carrying the deal id. It opens direct_chat on the other
 * user as the user who signed up last. The plain message is awaited as the sign that the chat has
 * loaded, then the deal row's tag and its "Propuesta · " label; the marker text must never show.
 * Tapping "Ver ›" must reach the deal screen with its description and "Aceptar".
 */
package app.nav.routes

import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeContentTestRule
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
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
 * "direct_chat/{otherUserId}": a deal proposal message ("__DEAL__:<id>") is drawn as the deal thread's row
 * (chatMessageRow → DealSections.showProposalMessage: "Propuesta · price", "Ver ›"), not as its raw text; "Ver ›"
 * opens the deal.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ChatDealRowRouteTest {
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
     * Each call leaves the client signed in as the new account, so the order of calls decides
     * which session the screen later restores; the full name is then set straight in profiles.
     */
    private suspend fun signUp(name: String): String {
        setSupabaseAppContext(RuntimeEnvironment.getApplication())
        val sb = getSupabase()
        val mail = "fila${System.nanoTime()}@example.com"
        sb.auth.signUpWith(Email) { email = mail; password = "secreto1" }
        sb.auth.verifyEmailOtp(OtpType.Email.SIGNUP, mail, SupabaseStub.lastCode(mail, "signup")!!)
        val id = sb.auth.currentUserOrNull()!!.id
        SupabaseStub.admin("update profiles set full_name = ? where id = ?::uuid returning id", name, id)
        return id
    }

    @Test fun aProposalIsTheDealRowAndOpensTheDeal() {
        val (other, me, dealId) = runBlocking {
            val other = signUp("Ana Soto")
            val me = signUp("Luis Mora")
            // The deal is created by the other user, with this user as client and the other as
            // provider; returning id hands back its id, and !! fails the test if nothing came
            // back.
            val dealId = SupabaseStub.admin(
                "insert into deals (description, price, status, created_by, other_user_id, client_id, provider_id) " +
                    "values (?, ?, 'pending', ?::uuid, ?::uuid, ?::uuid, ?::uuid) returning id",
                "Pintar la casa", 25000.0, other, me, me, other,
            )!!
            getSupabase().postgrest["messages"].insert(buildJsonObject {
                put("sender_id", other); put("receiver_id", me); put("content", "te paso la propuesta")
            })
            // Inserted second, after the plain message, with the marker content that the chat must
            // draw as the deal row.
            getSupabase().postgrest["messages"].insert(buildJsonObject {
                put("sender_id", other); put("receiver_id", me); put("content", "__DEAL__:$dealId")
            })
            Triple(other, me, dealId)
        }
        lateinit var vm: AuthViewModel
        // Made on the UI thread before any content; the wait holds until its state carries this
        // user's id, so the chat opens with the session already restored.
        rule.runOnUiThread { vm = AuthViewModel() }
        rule.waitUntil(20_000) { vm.state.value.userId == me }
        rule.setContent {
            val nav = rememberNavController()
            val context = LocalContext.current
            NavHost(nav, startDestination = "direct_chat/$other") {
                appGraph(context, nav, AuthState(isLoggedIn = true, isLoading = false, userId = me), vm)
            }
        }
        rule.waitUntil(20_000) { rule.exists(hasText("te paso la propuesta")) }
        // The proposal is the deal row: its label, once the deal has loaded, carries the price; no raw text.
        rule.waitUntil(20_000) { rule.exists(hasTestTag("hilo.propuesta.$dealId")) }
        // The label is matched by its prefix only, since the price after it comes from the loaded
        // deal.
        rule.waitUntil(20_000) { rule.exists(hasText("Propuesta · ", substring = true)) }
        // Checked after the label has appeared, so the row is drawn and any raw marker would
        // already be in the tree.
        assertFalse(rule.exists(hasText("__DEAL__:", substring = true)))
        // It is the conversation's current proposal: "Ver ›" opens the deal.
        rule.onNodeWithTag("hilo.propuesta.ver", useUnmergedTree = true).performClick()
        // Waits for the deal's description together with the "Aceptar" action shown for the seeded
        // pending deal.
        rule.waitUntil(20_000) { rule.exists(hasText("Pintar la casa")) && rule.exists(hasText("Aceptar")) }
    }
}

/**
 * Takes any matcher, so the waits can look for tags and substrings as well as exact texts;
 * searched in the unmerged tree.
 */
private fun ComposeContentTestRule.exists(m: SemanticsMatcher): Boolean =
    onAllNodes(m, useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
