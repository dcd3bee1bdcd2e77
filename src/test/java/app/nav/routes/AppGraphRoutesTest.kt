/*
 * Signs up a fresh user through the Supabase client and inserts one solicitud of theirs. It then
 * opens appGraph in a NavHost that starts at money_wallet and navigates to three more routes by
 * name, waiting up to 20 s on each for a text its screen shows. The rules run in order: the
 * Supabase stub rule, then the activity registration, then the compose rule that needs it. The
 * exists helper at the end drives every wait.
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
import com.renvonex.app.data.model.Solicitud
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
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import renvonex.stubs.SupabaseStub
import renvonex.stubs.SupabaseStubRule

/** Routes of appGraph opened by name in a nav host: each shows its screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AppGraphRoutesTest {
    @get:Rule(order = 0) val stub = SupabaseStubRule()
    // The compose rule's host activity (ComponentActivity) is not in the app's manifest: registered here.
    @get:Rule(order = 1) val host = object : org.junit.rules.ExternalResource() {
        // Runs before the compose rule at order 2 starts its host activity, so Robolectric's
        // package manager already knows ComponentActivity under the app's package.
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

    @Test fun opensTheRoutesScreens() {
        // Sign-up, OTP check and insert run blocking before any content is set, so the user id and
        // solicitud id are known when the routes are built; nanoTime makes the mail new on each
        // run.
        val (me, solicitudId) = runBlocking {
            setSupabaseAppContext(RuntimeEnvironment.getApplication())
            val sb = getSupabase()
            val mail = "rutas${System.nanoTime()}@example.com"
            sb.auth.signUpWith(Email) { email = mail; password = "secreto1" }
            // The signup code is read back for this mail; !! fails the test if none was issued.
            sb.auth.verifyEmailOtp(OtpType.Email.SIGNUP, mail, SupabaseStub.lastCode(mail, "signup")!!)
            val me = sb.auth.currentUserOrNull()!!.id
            // select() makes the insert return the new row, which is decoded as a Solicitud only
            // to take its id for the process route.
            val sol = sb.postgrest["solicitudes"].insert(buildJsonObject {
                put("client_id", me); put("title", "Pintar la casa"); put("category", "pintura")
            }) { select() }.decodeSingle<Solicitud>()
            me to sol.id
        }
        lateinit var nav: NavHostController
        rule.setContent {
            nav = rememberNavController()
            val context = LocalContext.current
            // Remembered, so recompositions keep one AuthViewModel instead of building a new one
            // each time.
            val vm = remember { AuthViewModel() }
            NavHost(nav, startDestination = "money_wallet") {
                appGraph(context, nav, AuthState(isLoggedIn = true, isLoading = false, userId = me), vm)
            }
        }
        // The wallet text shows that the start destination has drawn before the test navigates
        // anywhere.
        rule.waitUntil(20_000) { rule.exists("Billetera") }
        // The process of the user's own solicitud offers to rate it once the solicitud has loaded.
        rule.runOnIdle { nav.navigate("solicitud_process/$solicitudId") }
        rule.waitUntil(20_000) { rule.exists("Calificar") }
        rule.runOnIdle { nav.navigate("red.fase5.acceso") }
        rule.waitUntil(20_000) { rule.exists("Trueques de saberes") }
        // With the seal flags off (no remote config here) the fiscal profile is its old form.
        rule.runOnIdle { nav.navigate("tax_profile_setup") }
        rule.waitUntil(20_000) { rule.exists("Nombre comercial") }
    }
}

/**
 * Matches whole texts, as hasText does without substring, in the unmerged tree, so a text inside a
 * merged node still counts; true as soon as one node has it.
 */
private fun ComposeContentTestRule.exists(text: String): Boolean =
    onAllNodes(hasText(text), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
