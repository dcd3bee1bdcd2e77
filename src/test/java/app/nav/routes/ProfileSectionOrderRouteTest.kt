/*
 * Checks the section-order settings route. It signs up a user, composes appGraph at
 * "profile_section_order" and compares the vertical positions of two section labels. It then taps
 * the first "Bajar" control and checks two things: the labels swap on screen, and the new order is
 * written to shared preferences. The plain Application config avoids the app's own application
 * class.
 */
package app.nav.routes

import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeContentTestRule
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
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
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import renvonex.stubs.SupabaseStub
import renvonex.stubs.SupabaseStubRule

/**
 * "profile_section_order" (the settings' "Personalizar perfil"): the profile's sections in their order; moving the
 * first one down puts "Disponibilidad" first on the screen and saves the new order.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ProfileSectionOrderRouteTest {
    /**
     * Order 0 puts this rule outside the host and compose rules, so it is set up first and torn
     * down last in each test.
     */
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

    /**
     * Signs up a fresh user and confirms them with the last signup code. The Supabase client stays
     * signed in as that user, whose id is returned.
     */
    private suspend fun signUp(): String {
        setSupabaseAppContext(RuntimeEnvironment.getApplication())
        val sb = getSupabase()
        val mail = "orden${System.nanoTime()}@example.com"
        sb.auth.signUpWith(Email) { email = mail; password = "secreto1" }
        sb.auth.verifyEmailOtp(OtpType.Email.SIGNUP, mail, SupabaseStub.lastCode(mail, "signup")!!)
        return sb.auth.currentUserOrNull()!!.id
    }

    @Test fun movesASectionAndSavesTheOrder() {
        val user = runBlocking { signUp() }
        rule.setContent {
            val nav = rememberNavController()
            val context = LocalContext.current
            // remember keeps a single AuthViewModel across recompositions.
            val vm = remember { AuthViewModel() }
            NavHost(nav, startDestination = "profile_section_order") {
                appGraph(context, nav, AuthState(isLoggedIn = true, isLoading = false, userId = user), vm)
            }
        }
        // The instruction text marks that the list has loaded.
        rule.waitUntil(10_000) { rule.exists("Mové las secciones para cambiar el orden en tu perfil") }
        // A smaller top means higher on screen: before any move, Finanzas sits above
        // Disponibilidad.
        assertTrue(rule.top("💵 Finanzas") < rule.top("⚡ Disponibilidad"))
        // The first "Bajar" belongs to the first section; moving it down one place swaps it with
        // the second.
        rule.onAllNodesWithContentDescription("Bajar")[0].performClick()
        rule.waitForIdle()
        assertTrue(rule.top("⚡ Disponibilidad") < rule.top("💵 Finanzas"))
        // Mode 0 is MODE_PRIVATE; the null default makes the comparison fail if nothing was saved.
        val saved = RuntimeEnvironment.getApplication().getSharedPreferences("renvonex_prefs", 0)
            .getString("profile_section_order", null)
        // The saved value is a comma list of section keys: with wallet moved down one place, avail
        // now leads.
        assertEquals("avail,wallet,tabs,portfolio,video", saved)
        // The route's title is still shown, so the tap did not navigate away.
        rule.onNodeWithText("Personalizar perfil").assertExists()
    }
}

/**
 * File-private, so each test file in the package can keep its own helper with this name.
 */
private fun ComposeContentTestRule.exists(text: String): Boolean =
    onAllNodes(hasText(text), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()

/**
 * Returns the top edge, in root coordinates, of the first node with that text; first() throws if
 * no node matches.
 */
private fun ComposeContentTestRule.top(text: String): Float =
    onAllNodes(hasText(text), useUnmergedTree = true).fetchSemanticsNodes().first().boundsInRoot.top
