/*
 * Tests the district route, which lists the barrios of a single district. seed signs up one user
 * and inserts the rows through that user's own client rather than the admin stub. It adds a
 * province, a canton under it and two districts under the canton. It also adds an Embajador row
 * tying the user to the canton and one active barrio in San Rafael. The test then opens the app
 * graph as that user and goes straight to San Rafael's district route. It waits until the barrio
 * shows with no members while the sibling district does not.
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

/** The neighbourhoods of one district (red_barrio_zona/{distritoId}); a zone's (red_barrios) is RedBarriosStartTest. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RedBarriosRouteTest {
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
    @get:Rule(order = 2) val rule = createComposeRule()

    /**
     * Suffix for this instance's zone ids, so every run of the test inserts fresh ids.
     */
    private val n = System.nanoTime()

    /** Signs up an Embajador of the canton Escazú, with two districts and one barrio in San Rafael. */
    private fun seed(): String = runBlocking {
        setSupabaseAppContext(RuntimeEnvironment.getApplication())
        val sb = getSupabase()
        val mail = "barrios${System.nanoTime()}@example.com"
        sb.auth.signUpWith(Email) { email = mail; password = "secreto1" }
        sb.auth.verifyEmailOtp(OtpType.Email.SIGNUP, mail, SupabaseStub.lastCode(mail, "signup")!!)
        val me = sb.auth.currentUserOrNull()!!.id
        // Builds one zonas row. When padre is null, as for the province, padre_id is left out of
        // the object rather than sent as null.
        fun zona(id: String, nombre: String, nivel: String, padre: String?) = buildJsonObject {
            put("id", id); put("nombre", nombre); put("nivel", nivel); if (padre != null) put("padre_id", padre)
        }
        sb.postgrest["zonas"].insert(zona("sj$n", "San José", "provincia", null))
        sb.postgrest["zonas"].insert(zona("esc$n", "Escazú", "canton", "sj$n"))
        sb.postgrest["zonas"].insert(zona("sr$n", "San Rafael", "distrito", "esc$n"))
        sb.postgrest["zonas"].insert(zona("sa$n", "San Antonio", "distrito", "esc$n"))
        // The user becomes Embajador of the canton, not of the district, so the district is viewed
        // as the Embajador of its parent.
        sb.postgrest["embajadores"].insert(buildJsonObject { put("zona_id", "esc$n"); put("user_id", me) })
        // The barrio gets no explicit id and no member row, so its entry must read "0 vecinos".
        sb.postgrest["barrios"].insert(buildJsonObject { put("nombre", "Los Laureles"); put("zona_id", "sr$n"); put("estado", "activa") })
        me
    }

    /** One district (red_barrio_zona/{distritoId}, miZonaBarriosScreen's "Ver la zona"): the zone's half is RedBarriosStartTest. */
    @Test fun listsTheBarriosOfOneDistrict() {
        val me = seed()
        lateinit var nav: NavHostController
        rule.setContent {
            nav = rememberNavController()
            val context = LocalContext.current
            val vm = remember { AuthViewModel() }
            NavHost(nav, startDestination = "red_barrios?zona={zona}") {
                appGraph(context, nav, AuthState(isLoggedIn = true, isLoading = false, userId = me), vm)
            }
        }
        // One district: its barrio, active with no neighbours yet, and not the canton's other district.
        rule.runOnIdle { nav.navigate("red_barrio_zona/sr$n") }
        // The San Antonio check alone would pass before anything loads. It only means something
        // next to the two positive checks in the same poll: the canton's other district must stay
        // off this district's list.
        rule.waitUntil(20_000) { !rule.exists("San Antonio") && rule.exists("Los Laureles") && rule.exists("0 vecinos") }
    }
}

/**
 * File-private poll helper. It returns false when nothing matches and searches the unmerged tree.
 */
private fun ComposeContentTestRule.exists(text: String): Boolean =
    onAllNodes(hasText(text), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
