/*
 * Tests how an Embajador of a province picks someone for one of its cantons. Setup makes Eva the
 * ambassador of a province zone and adds a child canton zone. It also makes Marta a verified
 * resident of that canton. The test opens the picker for the canton and waits for Marta. It opens
 * her invitation, writes a reason and sends it. Because the send runs on the main thread, it then
 * polls the invitations table while pumping the main looper by hand.
 */
package app.nav.routes

import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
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

/** Choosing an Embajador for a canton of one's province (red_equipo_elegir): the people who live there, and the invitation. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RedEquipoElegirRouteTest {
    /**
     * Order 0, so the stub is running before the host activity registration and the compose rule.
     */
    @get:Rule(order = 0) val stub = SupabaseStubRule()
    /**
     * Registers ComponentActivity with the shadow package manager so the compose rule (order 2)
     * can launch it.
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
    // Effects go on on the main thread after a suspension, as on a device (com.renvonex.app.MainLooperTestDispatcher).
    @OptIn(androidx.compose.ui.test.ExperimentalTestApi::class)
    @get:Rule(order = 2) val rule = createComposeRule(com.renvonex.app.MainLooperTestDispatcher())

    /**
     * Each call signs the shared client in as the new user, so Eva, signed up last, holds the
     * session. nanoTime keeps the addresses unique.
     */
    private suspend fun signUp(name: String): String {
        setSupabaseAppContext(RuntimeEnvironment.getApplication())
        val sb = getSupabase()
        val mail = "elegir${System.nanoTime()}@example.com"
        sb.auth.signUpWith(Email) { email = mail; password = "secreto1" }
        sb.auth.verifyEmailOtp(OtpType.Email.SIGNUP, mail, SupabaseStub.lastCode(mail, "signup")!!)
        val id = sb.auth.currentUserOrNull()!!.id
        SupabaseStub.admin("update profiles set full_name = ? where id = ?::uuid returning id", name, id)
        return id
    }

    @Test fun invitesSomeoneWhoLivesThere() {
        val (me, marta) = runBlocking {
            val marta = signUp("Marta Solís")
            val me = signUp("Eva Rojas")
            // Marta's canton text matches both the zone name and the route's canton query. She is
            // also verified, and the test expects her to be listed.
            SupabaseStub.admin("update profiles set canton = 'Escazú', is_id_verified = true where id = ?::uuid returning id", marta)
            // The province 'sj' has no parent. The canton zone below points to it through
            // padre_id.
            SupabaseStub.admin("insert into zonas (id, nombre, nivel) values ('sj', 'San José', 'provincia') returning id")
            SupabaseStub.admin("insert into zonas (id, nombre, nivel, padre_id) values ('esc', 'Escazú', 'canton', 'sj') returning id")
            // Eva is ambassador of the province, not of the canton she is choosing for.
            SupabaseStub.admin("insert into embajadores (zona_id, user_id) values ('sj', ?::uuid) returning zona_id", me)
            me to marta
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
        // The zone id travels in the path and the canton name in the query, with its accent as is.
        rule.runOnIdle { nav.navigate("red_equipo_elegir/esc?canton=Escazú") }
        rule.waitUntil(20_000) { rule.exists("¿Quién de Escazú?") && rule.exists("Marta Solís") }
        // Several nodes can carry "Invitar". Marta is the only resident seeded, so the first one
        // is hers.
        rule.onAllNodes(hasText("Invitar"), useUnmergedTree = true).onFirst().performClick()
        rule.waitUntil(20_000) { rule.exists("Invitar a Marta Solís") }
        // The reason field is found by its test tag, since it has no fixed text.
        rule.onNode(hasTestTag("red.equipo.elegir.motivo")).performTextInput("Ayuda a todo el barrio desde hace años")
        rule.onAllNodes(hasText("Mandar la invitación"), useUnmergedTree = true).onFirst().performClick()
        // The invitation goes out from the main thread (its notice and the way back need it): the looper runs meanwhile.
        val until = System.currentTimeMillis() + 20_000
        // admin returns the count as text, so the loop ends only when exactly one invitation
        // exists for Marta in 'esc'.
        while (SupabaseStub.admin("select count(*) from invitaciones_de_embajador where zona_id = 'esc' and user_id = ?::uuid", marta) != "1") {
            // After 20 seconds without the row, check throws IllegalStateException with "no
            // invitation".
            check(System.currentTimeMillis() < until) { "no invitation" }
            // Runs main-looper tasks due within the next 50 ms. The short sleep gives background
            // work time, and waitForIdle lets composition settle before the next query.
            org.robolectric.shadows.ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS)
            Thread.sleep(20)
            rule.waitForIdle()
        }
    }
}

/**
 * True when any node in the unmerged tree has this text.
 */
private fun ComposeContentTestRule.exists(text: String): Boolean =
    onAllNodes(hasText(text), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
