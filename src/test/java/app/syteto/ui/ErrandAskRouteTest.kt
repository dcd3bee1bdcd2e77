/*
 * Signs up and verifies a fresh account through the Supabase auth client, then composes the app's
 * navigation graph starting at "mandado_pedir" with a signed-in AuthState carrying that user's id.
 * The test fills in the destination, taps the map and types the price, and checks that the send
 * button stays disabled until the description is typed. It then sends the request and waits for
 * the done tag. Last, it reads the stored solicitudes row through SupabaseStub.admin and compares
 * four of its columns joined by '|'.
 */
package app.syteto.ui

import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.junit4.ComposeContentTestRule
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.click
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.nav.routes.appGraph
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

/** "mandado_pedir": the errand request sheet; what to bring, where, the price, send: the errand is asked for. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ErrandAskRouteTest {
    /**
     * Order 0 makes this the outermost rule, so it wraps the host registration and the compose
     * rule's activity launch.
     */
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
    /**
     * The innermost rule, so ComponentActivity is already registered in the package manager when
     * this rule launches it.
     */
    @get:Rule(order = 2) val rule = createComposeRule()

    @Test fun askingForAnErrandCreatesIt() {
        // The auth calls are suspend functions, and the user id must be known before the content
        // is composed, so they run blocking here.
        val me = runBlocking {
            // The application context is handed over before getSupabase() is called.
            setSupabaseAppContext(RuntimeEnvironment.getApplication())
            val sb = getSupabase()
            // nanoTime makes the address new on every run, so the sign-up never meets an account
            // that already exists.
            val mail = "pide${System.nanoTime()}@example.com"
            sb.auth.signUpWith(Email) { email = mail; password = "secreto1" }
            // Uses the signup code SupabaseStub recorded for this address; the !! fails the test
            // at once if no code was recorded.
            sb.auth.verifyEmailOtp(OtpType.Email.SIGNUP, mail, SupabaseStub.lastCode(mail, "signup")!!)
            sb.auth.currentUserOrNull()!!.id
        }
        // Set during composition and read later in runOnIdle; reading it before setContent has
        // composed would throw.
        lateinit var focus: FocusManager
        rule.setContent {
            focus = LocalFocusManager.current
            val nav = rememberNavController()
            val context = LocalContext.current
            // remember keeps one AuthViewModel across recompositions instead of building a new one
            // each time.
            val vm = remember { AuthViewModel() }
            NavHost(nav, startDestination = "mandado_pedir") {
                // The AuthState is built by hand as signed in with the new id, so the graph opens
                // the sheet without any login screen.
                appGraph(context, nav, AuthState(isLoggedIn = true, isLoading = false, userId = me), vm)
            }
        }
        rule.waitUntil(20_000) { rule.exists(hasTestTag("mandado.pedir")) }
        // where to bring it: its name and the spot on the map
        rule.node("mandado.destino").performScrollTo().performTextInput("Pulpería La Esquina")
        // Clicks 60 px above the map's centre at the same x; for a map 400 px tall, the centre y
        // is 200 and the click lands at y = 140.
        rule.node("mandado.mapa.destino").performScrollTo().performTouchInput { click(center.copy(y = center.y - 60f)) }
        rule.node("mandado.precio").performScrollTo().performTextInput("3000")
        // nothing said of what to bring yet: the request can't be sent
        rule.node("mandado.pedir.enviar").assertIsNotEnabled()
        rule.node("mandado.que").performScrollTo().performTextInput("Dos paquetes de tortillas")
        // An enabled node carries no Disabled semantics key, so the wait ends once that key is
        // gone from the send button.
        rule.waitUntil(5_000) { rule.exists(hasTestTag("mandado.pedir.enviar") and SemanticsMatcher.keyNotDefined(androidx.compose.ui.semantics.SemanticsProperties.Disabled)) }
        // The typed field's focus is dropped first: the send's reply can come back on a worker thread, and the compose test
        // clock may then apply the form's removal there; a focused view would be cleared off the main thread.
        rule.runOnIdle { focus.clearFocus(force = true) }
        // assertIsEnabled is checked again before the click, so a button that turned disabled
        // after the focus change fails here instead of being clicked with no effect.
        rule.node("mandado.pedir.enviar").assertIsEnabled().performClick()
        rule.waitUntil(20_000) { rule.exists(hasTestTag("mandado.pedir.listo")) }
        // The errand kind is never chosen in the test, so comprar_traer is what the sheet stores
        // when nothing is picked; the budget comes back as the typed 3000.
        assertEquals(
            "comprar_traer|Pulpería La Esquina|3000|Dos paquetes de tortillas",
            SupabaseStub.admin(
                "select mandado_tipo || '|' || mandado_destino || '|' || budget || '|' || description from solicitudes " +
                    "where client_id = ?::uuid and tipo = 'mandado'", me
            )
        )
    }
}

/**
 * Searches the unmerged tree, so tags set on children inside merged nodes such as buttons are
 * still found.
 */
private fun ComposeContentTestRule.node(tag: String) = onNode(hasTestTag(tag), useUnmergedTree = true)

/**
 * A check that never throws, usable inside waitUntil, where assertExists would abort the wait on
 * its first miss.
 */
private fun ComposeContentTestRule.exists(m: SemanticsMatcher): Boolean =
    onAllNodes(m, useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
