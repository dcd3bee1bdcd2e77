/*
 * Checks the fiscal profile's estimate screen. Two users sign up, a client first and then the
 * provider, so the session is the provider's. The provider gets a tax profile in the simplified
 * regime and a completed, payment-confirmed deal worth 20000, dated one hour ago. The content
 * starts at "money_wallet", and the test navigates to "perfil_fiscal/estimado" only after the view
 * model reports the provider. It then waits for the amount to set aside, the regime label and the
 * compact income figure.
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
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import renvonex.stubs.SupabaseStub
import renvonex.stubs.SupabaseStubRule

/** The fiscal profile's "Sabé cuánto guardar" (perfil_fiscal/estimado) shows what to set aside for this quarter's paid work. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TaxEstimateRouteTest {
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
     * [name] becomes the address prefix, and nanoTime keeps addresses unique. The returned id is
     * the current user's, so the last call decides whose session remains.
     */
    private suspend fun signUp(sb: SupabaseClient, name: String): String {
        val mail = "$name${System.nanoTime()}@example.com"
        sb.auth.signUpWith(Email) { email = mail; password = "secreto1" }
        sb.auth.verifyEmailOtp(OtpType.Email.SIGNUP, mail, SupabaseStub.lastCode(mail, "signup")!!)
        return sb.auth.currentUserOrNull()!!.id
    }

    @Test fun estimateShowsWhatToSetAsideForThisQuartersIncome() {
        val me = runBlocking {
            setSupabaseAppContext(RuntimeEnvironment.getApplication())
            val sb = getSupabase()
            // The client signs up first so that the session left at the end is the provider's.
            val client = signUp(sb, "cliente")
            val me = signUp(sb, "prestadora")
            sb.postgrest["tax_profiles"].insert(buildJsonObject {
                put("user_id", me); put("cedula", "112340567"); put("cedula_type", "fisica"); put("regime", "simplificado")
            })
            // A finished, paid job of this quarter in which the user was the provider.
            sb.postgrest["deals"].insert(buildJsonObject {
                // Status completed together with payment_confirmed true makes the job finished and
                // paid.
                put("description", "Arreglar el portón"); put("price", 20000); put("status", "completed")
                // completed_at is set one hour before now, as an ISO-8601 instant string.
                put("payment_confirmed", true); put("completed_at", java.time.Instant.now().minusSeconds(3600).toString())
                // The provider is [me] and the client is the other account, so the income counts
                // for [me].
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
            // Starts on money_wallet; the estimate route is reached by navigate below, once the
            // session has been restored.
            NavHost(nav, startDestination = "money_wallet") {
                appGraph(context, nav, AuthState(isLoggedIn = true, isLoading = false, userId = me), vm)
            }
        }
        // The model is created inside the content, so the wait has to come after setContent.
        rule.waitUntil(20_000) { vm.state.value.userId == me }
        // runOnIdle performs the navigation on the UI thread once composition has settled.
        rule.runOnIdle { nav.navigate("perfil_fiscal/estimado") }
        // The simplified regime's rate (3 % unless the remote config says otherwise) of ₡20.000 is ₡600.
        rule.waitUntil(20_000) { rule.exists("Guardá para impuestos") && rule.exists("600") }
        // "₡20K" is the 20000 income in compact form. hasText here is an exact match on the whole
        // text.
        rule.waitUntil(5_000) { rule.exists("este trimestre · Régimen Simplificado") && rule.exists("₡20K") }
    }
}

/**
 * Exact whole-text match in the unmerged tree; true if at least one node has it.
 */
private fun ComposeContentTestRule.exists(text: String): Boolean =
    onAllNodes(hasText(text), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
