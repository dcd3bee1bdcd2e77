/*
 * Checks two profile routes by starting appGraph at solicitudes and then navigating, as a link
 * would. perfil/{id} should show another user's profile, and perfil/compartir the signed-in user's
 * share link. Each test signs up the other user first and its own user last, so the session
 * belongs to me, and it sets profile fields by admin statements. open saves the NavHostController
 * in a field during composition, so the test can navigate after the content is set. The stub rule
 * wraps the whole class rather than each test.
 */
package app.nav.routes

import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import androidx.compose.ui.test.junit4.ComposeContentTestRule
import androidx.compose.ui.test.junit4.createComposeRule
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
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import renvonex.stubs.SupabaseStub
import renvonex.stubs.SupabaseStubRule

/** perfil/{userId} (the people lists' and deal detail's profile link) and perfil/compartir (the share link) in appGraph. */
@RunWith(RobolectricTestRunner::class)
class ProfileLinksRouteTest {
    companion object {
        /** A class rule: the stand-in's URL must be set before Robolectric creates the application (RenvonexApplication). */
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
     * Assigned inside setContent by open; reading it before open throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var nav: NavHostController

    /**
     * Each call signs in the new user, replacing the earlier session, and returns that user's id.
     */
    private fun signUp(prefix: String): String = runBlocking {
        setSupabaseAppContext(RuntimeEnvironment.getApplication())
        val sb = getSupabase()
        val mail = "$prefix${System.nanoTime()}@example.com"
        sb.auth.signUpWith(Email) { email = mail; password = "secreto1" }
        sb.auth.verifyEmailOtp(OtpType.Email.SIGNUP, mail, SupabaseStub.lastCode(mail, "signup")!!)
        sb.auth.currentUserOrNull()!!.id
    }

    /** Lets the app run (its loads answer on other threads) until [done], or 20 s pass. */
    private fun await(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 20_000
        while (!done()) {
            // Dumps the merged tree on timeout, while exists searches the unmerged one.
            check(System.currentTimeMillis() < until) { "not shown: " + rule.onRoot().printToString() }
            // Runs main-looper work due within 50 ms, then sleeps so that other threads' loads can
            // finish.
            org.robolectric.shadows.ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS)
            Thread.sleep(20)
            rule.waitForIdle()
        }
    }

    private fun open(route: String, me: String) {
        rule.setContent {
            nav = rememberNavController()
            val context = LocalContext.current
            // remember keeps one view model across recompositions.
            val vm = remember { AuthViewModel() }
            NavHost(nav, startDestination = route) {
                appGraph(context, nav, AuthState(isLoggedIn = true, isLoading = false, userId = me), vm)
            }
        }
    }

    @Test fun perfilWithAnIdOpensThatUsersProfile() {
        val other = signUp("vecina")
        SupabaseStub.admin("update profiles set full_name = 'Marta Solano' where id = ?::uuid returning id", other)
        val me = signUp("visita")
        // Starts on solicitudes, so the profile route is reached by navigating inside the graph.
        open("solicitudes", me)
        // runOnIdle waits until composition has settled, so nav is assigned, and then runs the
        // navigation on the UI thread.
        rule.runOnIdle { nav.navigate("perfil/$other") }
        await { rule.exists("Marta Solano") }
    }

    @Test fun perfilCompartirShowsMyLink() {
        val me = signUp("ana")
        // This handle is what the share link must carry, after an @.
        SupabaseStub.admin("update profiles set handle = 'ana_sol' where id = ?::uuid returning id", me)
        open("solicitudes", me)
        rule.runOnIdle { nav.navigate("perfil/compartir") }
        // With handle ana_sol the expected text ends in /@ana_sol. The match is exact, so nothing
        // may follow it.
        await { rule.exists("brisa.example/@ana_sol") }
    }
}

/**
 * Unmerged tree, so text inside merged nodes is found; private to this file.
 */
private fun ComposeContentTestRule.exists(text: String): Boolean =
    onAllNodes(hasText(text), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
