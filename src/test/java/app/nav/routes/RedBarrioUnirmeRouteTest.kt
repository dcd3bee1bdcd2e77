/*
 * Checks that someone who belongs to no barrio can join one from the barrio's own screen. The app
 * graph runs under Robolectric against the Supabase stub. seed creates an active barrio whose only
 * member is the first user signed up. It returns the second user's id, who stays outside the
 * barrio and ends as the client's session. The test opens the barrio by id as that outsider and
 * taps the join button. It then waits for the membership banner and the new count, and reads the
 * membership row back from the backend.
 */
package app.nav.routes

import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithTag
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

/** Joining a barrio from its own screen (red_barrio?id=): "Unirme" (rpc unirme_a_barrio). One test a class (see DealRouteTest). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RedBarrioUnirmeRouteTest {
    /**
     * Rule order matters here. The stub comes up first, ComponentActivity is registered next, and
     * the compose rule launches it last.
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
    // Effects go on on the main thread after a suspension, as on a device (com.renvonex.app.MainLooperTestDispatcher).
    @OptIn(androidx.compose.ui.test.ExperimentalTestApi::class)
    @get:Rule(order = 2) val rule = createComposeRule(com.renvonex.app.MainLooperTestDispatcher())

    /**
     * Suffix for this instance's zone ids, so two instances never insert the same id.
     */
    private val n = System.nanoTime()

    /**
     * Filled in by seed with the id of the barrio's only member.
     */
    private var otroId = ""

    /**
     * Los Laureles (San Rafael, Escazú), active, with one neighbour ([otroId]); signs up someone of no barrio and
     * returns that one's id and the barrio's.
     */
    private fun seed(): Pair<String, String> = runBlocking {
        setSupabaseAppContext(RuntimeEnvironment.getApplication())
        val sb = getSupabase()
        val otro = "otro${System.nanoTime()}@example.com"
        sb.auth.signUpWith(Email) { email = otro; password = "secreto1" }
        sb.auth.verifyEmailOtp(OtpType.Email.SIGNUP, otro, SupabaseStub.lastCode(otro, "signup")!!)
        val vecino = sb.auth.currentUserOrNull()!!.id
        otroId = vecino
        val mail = "barrio${System.nanoTime()}@example.com"
        sb.auth.signUpWith(Email) { email = mail; password = "secreto1" }
        sb.auth.verifyEmailOtp(OtpType.Email.SIGNUP, mail, SupabaseStub.lastCode(mail, "signup")!!)
        // This user signs up last and is never added to barrio_vecinos, so the session ends on
        // someone outside the barrio.
        val me = sb.auth.currentUserOrNull()!!.id
        SupabaseStub.admin("insert into zonas (id, nombre, nivel) values (?, 'Escazú', 'canton') returning id", "esc$n")
        SupabaseStub.admin("insert into zonas (id, nombre, nivel, padre_id) values (?, 'San Rafael', 'distrito', ?) returning id", "sr$n", "esc$n")
        val id = java.util.UUID.randomUUID().toString()
        SupabaseStub.admin(
            "insert into barrios (id, nombre, zona_id, estado) values (?::uuid, 'Los Laureles', ?, 'activa') returning id",
            id, "sr$n",
        )
        // A single member row, so the screen starts at "1 vecino", in the singular.
        SupabaseStub.admin("insert into barrio_vecinos (barrio_id, user_id) values (?::uuid, ?::uuid) returning user_id", id, vecino)
        me to id
    }

    private lateinit var nav: NavHostController

    /**
     * Hosts the app graph as logged in with me. The client's session comes from seed, which must
     * therefore run first.
     */
    private fun open(me: String) {
        rule.setContent {
            nav = rememberNavController()
            val context = LocalContext.current
            val vm = remember { AuthViewModel() }
            NavHost(nav, startDestination = "red_barrios?zona={zona}") {
                appGraph(context, nav, AuthState(isLoggedIn = true, isLoading = false, userId = me), vm)
            }
        }
    }

    /** Someone of no barrio opens Los Laureles, taps "Unirme a Los Laureles" and is its second neighbour. */
    @Test fun aNonMemberJoinsTheBarrio() {
        val (me, id) = seed()
        open(me)
        rule.runOnIdle { nav.navigate("red_barrio?id=$id&codigo=&pub=") }
        // The singular count shows that the barrio has loaded and that the signed-in user is not
        // counted yet.
        rule.waitUntil(20_000) { rule.exists("San Rafael · Escazú · 1 vecino") }
        // Requiring a click action targets the button itself rather than any other text that
        // mentions the barrio.
        rule.onNode(hasText("Unirme a Los Laureles") and hasClickAction()).performScrollTo().performClick()
        // Both the membership banner and the recount must show. Waiting on both keeps the backend
        // check below from running before the write.
        rule.waitUntil(20_000) { rule.exists("Ya sos de Los Laureles") && rule.exists("San Rafael · Escazú · 2 vecinos, 0 verificados") }
        // The user's membership row must point to this barrio. It is compared with the id as a
        // string.
        assertEquals(id, SupabaseStub.admin("select barrio_id::text from barrio_vecinos where user_id = ?::uuid", me))
    }
}

/**
 * File-private poll helper. It returns an empty match as false instead of failing, searching the
 * unmerged tree.
 */
private fun ComposeContentTestRule.exists(text: String): Boolean =
    onAllNodes(hasText(text), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
