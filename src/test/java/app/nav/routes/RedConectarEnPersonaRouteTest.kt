/*
 * Runs the in-person connection screens end to end under Robolectric, against a stubbed Supabase
 * backend. The three rules start in a fixed order: the stub, then the host activity registration,
 * then the compose rule. signUp creates a confirmed user through the real auth client and names
 * its profile. The test seeds rows with admin SQL, composes appGraph for the last user signed up,
 * moves between route strings, and polls the semantics tree for the expected texts.
 */
package app.nav.routes

import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertNotNull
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
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import renvonex.stubs.SupabaseStub
import renvonex.stubs.SupabaseStubRule

/** Connecting in person: one's code as a QR with today's count (red_conectar_en_persona), and using someone's code. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RedConectarEnPersonaRouteTest {
    /**
     * Order 0, so the stub is running before the host activity is registered and before the
     * compose rule starts.
     */
    @get:Rule(order = 0) val stub = SupabaseStubRule()
    /**
     * The shadow package manager must know ComponentActivity before the compose rule (order 2)
     * launches it as its host.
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
    @get:Rule(order = 2) val rule = createComposeRule()

    /**
     * Each call leaves the shared client signed in as the new user, so the last call's user holds
     * the session. nanoTime keeps every address unique within one run.
     */
    private suspend fun signUp(name: String): String {
        setSupabaseAppContext(RuntimeEnvironment.getApplication())
        val sb = getSupabase()
        val mail = "persona${System.nanoTime()}@example.com"
        sb.auth.signUpWith(Email) { email = mail; password = "secreto1" }
        // The signup code is read back from the stub. The !! fails setup at once if the stub
        // recorded no code for this address.
        sb.auth.verifyEmailOtp(OtpType.Email.SIGNUP, mail, SupabaseStub.lastCode(mail, "signup")!!)
        val id = sb.auth.currentUserOrNull()!!.id
        // The screens show full_name, so each user gets a readable name here.
        SupabaseStub.admin("update profiles set full_name = ? where id = ?::uuid returning id", name, id)
        return id
    }

    @Test fun showsOnesCodeAndConnectsWithAnother() {
        val me = runBlocking {
            val luis = signUp("Luis Mora")
            val ana = signUp("Ana Soto")
            val me = signUp("Eva Rojas")
            // The test expects this single accepted in_persona connection from Luis to Eva to be
            // the "1 persona" counted today.
            SupabaseStub.admin("insert into conexiones (de, para, estado, origen) values (?::uuid, ?::uuid, 'aceptada', 'en_persona') returning de", luis, me)
            // No column list, so the values follow the table's column order. The expiry is ten
            // minutes after insertion, so Ana's code is still valid when the test opens it.
            SupabaseStub.admin("insert into codigos_de_conexion values ('ana12345', ?::uuid, now() + interval '10 minutes') returning codigo", ana)
            me
        }
        lateinit var nav: NavHostController
        rule.setContent {
            nav = rememberNavController()
            val context = LocalContext.current
            val vm = remember { AuthViewModel() }
            NavHost(nav, startDestination = "red_embajador") {
                // userId = me marks Eva as signed in, which matches the session her signUp left on
                // the client.
                appGraph(context, nav, AuthState(isLoggedIn = true, isLoading = false, userId = me), vm)
            }
        }
        rule.runOnIdle { nav.navigate("red_conectar_en_persona") }
        // Both texts must be shown together. The timeout is 30 seconds.
        rule.waitUntil(30_000) { rule.exists("El código cambia cada 10 minutos.") && rule.exists("Hoy conectaste con 1 persona") }
        // Viewing the screen must have stored a code for Eva. The assertion fails if the query
        // finds no row.
        assertNotNull(SupabaseStub.admin("select codigo from codigos_de_conexion where user_id = ?::uuid", me))
        // Ana's code, as its link opens it: the two are connected at once.
        rule.runOnIdle { nav.navigate("red_conectar_codigo/ana12345") }
        rule.waitUntil(30_000) { rule.exists("Ya se conocen con Ana") }
    }
}

/**
 * True when at least one node in the unmerged tree has this text, so texts nested inside merged
 * rows are still found.
 */
private fun ComposeContentTestRule.exists(text: String): Boolean =
    onAllNodes(hasText(text), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
