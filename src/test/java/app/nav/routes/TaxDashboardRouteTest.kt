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
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import renvonex.stubs.SupabaseStub
import renvonex.stubs.SupabaseStubRule

/** The routes tax_dashboard and historial of appGraph show the signed-in user's paid, finished work. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TaxDashboardRouteTest {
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

    private suspend fun signUp(sb: SupabaseClient, name: String): String {
        val mail = "$name${System.nanoTime()}@example.com"
        sb.auth.signUpWith(Email) { email = mail; password = "secreto1" }
        sb.auth.verifyEmailOtp(OtpType.Email.SIGNUP, mail, SupabaseStub.lastCode(mail, "signup")!!)
        return sb.auth.currentUserOrNull()!!.id
    }

    @Test fun taxDashboardShowsTheUsersPaidWork() {
        val me = runBlocking {
            setSupabaseAppContext(RuntimeEnvironment.getApplication())
            val sb = getSupabase()
            val client = signUp(sb, "cliente")
            val me = signUp(sb, "prestadora")
            sb.postgrest["tax_profiles"].insert(buildJsonObject {
                put("user_id", me); put("cedula", "112340567"); put("cedula_type", "fisica"); put("regime", "simplificado")
            })
            // A finished, paid job in which the user was the provider: March's income.
            sb.postgrest["deals"].insert(buildJsonObject {
                put("description", "Pintar la casa"); put("price", 25000); put("status", "completed")
                put("payment_confirmed", true); put("completed_at", "2026-03-10T15:00:00Z")
                put("created_by", client); put("other_user_id", me); put("client_id", client); put("provider_id", me)
            })
            me
        }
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
        // The dashboard reads the signed-in user's id from the auth model once its session is restored.
        rule.waitUntil(20_000) { vm.state.value.userId == me }
        rule.runOnIdle { nav.navigate("tax_dashboard") }
        rule.waitUntil(20_000) { rule.exists("mar 2026") }
        rule.waitUntil(5_000) { rule.exists("₡25K") && rule.exists("1 trato · ver recibos") }
        // The same job in the history of finished work.
        rule.runOnIdle { nav.navigate("historial") }
        rule.waitUntil(20_000) { rule.exists("Pintar la casa") }
    }
}

private fun ComposeContentTestRule.exists(text: String): Boolean =
    onAllNodes(hasText(text), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
