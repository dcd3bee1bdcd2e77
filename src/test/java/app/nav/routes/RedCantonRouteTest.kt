/*
 * Walks an Embajador through the canton screens under Robolectric against the Supabase stub. The
 * seed makes the signed-in user Embajador of a province and of one of its two cantons, and adds a
 * verified resident of the other canton as a candidate. The test checks the province's chart and
 * its cantons with their counts and Embajador, then proposes the candidate for the canton that has
 * none. Because the send runs on the main thread, it waits for the confirmation with a manual
 * looper loop and then checks the stored proposal. Last, it opens a canton directly by its zone
 * id.
 */
package app.nav.routes

import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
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

/** An Embajador's canton (red_canton): its people, its weekly chart and the cantons under it with their Embajador; proposing one. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RedCantonRouteTest {
    /**
     * Rule order matters here. The stub starts first, ComponentActivity is registered next, and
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
     * Zone ids in this test are fixed strings with no suffix, so the later route
     * "red_canton_zona/sa" can name one directly.
     */
    @Test fun opensTheCantonWithItsZones() {
        val me = runBlocking {
            setSupabaseAppContext(RuntimeEnvironment.getApplication())
            val sb = getSupabase()
            val mail = "canton${System.nanoTime()}@example.com"
            sb.auth.signUpWith(Email) { email = mail; password = "secreto1" }
            sb.auth.verifyEmailOtp(OtpType.Email.SIGNUP, mail, SupabaseStub.lastCode(mail, "signup")!!)
            val me = sb.auth.currentUserOrNull()!!.id
            // The signed-in user lives in Escazú and carries the name that the Santa Ana row later
            // shows as its Embajador.
            SupabaseStub.admin("update profiles set canton = 'Escazú', full_name = 'Ana Mora' where id = ?::uuid returning id", me)
            // Someone verified who lives in Escazú, whom one may propose for its Embajador.
            SupabaseStub.admin(
                "insert into auth.users (id, email) values (gen_random_uuid(), ?) returning id", "marta${System.nanoTime()}@example.com")
                .let { SupabaseStub.admin("update profiles set full_name = 'Marta Solís', canton = 'Escazú', is_id_verified = true where id = ?::uuid returning id", it) }
            // The province has no parent. The two cantons inserted next hang under it and are what
            // the province view lists.
            SupabaseStub.admin("insert into zonas (id, nombre, nivel) values ('sj', 'San José', 'provincia') returning id")
            SupabaseStub.admin("insert into zonas (id, nombre, nivel, padre_id) values ('esc', 'Escazú', 'canton', 'sj'), ('sa', 'Santa Ana', 'canton', 'sj') returning id")
            // The user is Embajador of the province and of Santa Ana but not of Escazú. That is
            // why Escazú offers "Proponer" while Santa Ana shows an Embajador.
            SupabaseStub.admin("insert into embajadores (zona_id, user_id) values ('sj', ?::uuid), ('sa', ?::uuid) returning zona_id", me, me)
            me
        }
        lateinit var nav: NavHostController
        rule.setContent {
            nav = rememberNavController()
            val context = LocalContext.current
            val vm = remember { AuthViewModel() }
            // The graph starts on the Embajador screen. red_canton then opens the province this
            // user is Embajador of, as the "Cómo crece San José" wait expects.
            NavHost(nav, startDestination = "red_embajador") {
                appGraph(context, nav, AuthState(isLoggedIn = true, isLoading = false, userId = me), vm)
            }
        }
        rule.runOnIdle { nav.navigate("red_canton") }
        // The province's numbers, then its cantons: one person lives in Escazú, Santa Ana has its Embajador.
        rule.waitUntil(20_000) { rule.exists("Cómo crece San José") }
        rule.waitUntil(20_000) { rule.exists("Escazú") && rule.exists("Santa Ana") }
        // Two profiles give Escazú as their canton, and both were created during this test, hence
        // two people and +2 in the last 30 days.
        rule.waitUntil(20_000) { rule.exists("2 personas · +2 en 30 días") && rule.exists("Embajador: Ana Mora") }
        // Escazú has no Embajador: "Proponer" Marta, with why.
        rule.onAllNodes(hasText("Proponer")).onFirst().performScrollTo().performClick()
        rule.waitUntil(20_000) { rule.exists("Proponer Embajador de Escazú") }
        // The candidate's name is matched in the unmerged tree, where it is a node of its own.
        rule.onAllNodes(hasText("Marta Solís"), useUnmergedTree = true).onFirst().performClick()
        rule.onNode(hasTestTag("red.tuZona.proponer.motivo")).performTextInput("La conoce todo el cantón")
        rule.onNode(hasTestTag("red.tuZona.proponer.enviar")).performClick()
        // Sent from the main thread (its notice needs it): the looper runs meanwhile; closing the sheet reads the canton again.
        val until = System.currentTimeMillis() + 20_000
        while (!rule.exists("Propuesta enviada · el equipo la está mirando")) {
            check(System.currentTimeMillis() < until) { "no proposal" }
            org.robolectric.shadows.ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS)
            Thread.sleep(20)
            rule.waitForIdle()
        }
        // Exactly one proposal row must exist for Escazú's zone id.
        assertEquals("1", SupabaseStub.admin("select count(*) from propuestas_de_embajador where zona_id = 'esc'"))
        // A zone of one's own by its id: Santa Ana's canton.
        rule.runOnIdle { nav.navigate("red_canton_zona/sa") }
        // The by-id route opens Santa Ana, a canton this user is Embajador of, under its own chart
        // heading.
        rule.waitUntil(20_000) { rule.exists("Cómo crece Santa Ana") }
    }
}

/**
 * File-private poll helper. It returns false instead of throwing when nothing matches, searching
 * the unmerged tree.
 */
private fun ComposeContentTestRule.exists(text: String): Boolean =
    onAllNodes(hasText(text), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
