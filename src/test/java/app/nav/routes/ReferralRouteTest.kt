/*
 * Tests applying a referral code on the referral route. Ana gets a code and a name. A second user
 * then signs up, which leaves that user's session current. openReferral creates the view model,
 * waits until it reports that user, and composes the route. The test types Ana's code in lower
 * case, applies it, and waits for both confirmations. Waits pump the main looper by hand, and the
 * compose clock is advanced past the snackbar. Finally it checks the stored referred_by.
 */
package app.nav.routes

import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.printToString
import androidx.compose.ui.test.assertTextEquals
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.renvonex.app.data.getSupabase
import com.renvonex.app.data.setSupabaseAppContext
import com.renvonex.app.viewmodel.AuthState
import com.renvonex.app.viewmodel.AuthViewModel
import io.github.jan.supabase.auth.OtpType
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.providers.builtin.Email
import kotlinx.coroutines.runBlocking
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import renvonex.stubs.SupabaseStub
import renvonex.stubs.SupabaseStubRule

/**
 * On the route `referral` someone nobody invited yet writes the code of who did (the code and the invitees,
 * from the app's start, are ReferralStartTest).
 */
@RunWith(RobolectricTestRunner::class)
class ReferralRouteTest {
    /**
     * As a ClassRule the stub starts once for the whole class, before any test, not once per test.
     */
    companion object {
        @get:ClassRule @JvmStatic val stub = SupabaseStubRule()
    }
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
     * Polls for up to 20 seconds, pumping the main looper and letting compose settle each round.
     * On timeout the message carries the printed semantics tree.
     */
    private fun await(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < until) { "not shown: " + rule.onRoot().printToString() }
            org.robolectric.shadows.ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS)
            Thread.sleep(20)
            rule.waitForIdle()
        }
    }

    /**
     * Sets no app context itself: the test sets it before the first call. Each call leaves the
     * client signed in as the new user.
     */
    private fun signUp(prefix: String): String = runBlocking {
        val sb = getSupabase()
        val mail = "$prefix${System.nanoTime()}@example.com"
        sb.auth.signUpWith(Email) { email = mail; password = "secreto1" }
        sb.auth.verifyEmailOtp(OtpType.Email.SIGNUP, mail, SupabaseStub.lastCode(mail, "signup")!!)
        sb.auth.currentUserOrNull()!!.id
    }

    /** Opens `referral` in a nav host built by appGraph for [me], the signed-in user, until the code shows. */
    private fun openReferral(me: String) {
        // The view model is built on the UI thread and only used once its state names the
        // signed-in user, so the screen is never composed for someone else.
        lateinit var vm: AuthViewModel
        rule.runOnUiThread { vm = AuthViewModel() }
        rule.waitUntil(20_000) { vm.state.value.userId == me }
        rule.setContent {
            val nav = rememberNavController()
            val context = LocalContext.current
            NavHost(nav, startDestination = "referral") {
                appGraph(context, nav, AuthState(isLoggedIn = true, isLoading = false, userId = me), vm)
            }
        }
        // The route counts as open once a node tagged referral.codigo is shown.
        await { rule.onAllNodesWithTag("referral.codigo").fetchSemanticsNodes().isNotEmpty() }
    }

    @Test fun appliesTheCodeOfWhoInvited() {
        setSupabaseAppContext(RuntimeEnvironment.getApplication())
        val ana = signUp("ana")
        // The code is stored in upper case, yet it is typed in lower case below and still expected
        // to resolve to Ana.
        SupabaseStub.admin("update profiles set full_name = 'Ana Soto', referral_code = 'ANA12345' where id = ?::uuid returning id", ana)
        // Signed up after Ana, so this user holds the session the screen uses.
        val me = signUp("invitado")
        openReferral(me)
        // Scrolls the question's section into view before its field is used.
        rule.onNodeWithText("¿Te invitó alguien?").performScrollTo()
        rule.onNodeWithTag("referral.poner_codigo").performScrollTo().performTextInput("ana12345")
        rule.onNodeWithText("Aplicar").performScrollTo().performClick()
        await { rule.onAllNodesWithText("Te invitó Ana Soto").fetchSemanticsNodes().isNotEmpty() }
        // The apply goes on once its snackbar is gone: its timeout runs on the compose test clock.
        rule.mainClock.advanceTimeBy(10_000)
        await { rule.onAllNodesWithText("Entraste por invitación de Ana Soto.").fetchSemanticsNodes().isNotEmpty() }
        // referred_by must hold Ana's id. check throws if it does not.
        check(SupabaseStub.admin("select referred_by from profiles where id = ?::uuid", me) == ana)
        // Once a referrer is set, the question is expected to be gone from the screen.
        check(rule.onAllNodesWithText("¿Te invitó alguien?").fetchSemanticsNodes().isEmpty())
    }
}
