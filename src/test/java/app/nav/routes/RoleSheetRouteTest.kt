/*
 * Checks that tapping the "mas.necesito" card on the "mas" sheet navigates to "solicitudes/nueva".
 * A fresh user is signed up through the Supabase client, a nav host built by appGraph starts at
 * "mas", and the test waits for the sheet's heading and card before clicking. It then waits until
 * the top back-stack route is the new request and the sheet's heading has left the tree. The three
 * rules nest by their order: the Supabase rule is outermost, then ActivityInfo registration, then
 * the compose rule that launches the activity. Every wait goes through await with its own 20 s
 * deadline.
 */
package app.nav.routes

import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeContentTestRule
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.printToString
import androidx.navigation.NavHostController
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
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import renvonex.stubs.SupabaseStub
import renvonex.stubs.SupabaseStubRule

/** "mas": the "¿Qué hacemos hoy?" sheet; "Necesito algo" plays its card's slide and opens the new request. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RoleSheetRouteTest {
    /**
     * Order 0 makes this the outermost rule, so it is set up before the activity is registered and
     * before any content runs.
     */
    @get:Rule(order = 0) val stub = SupabaseStubRule()
    // The compose rule's host activity (ComponentActivity) is not in the app's manifest: registered here.
    @get:Rule(order = 1) val host = object : org.junit.rules.ExternalResource() {
        override fun before() {
            val app = RuntimeEnvironment.getApplication()
            // This has to run before the compose rule (order 2, inner) launches ComponentActivity,
            // or that launch cannot resolve the activity.
            org.robolectric.Shadows.shadowOf(app.packageManager).addOrUpdateActivity(
                android.content.pm.ActivityInfo().apply {
                    name = androidx.activity.ComponentActivity::class.java.name
                    packageName = app.packageName
                }
            )
        }
    }
    /**
     * This is the innermost rule, so its activity starts only after the host rule's registration.
     */
    @get:Rule(order = 2) val rule = createComposeRule()

    // The card's slide waits on a delay resumed through the paused main looper.
    private fun await(done: () -> Boolean) {
        // The wall-clock deadline is 20 000 ms from the call. A done() that is already true
        // returns at once, without advancing the looper.
        val until = System.currentTimeMillis() + 20_000
        while (!done()) {
            // On timeout the failure message carries the printed semantics tree, to show what was
            // on screen instead.
            check(System.currentTimeMillis() < until) { "not shown: " + rule.onRoot().printToString() }
            // Runs main-looper tasks that fall due within the next 50 ms of looper time, so each
            // round moves posted delays forward by 50 ms. For example, a 300 ms delay needs about
            // six rounds.
            org.robolectric.shadows.ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS)
            // A real sleep gives background threads time to answer before the next check.
            Thread.sleep(20)
            // Lets Compose apply recompositions caused by the tasks the looper just ran.
            rule.waitForIdle()
        }
    }

    @Test fun needOpensTheNewRequest() {
        val me = runBlocking {
            setSupabaseAppContext(RuntimeEnvironment.getApplication())
            val sb = getSupabase()
            // nanoTime makes each address distinct, so sign-up never meets an existing account.
            val mail = "mas${System.nanoTime()}@example.com"
            sb.auth.signUpWith(Email) { email = mail; password = "secreto1" }
            // The code comes from SupabaseStub's latest "signup" code for this address. The !!
            // fails the test if no code was issued.
            sb.auth.verifyEmailOtp(OtpType.Email.SIGNUP, mail, SupabaseStub.lastCode(mail, "signup")!!)
            sb.auth.currentUserOrNull()!!.id
        }
        // Assigned inside setContent and read later by await to check the current route.
        lateinit var nav: NavHostController
        rule.setContent {
            nav = rememberNavController()
            val context = LocalContext.current
            val vm = remember { AuthViewModel() }
            NavHost(nav, startDestination = "mas") {
                // The AuthState is fixed as logged in with the new id, rather than read from vm.
                appGraph(context, nav, AuthState(isLoggedIn = true, isLoading = false, userId = me), vm)
            }
        }
        // Both texts must be present before the click, so the tagged card is in the tree.
        await { rule.exists("¿Qué hacemos hoy?") && rule.exists("Un mandado para ya") }
        rule.onNode(hasTestTag("mas.necesito"), useUnmergedTree = true).performClick()
        // The route and the heading's removal are separate waits, each with its own deadline.
        await { nav.currentBackStackEntry?.destination?.route == "solicitudes/nueva" }
        await { !rule.exists("¿Qué hacemos hoy?") }
    }
}

/**
 * True when at least one node in the unmerged tree has the text. An empty match gives false rather
 * than throwing.
 */
private fun ComposeContentTestRule.exists(text: String): Boolean =
    onAllNodes(hasText(text), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
