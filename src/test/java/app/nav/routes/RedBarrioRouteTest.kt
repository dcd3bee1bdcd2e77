/*
 * Drives the barrio screen inside the app's real navigation graph under Robolectric, against the
 * stubbed Supabase backend. seed signs up two users and inserts a canton, a district under it and
 * an active barrio with an invitation code. It joins both users to the barrio and returns the id
 * of the user signed up last, with the barrio's id. The test logs in as that user, opens the
 * barrio by id and then its street sheet, and reaches the barrio again by code. It also tries a
 * code that matches nothing. Every wait polls the semantics tree through the file's exists helper.
 */
package app.nav.routes

import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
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
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import renvonex.stubs.SupabaseStub
import renvonex.stubs.SupabaseStubRule

/** The barrio's own screen (red_barrio?id=&codigo=&pub=): the barrio by its id (with its street) and by its invitation code. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RedBarrioRouteTest {
    /**
     * Rule order matters here. The backend stub starts first, then the host rule registers
     * ComponentActivity with Robolectric's package manager, and only after that does the compose
     * rule launch that activity.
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
     * Taken once per test instance and appended to the zone ids, so two instances never insert the
     * same id string.
     */
    private val n = System.nanoTime()

    /** Signs up a neighbour of Los Laureles (San Rafael, Escazú), active, with one more neighbour; returns its id. */
    private fun seed(): Pair<String, String> = runBlocking {
        setSupabaseAppContext(RuntimeEnvironment.getApplication())
        val sb = getSupabase()
        // The neighbour signs up first and the returned user second, so when seed ends the
        // client's session belongs to the same id that is handed to AuthState.
        val otro = "otro${System.nanoTime()}@example.com"
        sb.auth.signUpWith(Email) { email = otro; password = "secreto1" }
        // The stub keeps the signup code it would have mailed, and lastCode reads it back. The !!
        // fails the test at once if no code was recorded.
        sb.auth.verifyEmailOtp(OtpType.Email.SIGNUP, otro, SupabaseStub.lastCode(otro, "signup")!!)
        val vecino = sb.auth.currentUserOrNull()!!.id
        val mail = "barrio${System.nanoTime()}@example.com"
        sb.auth.signUpWith(Email) { email = mail; password = "secreto1" }
        sb.auth.verifyEmailOtp(OtpType.Email.SIGNUP, mail, SupabaseStub.lastCode(mail, "signup")!!)
        val me = sb.auth.currentUserOrNull()!!.id
        SupabaseStub.admin("insert into zonas (id, nombre, nivel) values (?, 'Escazú', 'canton') returning id", "esc$n")
        // The district points to the canton through padre_id, and the test expects both names on
        // one line, district first: "San Rafael · Escazú".
        SupabaseStub.admin("insert into zonas (id, nombre, nivel, padre_id) values (?, 'San Rafael', 'distrito', ?) returning id", "sr$n", "esc$n")
        val id = java.util.UUID.randomUUID().toString()
        // The code is stored in upper case, yet the test later navigates with "laurel" and still
        // expects this barrio, so the lookup has to ignore case.
        SupabaseStub.admin(
            "insert into barrios (id, nombre, zona_id, estado, codigo) values (?::uuid, 'Los Laureles', ?, 'activa', 'LAUREL') returning id",
            id, "sr$n",
        )
        // Two member rows give "2 vecinos". Neither profile is marked verified here, hence "0
        // verificados".
        SupabaseStub.admin("insert into barrio_vecinos (barrio_id, user_id) values (?::uuid, ?::uuid), (?::uuid, ?::uuid) returning user_id", id, me, id, vecino)
        // Only the other neighbour gets a full name, and the street sheet is expected to list it.
        SupabaseStub.admin("update profiles set full_name = 'Marta Solano' where id = ?::uuid returning id", vecino)
        me to id
    }

    @Test fun showsTheBarrioWithItsNeighbours() {
        val (me, id) = seed()
        lateinit var nav: NavHostController
        rule.setContent {
            nav = rememberNavController()
            val context = LocalContext.current
            val vm = remember { AuthViewModel() }
            NavHost(nav, startDestination = "red_barrios?zona={zona}") {
                appGraph(context, nav, AuthState(isLoggedIn = true, isLoading = false, userId = me), vm)
            }
        }
        // By its id: the name, its district and canton, and its two neighbours.
        rule.runOnIdle { nav.navigate("red_barrio?id=$id&codigo=&pub=") }
        // waitUntil polls for up to 20 000 ms and fails the test on timeout. The data loads
        // asynchronously, so a single check right after navigate would see an empty screen.
        rule.waitUntil(20_000) { rule.exists("Los Laureles") && rule.exists("San Rafael · Escazú · 2 vecinos, 0 verificados") }
        // Its street: "Ver los 2" opens the street sheet with each neighbour.
        rule.waitUntil(20_000) { rule.exists("Ver los 2") }
        // The link is scrolled into view before the click, since it can sit below the visible part
        // of the screen.
        rule.onNode(hasText("Ver los 2")).performScrollTo().performClick()
        rule.waitUntil(20_000) { rule.exists("Marta Solano") && rule.exists("2 vecinos") }
        // By the code of an invitation link, the same barrio.
        rule.runOnIdle { nav.navigate("red_barrio?id=&codigo=laurel&pub=") }
        rule.waitUntil(20_000) { rule.exists("Los Laureles") }
        // A code no barrio has: the barrio is not found.
        rule.runOnIdle { nav.navigate("red_barrio?id=&codigo=ZZZZZZ&pub=") }
        // No barrio row has this code, so the screen must settle on its not-found message.
        rule.waitUntil(20_000) { rule.exists("No encontramos ese barrio.") }
    }
}

/**
 * Private to this file, so each test file in the package keeps its own copy. fetchSemanticsNodes
 * returns an empty list instead of throwing when nothing matches, which suits a waitUntil
 * condition. Searching the unmerged tree also finds text nested inside merged parents.
 */
private fun ComposeContentTestRule.exists(text: String): Boolean =
    onAllNodes(hasText(text), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
