/*
 * Checks that service_detail/{serviceId} shows a stored service with its provider. The test signs
 * up a provider and names them, inserts a service for them with admin SQL, then signs up a second
 * user as the viewer and opens the route with the new id. It waits first for the title, then for
 * the description, the provider's name and the "Contratar este servicio" button together. open
 * waits for the AuthViewModel to report the viewer before content is set, and await drives the
 * paused main looper and real time until its condition holds or 20 s pass.
 */
package app.nav.routes

import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasText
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

/** `service_detail/{serviceId}` shows a stored service with its provider. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ServiceDetailRouteTest {
    /**
     * Order 0 is the outermost rule, set up before the host registration and the compose rule.
     */
    @get:Rule(order = 0) val stub = SupabaseStubRule()
    // The compose rule's host activity (ComponentActivity) is not in the app's manifest: registered here.
    @get:Rule(order = 1) val host = object : org.junit.rules.ExternalResource() {
        // Must run before the compose rule launches ComponentActivity, which the app's manifest
        // lacks.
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
    /**
     * This is the innermost rule, so it launches its activity after the registration above.
     */
    @get:Rule(order = 2) val rule = createComposeRule()

    /** Lets the app run (its loads answer on other threads) until [done], or 20 s pass. */
    private fun await(done: () -> Boolean) {
        // The deadline is fixed once per call; a condition that is already met returns without
        // running the looper.
        val until = System.currentTimeMillis() + 20_000
        while (!done()) {
            // On timeout the message lists every root's texts depth-first, editable fields in
            // brackets, then the stored services.
            check(System.currentTimeMillis() < until) {
                "not reached: " + rule.onAllNodes(androidx.compose.ui.test.isRoot()).fetchSemanticsNodes().joinToString(" | ") { root ->
                    fun texts(n: androidx.compose.ui.semantics.SemanticsNode): List<String> =
                        (n.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
                            (n.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.EditableText)?.let { listOf("[" + it.text + "]") } ?: emptyList()) +
                            n.children.flatMap { texts(it) }
                    // Texts within one root are joined with ", ", and roots with " | ".
                    texts(root).joinToString(", ")
                } + " DB: " + SupabaseStub.admin("select string_agg(title || '/' || coalesce(category, ''), ';') from services")
            }
            // Runs main-looper tasks that fall due within the next 50 ms.
            org.robolectric.shadows.ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS)
            // Real time for loads answered on other threads.
            Thread.sleep(20)
            // Lets Compose settle the changes from those tasks before the next check.
            rule.waitForIdle()
        }
    }

    /**
     * Uses the unmerged tree and returns false when nothing matches, so it can be polled.
     */
    private fun shown(text: String) = rule.onAllNodes(hasText(text), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()

    /**
     * Blocks until the account exists, is verified and is named, and returns its id.
     */
    private fun signUp(name: String): String = runBlocking {
        setSupabaseAppContext(RuntimeEnvironment.getApplication())
        val sb = getSupabase()
        // nanoTime keeps both sign-ups in this test on distinct addresses.
        val mail = "servicio${System.nanoTime()}@example.com"
        sb.auth.signUpWith(Email) { email = mail; password = "secreto1" }
        // The !! fails the test if no signup code exists for the address.
        sb.auth.verifyEmailOtp(OtpType.Email.SIGNUP, mail, SupabaseStub.lastCode(mail, "signup")!!)
        val id = sb.auth.currentUserOrNull()!!.id
        // This name is what the detail screen shows for the provider.
        SupabaseStub.admin("update profiles set full_name = ? where id = ?::uuid returning id", name, id)
        id
    }

    /**
     * Builds the model, waits for it to report [me], and only then sets the nav host content.
     */
    private fun open(route: String, me: String) {
        // The graph reads the signed-in user from the model: built once the model has restored the session.
        lateinit var vm: AuthViewModel
        // The model is constructed on the UI thread.
        rule.runOnUiThread { vm = AuthViewModel() }
        // The model must report the id of the last sign-up, so the viewer has to be signed up
        // after the provider.
        rule.waitUntil(20_000) { vm.state.value.userId == me }
        rule.setContent {
            val nav = rememberNavController()
            val context = LocalContext.current
            NavHost(nav, startDestination = route) {
                appGraph(context, nav, AuthState(isLoggedIn = true, isLoading = false, userId = me), vm)
            }
        }
    }

    @Test fun showsAServicesDetail() {
        // The provider is signed up first; the session that remains is the later viewer's.
        val provider = signUp("Luis Mora")
        // The !! fails the test if the insert returns no id. That id fills the route's
        // {serviceId}.
        val id = SupabaseStub.admin(
            "insert into services (provider_id, title, description, category, price_from) values (?::uuid, ?, ?, ?, ?) returning id",
            provider, "Pintura de casas", "Interiores y exteriores", "construccion", 20000,
        )!!
        // The viewer signs up last, so open waits on this id.
        val me = signUp("Ana Soto")
        open("service_detail/$id", me)
        // Title first: its presence means the service row has loaded.
        await { shown("Pintura de casas") }
        // Description, provider name and hire button must all be present in the same round.
        await { shown("Interiores y exteriores") && shown("Luis Mora") && shown("Contratar este servicio") }
    }
}
