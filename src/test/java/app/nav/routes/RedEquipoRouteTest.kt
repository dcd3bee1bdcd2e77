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

/** The trust network's team route (an Embajador's zone with its cantons, who covers each and whom to pick) and the appointment. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RedEquipoRouteTest {
    @get:Rule(order = 0) val stub = SupabaseStubRule()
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

    @Test fun opensTheTeamAndTheAppointment() {
        val me = runBlocking {
            setSupabaseAppContext(RuntimeEnvironment.getApplication())
            val sb = getSupabase()
            val mail = "equipo${System.nanoTime()}@example.com"
            sb.auth.signUpWith(Email) { email = mail; password = "secreto1" }
            sb.auth.verifyEmailOtp(OtpType.Email.SIGNUP, mail, SupabaseStub.lastCode(mail, "signup")!!)
            val me = sb.auth.currentUserOrNull()!!.id
            sb.postgrest["zonas"].insert(buildJsonObject { put("id", "sj"); put("nombre", "San José"); put("nivel", "provincia") })
            sb.postgrest["zonas"].insert(buildJsonObject { put("id", "esc"); put("nombre", "Escazú"); put("nivel", "canton"); put("padre_id", "sj") })
            sb.postgrest["embajadores"].insert(buildJsonObject { put("zona_id", "sj"); put("user_id", me) })
            me
        }
        lateinit var nav: NavHostController
        rule.setContent {
            nav = rememberNavController()
            val context = LocalContext.current
            val vm = remember { AuthViewModel() }
            NavHost(nav, startDestination = "red_equipo?zona={zona}") {
                appGraph(context, nav, AuthState(isLoggedIn = true, isLoading = false, userId = me), vm)
            }
        }
        rule.runOnIdle { nav.navigate("red_equipo?zona=sj") }
        // The canton without its own Embajador, listed with the pick button.
        rule.waitUntil(20_000) { rule.exists("Escazú") && rule.exists("Elegir") }
        rule.waitUntil(20_000) { rule.exists("Sin Embajador todavía") }
        // The appointment of the same user, the newest zone in the network in short.
        rule.runOnIdle { nav.navigate("red_embajador") }
        rule.waitUntil(20_000) { rule.exists("Sos Embajador de San José") }
    }
}

private fun ComposeContentTestRule.exists(text: String): Boolean =
    onAllNodes(hasText(text), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
