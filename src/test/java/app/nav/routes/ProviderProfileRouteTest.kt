package app.nav.routes

import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.junit4.ComposeContentTestRule
import androidx.compose.ui.test.junit4.createComposeRule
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

/** provider_profile/{userId} in appGraph: another person's profile shows their name and services. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ProviderProfileRouteTest {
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

    private fun signUp(prefix: String): String = runBlocking {
        setSupabaseAppContext(RuntimeEnvironment.getApplication())
        val sb = getSupabase()
        val mail = "$prefix${System.nanoTime()}@example.com"
        sb.auth.signUpWith(Email) { email = mail; password = "secreto1" }
        sb.auth.verifyEmailOtp(OtpType.Email.SIGNUP, mail, SupabaseStub.lastCode(mail, "signup")!!)
        sb.auth.currentUserOrNull()!!.id
    }

    private fun open(route: String, me: String) {
        rule.setContent {
            val nav = rememberNavController()
            val context = LocalContext.current
            val vm = remember { AuthViewModel() }
            NavHost(nav, startDestination = route) {
                appGraph(context, nav, AuthState(isLoggedIn = true, isLoading = false, userId = me), vm)
            }
        }
    }

    @Test fun providerProfileShowsTheProvidersName() {
        val provider = signUp("proveedor")
        runBlocking {
            val sb = getSupabase()
            sb.postgrest["profiles"].update(buildJsonObject { put("full_name", "Marta Solano"); put("role", "provider") }) {
                filter { eq("id", provider) }
            }
            sb.postgrest["services"].insert(buildJsonObject {
                put("provider_id", provider); put("title", "Fontanería a domicilio"); put("category", "fontaneria")
            })
            sb.auth.signOut()
        }
        val me = signUp("visita")
        open("provider_profile/$provider", me)
        rule.waitUntil(20_000) { rule.exists("Marta Solano") }
        // The head item (ProfileContentItem) is tall: the services come below it in the lazy list.
        rule.waitUntil(20_000) { rule.exists("1 servicio publicado", substring = true) }
        rule.onNode(hasScrollAction()).performScrollToNode(hasText("Fontanería a domicilio"))
        rule.waitUntil(20_000) { rule.exists("Fontanería a domicilio") }
        rule.waitUntil(20_000) { rule.onAllNodes(hasText("Disponible", substring = true), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }
    }
}

private fun ComposeContentTestRule.exists(text: String, substring: Boolean = false): Boolean =
    onAllNodes(hasText(text, substring = substring), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
