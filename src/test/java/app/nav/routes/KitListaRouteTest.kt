/*
 * Builds an Embajador's zone holding one verified neighbour who has published nothing, plus an
 * unanswered solicitud. It then opens kit_lista/sj directly in appGraph and waits for both to
 * show. Setup runs as admin statements on the stub after two sign-ups; the second sign-up is the
 * one left signed in, so the order of those calls decides who me is. The compose content is set
 * only after all the rows exist.
 */
package app.nav.routes

import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.test.hasText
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
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import renvonex.stubs.SupabaseStub
import renvonex.stubs.SupabaseStubRule

/** The kit list of an Embajador's zone (kit_lista/{zonaId}; no opener from the start reaches it yet): who joined and stopped half-way, and the solicitudes nobody answered. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class KitListaRouteTest {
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

    /**
     * Suspends, so callers run it inside runBlocking. Each call signs in the new user, replacing
     * the previous session, and sets the display name by an admin statement rather than through
     * the signed-in client.
     */
    private suspend fun signUp(name: String): String {
        setSupabaseAppContext(RuntimeEnvironment.getApplication())
        val sb = getSupabase()
        val mail = "kit${System.nanoTime()}@example.com"
        sb.auth.signUpWith(Email) { email = mail; password = "secreto1" }
        sb.auth.verifyEmailOtp(OtpType.Email.SIGNUP, mail, SupabaseStub.lastCode(mail, "signup")!!)
        val id = sb.auth.currentUserOrNull()!!.id
        SupabaseStub.admin("update profiles set full_name = ? where id = ?::uuid returning id", name, id)
        return id
    }

    /** Eva, Embajador of San José; Marta, verified in Escazú, has published nothing and asks for a gardener. */
    @Test fun listsTheZonesPeopleHalfWayAndTheUnansweredSolicitudes() {
        val me = runBlocking {
            val marta = signUp("Marta Solís")
            val me = signUp("Eva Rojas")
            // This canton text equals the Escazú zone's nombre and the solicitud's canton below,
            // which ties the person, the zone and the request together.
            SupabaseStub.admin("update profiles set canton = 'Escazú', is_id_verified = true where id = ?::uuid returning id", marta)
            SupabaseStub.admin("insert into zonas (id, nombre, nivel) values ('sj', 'San José', 'provincia') returning id")
            // padre_id makes this canton a child of the province row inserted just before, so that
            // row has to exist first.
            SupabaseStub.admin("insert into zonas (id, nombre, nivel, padre_id) values ('esc', 'Escazú', 'canton', 'sj') returning id")
            // Makes the last signed-up user the Embajador of the province, not of the canton.
            SupabaseStub.admin("insert into embajadores (zona_id, user_id) values ('sj', ?::uuid) returning zona_id", me)
            SupabaseStub.admin("insert into solicitudes (client_id, title, category, canton) values (?::uuid, 'Podar el jardín', 'jardin', 'Escazú') returning id", marta)
            me
        }
        rule.setContent {
            val nav = rememberNavController()
            val context = LocalContext.current
            val vm = remember { AuthViewModel() }
            // The route argument sj is the zona id inserted above.
            NavHost(nav, startDestination = "kit_lista/sj") {
                appGraph(context, nav, AuthState(isLoggedIn = true, isLoading = false, userId = me), vm)
            }
        }
        // hasText matches whole texts by default, so one node must read exactly the first name and
        // another the missing-service note.
        rule.waitUntil(20_000) { rule.exists("Marta") && rule.exists("Falta publicar su servicio") }
        // The request is seconds old when shown, so its age reads 0 hours. This wait gets only 5
        // 000 ms because the screen has already loaded its people.
        rule.waitUntil(5_000) { rule.exists("Podar el jardín en Escazú · hace 0 h") }
    }
}

/**
 * Unmerged tree, so text inside merged nodes is found; private to this file.
 */
private fun ComposeContentTestRule.exists(text: String): Boolean =
    onAllNodes(hasText(text), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
