/*
 * Signs up one user whose profile is named, marked onboarded and given an accepted EULA. It opens
 * appGraph at "main" and waits for "Tu red" on the home. It then navigates to contador/publicar
 * and expects the accountant request's title and text to appear while the current destination is
 * "main" again, so the route itself ends on main. Texts are matched as substrings.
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
import io.github.jan.supabase.auth.OtpType
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.providers.builtin.Email
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import renvonex.stubs.SupabaseStub
import renvonex.stubs.SupabaseStubRule

/**
 * "contador/publicar" (the fiscal profile's "Publicar «Necesito inscribirme en Hacienda»"): back on "main", the home
 * tab opens the publish form with the accountant request's title and text.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ContadorPublicarRouteTest {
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

    @Test fun opensThePublishFormWithTheAccountantRequest() {
        val user = runBlocking {
            setSupabaseAppContext(RuntimeEnvironment.getApplication())
            val sb = getSupabase()
            val mail = "fiscal${System.nanoTime()}@example.com"
            sb.auth.signUpWith(Email) { email = mail; password = "secreto1" }
            sb.auth.verifyEmailOtp(OtpType.Email.SIGNUP, mail, SupabaseStub.lastCode(mail, "signup")!!)
            val id = sb.auth.currentUserOrNull()!!.id
            // Set straight in the database before the graph is built, so the first load of this
            // profile already sees the name, a finished onboarding and an accepted EULA.
            SupabaseStub.admin("update profiles set full_name = ?, onboarding_completed = true, eula_accepted_at = now() where id = ?::uuid returning id", "Rita Solís", id)
            id
        }
        // Kept outside the content, so the test can navigate from the UI thread inside runOnIdle.
        lateinit var nav: NavHostController
        rule.setContent {
            nav = rememberNavController()
            val context = LocalContext.current
            val vm = remember { AuthViewModel() }
            NavHost(nav, startDestination = "main") {
                appGraph(context, nav, AuthState(isLoggedIn = true, isLoading = false, userId = user), vm)
            }
        }
        // The home text must show before navigating, so the route starts from a drawn main.
        rule.waitUntil(20_000) { rule.exists("Tu red") }
        rule.runOnIdle { nav.navigate("contador/publicar") }
        rule.waitUntil(20_000) { rule.exists("Necesito inscribirme en Hacienda") }
        // Only 5 s here: the form is already up once its title shows, so its text should follow
        // quickly.
        rule.waitUntil(5_000) { rule.exists("busco un contador que me acompañe") }
        // Read in runOnIdle, so the back stack is checked on the UI thread after navigation
        // settles; the message names the route that is actually current.
        rule.runOnIdle { check(nav.currentDestination?.route == "main") { "not back on main: ${nav.currentDestination?.route}" } }
    }
}

/**
 * Substring match, since the awaited texts may sit inside longer ones, such as the title in the
 * form.
 */
private fun ComposeContentTestRule.exists(text: String): Boolean =
    onAllNodes(hasText(text, substring = true), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
