package app.nav.routes

import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.printToString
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
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import renvonex.stubs.SupabaseStub
import renvonex.stubs.SupabaseStubRule

/** "soporte": the user picks a kind, writes what happened and sends it; the report is stored and the form says so. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SoporteRouteTest {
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

    private fun await(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < until) { "not shown: " + rule.onAllNodes(isRoot()).printToString() }
            org.robolectric.shadows.ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS)
            Thread.sleep(20)
            rule.waitForIdle()
        }
    }

    private fun shown(text: String) = rule.onAllNodes(hasText(text), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()

    @Test fun sendsAReport() {
        val me = runBlocking {
            setSupabaseAppContext(RuntimeEnvironment.getApplication())
            val sb = getSupabase()
            val mail = "soporte${System.nanoTime()}@example.com"
            sb.auth.signUpWith(Email) { email = mail; password = "secreto1" }
            sb.auth.verifyEmailOtp(OtpType.Email.SIGNUP, mail, SupabaseStub.lastCode(mail, "signup")!!)
            sb.auth.currentUserOrNull()!!.id
        }
        rule.setContent {
            val nav = rememberNavController()
            val context = LocalContext.current
            val vm = remember { AuthViewModel() }
            NavHost(nav, startDestination = "soporte") {
                appGraph(context, nav, AuthState(isLoggedIn = true, isLoading = false, userId = me), vm)
            }
        }
        await { shown("Tu feedback") }
        rule.onNodeWithText("\ud83d\udca1 Idea").performClick()
        // Fewer than five characters can't be sent.
        rule.onNode(hasSetTextAction()).performTextInput("hola")
        rule.onNodeWithText("Enviar").assertIsNotEnabled()
        rule.onNode(hasSetTextAction()).performTextReplacement("Quisiera filtrar por barrio")
        rule.onNodeWithText("Enviar").assertIsEnabled().performClick()
        await { shown("\u00a1Recibido!") }
        assertEquals(
            "suggestion|Quisiera filtrar por barrio",
            SupabaseStub.admin("select kind || '|' || description from bug_reports where user_id = ?::uuid", me),
        )
    }
}
