/*
 * Tests the question screen of one's network. Ana, whom Eva knows, asks about her Plomería
 * solicitud in Escazú. Luis, connected to Eva, offers Plomería there. The screen must show who
 * asks and what for, list Luis as a provider from the network, and store a recommendation when
 * "Recomendar" is tapped. Feature flags are written to app_config and reloaded before composition.
 * The nav host starts directly on the question's route.
 */
package app.nav.routes

import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.junit4.ComposeContentTestRule
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.renvonex.app.data.RemoteConfig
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

/** A question of one's network (red_pregunta/{id}): who asks, what for, a provider of the network, and "Recomendar" stores the recommendation. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RedPreguntaRouteTest {
    /**
     * Order 0, so the stub is running before the host activity registration and the compose rule.
     */
    @get:Rule(order = 0) val stub = SupabaseStubRule()
    /**
     * Registers ComponentActivity with the shadow package manager so the compose rule can host its
     * content.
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
    // Effects go on on the main thread after a suspension, as on a device (com.renvonex.app.MainLooperTestDispatcher): the
    // Toast after "Recomendar" needs a looper.
    @OptIn(androidx.compose.ui.test.ExperimentalTestApi::class)
    @get:Rule(order = 2) val rule = createComposeRule(com.renvonex.app.MainLooperTestDispatcher())

    /**
     * Each call signs the shared client in as the new user, so Eva, signed up last, holds the
     * session when the screen loads.
     */
    private suspend fun signUp(name: String): String {
        setSupabaseAppContext(RuntimeEnvironment.getApplication())
        val sb = getSupabase()
        val mail = "pregunta${System.nanoTime()}@example.com"
        sb.auth.signUpWith(Email) { email = mail; password = "secreto1" }
        sb.auth.verifyEmailOtp(OtpType.Email.SIGNUP, mail, SupabaseStub.lastCode(mail, "signup")!!)
        val id = sb.auth.currentUserOrNull()!!.id
        SupabaseStub.admin("update profiles set full_name = ? where id = ?::uuid returning id", name, id)
        return id
    }

    @Test fun showsTheQuestionAndRecommendsAProvider() {
        val (me, luis, pregunta) = runBlocking {
            val ana = signUp("Ana Soto")
            val luis = signUp("Luis Mora")
            val me = signUp("Eva Rojas")
            // Luis is placed in the same canton as the solicitud and given a rating.
            SupabaseStub.admin("update profiles set canton = 'Escazú', rating = 4.8 where id = ?::uuid returning id", luis)
            // His service's category, Plomería, matches the solicitud's, which is what the test
            // expects to make him an offered provider.
            SupabaseStub.admin("insert into services (provider_id, title, category) values (?::uuid, 'Fugas y tuberías', 'Plomería') returning id", luis)
            // Eva to Ana and, next, Luis to Eva: the test expects links in either direction to put
            // both in Eva's network.
            SupabaseStub.admin("insert into conexiones (de, para, estado) values (?::uuid, ?::uuid, 'aceptada') returning de", me, ana)
            SupabaseStub.admin("insert into conexiones (de, para, estado) values (?::uuid, ?::uuid, 'aceptada') returning de", luis, me)
            // The !! fails setup if the insert returns no id. The id returned is the solicitud's,
            // used for the question below.
            val solicitud = SupabaseStub.admin(
                "insert into solicitudes (client_id, title, description, category, canton) values (?::uuid, ?, ?, ?, ?) returning id",
                ana, "Plomero", "Se sale el agua del lavatorio", "Plomería", "Escazú",
            )!!
            // The question's id, from Ana about her own solicitud, becomes the route argument.
            val pregunta = SupabaseStub.admin("insert into red_preguntas (solicitud_id, de) values (?::uuid, ?::uuid) returning id", solicitud, ana)!!
            // Both flags are stored as JSON. RemoteConfig.refresh then runs before setContent, so
            // the route is composed with them already loaded.
            SupabaseStub.admin("insert into app_config (key, value) values ('feature_flags', ?::jsonb) returning key", """{"red_fase2": true, "conexiones": true}""")
            RemoteConfig.refresh()
            Triple(me, luis, pregunta)
        }
        rule.setContent {
            val nav = rememberNavController()
            val context = LocalContext.current
            val vm = remember { AuthViewModel() }
            NavHost(nav, startDestination = "red_pregunta/$pregunta") {
                appGraph(context, nav, AuthState(isLoggedIn = true, isLoading = false, userId = me), vm)
            }
        }
        // The expected sentence puts the title "Plomero" in lower case and the canton "Escazú"
        // into it.
        rule.waitUntil(20_000) { rule.exists("Ana Soto") && rule.exists("Busco plomero en Escazú. ¿Conocés a alguien?") }
        rule.waitUntil(20_000) { rule.exists("Luis Mora") && rule.exists("De tu red, ofrecen Plomería") }
        // onNode requires a single match. Luis is the only provider seeded, so there is one
        // "Recomendar".
        rule.onNode(hasText("Recomendar"), useUnmergedTree = true).performScrollTo().performClick()
        rule.waitUntil(20_000) { rule.exists("lo recomendaste") }
        // The recommendation is looked up by question and by recommender (Eva), and must name Luis
        // as proveedor.
        assertEquals(luis, SupabaseStub.admin(
            "select proveedor_id from red_recomendaciones where pregunta_id = ?::uuid and quien = ?::uuid", pregunta, me))
    }
}

/**
 * True when any node in the unmerged tree has this text.
 */
private fun ComposeContentTestRule.exists(text: String): Boolean =
    onAllNodes(hasText(text), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
