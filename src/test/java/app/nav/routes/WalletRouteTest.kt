/*
 * Checks the credits wallet: the stored balance and its movements, spending credits on featuring a
 * service, and a purchase that does not add anything. One user signs up, and by admin gets
 * referral_credits 14, one wallet transaction of 5 and one service. The open helper waits for the
 * view model's session and then navigates to the route under test. The test features the service,
 * which takes the balance from 14 to 4. It then checks that "Destacar" becomes disabled for lack
 * of credits, and that a purchase without a completed payment leaves the stored balance at 4.
 */
package app.nav.routes

import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeContentTestRule
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.renvonex.app.data.getSupabase
import com.renvonex.app.data.setSupabaseAppContext
import com.renvonex.app.viewmodel.AuthState
import com.renvonex.app.viewmodel.AuthViewModel
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.auth.OtpType
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.providers.builtin.Email
import io.github.jan.supabase.postgrest.postgrest
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import renvonex.stubs.SupabaseStub
import renvonex.stubs.SupabaseStubRule

/** The credits wallet ("wallet") shows the stored balance and its movements; "use_credits" spends camarones on featuring a service. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WalletRouteTest {
    /**
     * Order 0 makes the backend exist before the activity is registered and before the compose
     * rule starts.
     */
    @get:Rule(order = 0) val stub = SupabaseStubRule()
    // The compose rule's host activity (ComponentActivity) is not in the app's manifest: registered here.
    @get:Rule(order = 1) val host = object : org.junit.rules.ExternalResource() {
        override fun before() {
            val app = RuntimeEnvironment.getApplication()
            // Without this entry Robolectric cannot resolve the activity that the compose rule
            // launches.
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
     * [name] becomes the address prefix, and the returned id is the current user's.
     */
    private suspend fun signUp(sb: SupabaseClient, name: String): String {
        val mail = "$name${System.nanoTime()}@example.com"
        sb.auth.signUpWith(Email) { email = mail; password = "secreto1" }
        sb.auth.verifyEmailOtp(OtpType.Email.SIGNUP, mail, SupabaseStub.lastCode(mail, "signup")!!)
        return sb.auth.currentUserOrNull()!!.id
    }

    /**
     * Starts on money_wallet, waits up to 20 s for the model to report [me], then navigates to
     * [route] on the UI thread. The controller is returned so that later steps can navigate again.
     * setContent may be called only once per test, so this runs once.
     */
    private fun open(me: String, route: String): NavHostController {
        lateinit var nav: NavHostController
        lateinit var vm: AuthViewModel
        rule.setContent {
            nav = rememberNavController()
            val context = LocalContext.current
            vm = remember { AuthViewModel() }
            NavHost(nav, startDestination = "money_wallet") {
                appGraph(context, nav, AuthState(isLoggedIn = true, isLoading = false, userId = me), vm)
            }
        }
        rule.waitUntil(20_000) { vm.state.value.userId == me }
        rule.runOnIdle { nav.navigate(route) }
        return nav
    }

    /**
     * Sets the client's app context before fetching the client, then signs up one user and returns
     * its id.
     */
    private fun signedUp(name: String): String = runBlocking {
        setSupabaseAppContext(RuntimeEnvironment.getApplication())
        signUp(getSupabase(), name)
    }

    @Test fun walletShowsTheBalanceAndUsingCreditsSpendsThem() {
        val me = signedUp("billetera")
        // The balance is set directly on the profile; the transaction row below does not add to
        // it, since the screen still shows 14.
        SupabaseStub.admin("update profiles set referral_credits = 14 where id = ?::uuid returning id", me)
        // This row is shown as the movement "+5 🦐" under "Invitaste a alguien".
        SupabaseStub.admin("insert into wallet_transactions (user_id, amount, type) values (?::uuid, 5, 'referral_bonus') returning id", me)
        val service = SupabaseStub.admin(
            "insert into services (provider_id, title) values (?::uuid, 'Clases de guitarra') returning id", me)!!
        val nav = open(me, "wallet")
        // Waits up to 20 s for the balance, the movement's label and its amount to appear
        // together.
        rule.waitUntil(20_000) { rule.exists("14") && rule.exists("Invitaste a alguien") && rule.exists("+5 🦐") }
        // "Usar camarones" opens use_credits with the user's services.
        rule.onNodeWithText("Usar camarones").performClick()
        // The button turns on once the balance has loaded (14 camarones: enough for one).
        rule.waitUntil(20_000) {
            // Waits until a "Destacar" node is also enabled, not merely present.
            rule.onAllNodes(hasText("Destacar") and androidx.compose.ui.test.isEnabled()).fetchSemanticsNodes().isNotEmpty()
        }
        rule.onNodeWithText("Destacar").performClick()
        // A featured service costs 10 camarones (the pricing's default): 4 are left, spent in the stand-in.
        rule.waitUntil(20_000) { rule.exists("¡Destacado! Te quedan 4 🦐") }
        // 14 minus the cost of 10 leaves 4, stored as text in the profile.
        assertEquals("4", SupabaseStub.admin("select referral_credits::text from profiles where id = ?::uuid", me))
        // The feature is confirmed by featured_until lying in the future.
        assertEquals("true", SupabaseStub.admin("select (featured_until > now())::text from services where id = ?::uuid", service))
        // 4 camarones don't feature a service any more.
        rule.waitUntil(20_000) { rule.exists("Saldo insuficiente") }
        // 4 is below the cost of 10, so the button with this label is disabled.
        rule.onNodeWithText("Saldo insuficiente").assertIsNotEnabled()
        // Buying camarones waits on a payment, which the stand-in never completes: nothing is added.
        rule.runOnIdle { nav.navigate("buy_credits") }
        // "4" on the buy screen shows the balance carried over after the spend.
        rule.waitUntil(20_000) { rule.exists("Comprar") && rule.exists("4") }
        rule.onNodeWithText("Comprar").performClick()
        // Waits up to 20 s for the message that the payment did not complete.
        rule.waitUntil(20_000) { rule.exists("El pago no se completó: no se sumaron camarones") }
        // The stored balance is still 4 after the failed purchase.
        assertEquals("4", SupabaseStub.admin("select referral_credits::text from profiles where id = ?::uuid", me))
    }
}

/**
 * Exact whole-text match in the unmerged tree; true if at least one node has it.
 */
private fun ComposeContentTestRule.exists(text: String): Boolean =
    onAllNodes(hasText(text), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
