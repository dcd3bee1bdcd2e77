package app.ui.matching

import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeContentTestRule
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.nav.routes.appGraph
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

/** Job 8: a client's solicitud and another user's active service in its category; the matching route shows the provider. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MatchingRouteTest {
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

    private suspend fun signUp(prefix: String): String {
        val sb = getSupabase()
        val mail = "$prefix${System.nanoTime()}@example.com"
        sb.auth.signUpWith(Email) { email = mail; password = "secreto1" }
        sb.auth.verifyEmailOtp(OtpType.Email.SIGNUP, mail, SupabaseStub.lastCode(mail, "signup")!!)
        return sb.auth.currentUserOrNull()!!.id
    }

    @Test fun aSolicitudsMatchingRouteShowsTheProviderWithAServiceInItsCategory() {
        val (me, solicitudId) = runBlocking {
            setSupabaseAppContext(RuntimeEnvironment.getApplication())
            val sb = getSupabase()
            // The provider: a name and an active painting service.
            val provider = signUp("pintora")
            sb.postgrest["profiles"].update(buildJsonObject { put("full_name", "Ana Pintora") }) {
                filter { eq("id", provider) }
            }
            sb.postgrest["services"].insert(buildJsonObject {
                put("provider_id", provider); put("title", "Pintura de interiores"); put("category", "pintura")
            })
            // The client (signed in from here on) and their solicitud in the same category.
            val me = signUp("cliente")
            val sol = sb.postgrest["solicitudes"].insert(buildJsonObject {
                put("client_id", me); put("title", "Pintar la sala"); put("category", "pintura")
            }) { select() }.decodeSingle<Solicitud>()
            me to sol.id
        }
        lateinit var nav: NavHostController
        rule.setContent {
            nav = rememberNavController()
            val context = LocalContext.current
            val vm = remember { AuthViewModel() }
            NavHost(nav, startDestination = "matching") {
                appGraph(context, nav, AuthState(isLoggedIn = true, isLoading = false, userId = me), vm)
            }
        }
        // The provider's own list: the stand-in has no match_solicitudes_for_provider, so it is "coming soon".
        rule.waitUntil(20_000) { rule.exists("Muy pronto") }
        rule.runOnIdle { nav.navigate("matching/$solicitudId") }
        rule.waitUntil(20_000) { rule.exists("Ana Pintora") }
        rule.waitUntil(5_000) { rule.exists("Pintura de interiores") && rule.exists("Escribirle \u2192") }
    }
}

private fun ComposeContentTestRule.exists(text: String): Boolean =
    onAllNodes(hasText(text), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
