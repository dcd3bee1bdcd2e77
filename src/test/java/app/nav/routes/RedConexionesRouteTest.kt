/*
 * Checks the trust network screen: the section counts, a friend-of-a-friend suggestion, and
 * accepting a request received. Four users are seeded. Eva knows Ana, Ana knows Sara, and Luis has
 * a pending request to Eva. The screen is composed as Eva with a dispatcher that runs effects on
 * the main looper. Each section is waited for in turn. Then the test taps "Nos conocemos" inside
 * Luis's row and checks both the new section counts and the stored estado.
 */
package app.nav.routes

import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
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
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import renvonex.stubs.SupabaseStub
import renvonex.stubs.SupabaseStubRule

/** Tu red de confianza (red_conexiones): a connection that counts, a suggestion, and a request received that "Nos conocemos" accepts. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RedConexionesRouteTest {
    /**
     * Order 0, so the stub is running before the other two rules.
     */
    @get:Rule(order = 0) val stub = SupabaseStubRule()
    /**
     * Registers the compose rule's host activity with the shadow package manager before the
     * compose rule starts.
     */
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
    // Effects go on on the main thread after a suspension, as on a device (com.renvonex.app.MainLooperTestDispatcher): with
    // ui-test's default Unconfined one the loader's two state writes ran on the HTTP thread, and a frame between them drew
    // new lists with the old counts.
    @OptIn(ExperimentalTestApi::class)
    @get:Rule(order = 2) val rule = createComposeRule(com.renvonex.app.MainLooperTestDispatcher())

    /**
     * Each call leaves the shared client signed in as the new user, which is why Eva is signed up
     * last. The !! fails setup if no signup code was recorded.
     */
    private suspend fun signUp(name: String): String {
        setSupabaseAppContext(RuntimeEnvironment.getApplication())
        val sb = getSupabase()
        val mail = "conexion${System.nanoTime()}@example.com"
        sb.auth.signUpWith(Email) { email = mail; password = "secreto1" }
        sb.auth.verifyEmailOtp(OtpType.Email.SIGNUP, mail, SupabaseStub.lastCode(mail, "signup")!!)
        val id = sb.auth.currentUserOrNull()!!.id
        SupabaseStub.admin("update profiles set full_name = ? where id = ?::uuid returning id", name, id)
        return id
    }

    @Test fun showsTheNetworkAndAcceptsARequest() {
        // Only Eva and Luis are needed after setup: Eva for the signed-in state, Luis for his
        // row's tag and the final query.
        val (me, luis) = runBlocking {
            val ana = signUp("Ana Soto")
            val luis = signUp("Luis Mora")
            val sara = signUp("Sara Vega")
            val me = signUp("Eva Rojas")
            // Sara knows Ana, whom Eva knows: a suggestion for Eva.
            SupabaseStub.admin("insert into conexiones (de, para, estado) values (?::uuid, ?::uuid, 'aceptada') returning de", sara, ana)
            // Only Ana and Eva are verified. Luis stays unverified, so once accepted he is
            // expected under "Esperando verificación" rather than under "Conocés a".
            SupabaseStub.admin("update profiles set is_id_verified = true where id in (?::uuid, ?::uuid) returning id", ana, me)
            // This accepted link, to the verified Ana, is the one expected behind "Conocés a (1)".
            SupabaseStub.admin("insert into conexiones (de, para, estado) values (?::uuid, ?::uuid, 'aceptada') returning de", me, ana)
            // No estado is given, so the row takes the table's default. The test expects that
            // default to show as a request received and to become "aceptada" after the tap.
            SupabaseStub.admin("insert into conexiones (de, para) values (?::uuid, ?::uuid) returning de", luis, me)
            me to luis
        }
        lateinit var nav: NavHostController
        rule.setContent {
            nav = rememberNavController()
            val context = LocalContext.current
            val vm = remember { AuthViewModel() }
            NavHost(nav, startDestination = "red_embajador") {
                appGraph(context, nav, AuthState(isLoggedIn = true, isLoading = false, userId = me), vm)
            }
        }
        rule.runOnIdle { nav.navigate("red_conexiones") }
        // Each section has its own wait, so a timeout shows which section never appeared.
        rule.waitUntil(20_000) { rule.exists("Conocés a (1)") && rule.exists("Ana Soto") }
        rule.waitUntil(20_000) { rule.exists("Te quieren conectar (1)") && rule.exists("Luis Mora") }
        // Sara is suggested through Ana, her only link to Eva.
        rule.waitUntil(20_000) { rule.exists("Sara Vega") && rule.exists("Conocen a Ana Soto") }
        // The test tag carries Luis's id, so the click goes to the button in his row and not to
        // any other node with the same text. The row may be below the fold, so it is scrolled to
        // first.
        rule.onNode(hasText("Nos conocemos") and hasAnyAncestor(hasTestTag("red.fila.$luis")), useUnmergedTree = true)
            .performScrollTo().performClick()
        // Luis is connected now; he counts once he verifies his identity.
        rule.waitUntil(20_000) { rule.exists("Esperando verificación (1)") && !rule.exists("Te quieren conectar (1)") }
        // The row keeps its direction, from Luis to Eva, and is updated in place.
        assertEquals("aceptada", SupabaseStub.admin("select estado from conexiones where de = ?::uuid and para = ?::uuid", luis, me))
    }
}

/**
 * True when any node in the unmerged tree has this text.
 */
private fun ComposeContentTestRule.exists(text: String): Boolean =
    onAllNodes(hasText(text), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
