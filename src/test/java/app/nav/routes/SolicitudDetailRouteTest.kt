/*
 * Checks that solicitud_detail/{solicitudId} shows a stored solicitud's title and description. One
 * user signs up and inserts the solicitud through the signed-in Postgrest client, and its id comes
 * from the decoded row. After the AuthViewModel reports that user, the nav host starts at
 * "solicitudes". Once "Mías" shows, the test navigates to the detail route and waits for its
 * heading, title and description. Unlike the other route tests here, every wait uses
 * rule.waitUntil, which does not step the paused main looper.
 */
package app.nav.routes

import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.test.hasText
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

/** The `solicitud_detail/{solicitudId}` route: a stored solicitud's title and description. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SolicitudDetailRouteTest {
    /**
     * Order 0 is the outermost rule, set up before registration and content.
     */
    @get:Rule(order = 0) val stub = SupabaseStubRule()
    // The compose rule's host activity (ComponentActivity) is not in the app's manifest: registered here.
    @get:Rule(order = 1) val host = object : org.junit.rules.ExternalResource() {
        // Runs before the compose rule launches ComponentActivity.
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
    /**
     * This is the innermost rule, started after the registration above.
     */
    @get:Rule(order = 2) val rule = createComposeRule()

    /**
     * Searches the unmerged tree and returns false when nothing matches, so waitUntil can poll it.
     */
    private fun shown(text: String) = rule.onAllNodes(hasText(text), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()

    @Test fun showsTheSolicitud() {
        val (me, solicitudId) = runBlocking {
            setSupabaseAppContext(RuntimeEnvironment.getApplication())
            val sb = getSupabase()
            // nanoTime keeps the address unique across runs.
            val mail = "detalle${System.nanoTime()}@example.com"
            sb.auth.signUpWith(Email) { email = mail; password = "secreto1" }
            // The !! fails the test if no signup code exists for the address.
            sb.auth.verifyEmailOtp(OtpType.Email.SIGNUP, mail, SupabaseStub.lastCode(mail, "signup")!!)
            val me = sb.auth.currentUserOrNull()!!.id
            // Inserted as the signed-in user, with client_id set to their own id. select() returns
            // the row so it decodes into a Solicitud, which supplies the id.
            val sol = sb.postgrest["solicitudes"].insert(buildJsonObject {
                put("client_id", me); put("title", "Pintar la casa"); put("category", "pintura")
                put("description", "Dos cuartos y la sala")
            }) { select() }.decodeSingle<Solicitud>()
            me to sol.id
        }
        lateinit var vm: AuthViewModel
        // The model is created on the UI thread and then polled from the test thread.
        rule.runOnUiThread { vm = AuthViewModel() }
        // Up to 20 s for the model to report this user before any content is set.
        rule.waitUntil(20_000) { vm.state.value.userId == me }
        // Assigned inside setContent and used below to navigate.
        lateinit var nav: NavHostController
        rule.setContent {
            nav = rememberNavController()
            val context = LocalContext.current
            NavHost(nav, startDestination = "solicitudes") {
                appGraph(context, nav, AuthState(isLoggedIn = true, isLoading = false, userId = me), vm)
            }
        }
        // The "Mías" text signals that the list screen is drawn before the navigation starts.
        rule.waitUntil(20_000) { shown("Mías") }
        // runOnIdle navigates on the UI thread once Compose is idle.
        rule.runOnIdle { nav.navigate("solicitud_detail/$solicitudId") }
        // The heading, title and description must all show within 20 s.
        rule.waitUntil(20_000) { shown("Qué necesita") && shown("Pintar la casa") && shown("Dos cuartos y la sala") }
    }
}
