/*
 * Checks that the owner of a solicitud sees its one application and can accept it. Inside one
 * runBlocking the test signs up a provider and then the client, inserts the solicitud and an
 * application with admin SQL, builds an AuthViewModel for the client, and opens
 * solicitud_applications/{id}. Once title, applicant, message and formatted price show, it taps
 * "Aceptar" and waits until the top back-stack entry is the chat route and at least STARTED. Then
 * it asserts the chat's otherUserId and the new statuses in both tables. The compose rule runs
 * effects through MainLooperTestDispatcher, so await has to advance the main looper for them to
 * resume.
 */
package app.nav.routes

import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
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
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import renvonex.stubs.SupabaseStub
import renvonex.stubs.SupabaseStubRule

/**
 * A client's request with one application: `solicitud_applications/{id}` shows the applicant and the proposal,
 * and "Aceptar" accepts it and opens the chat with the provider.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SolicitudApplicationsRouteTest {
    /**
     * Order 0 is the outermost rule, ready before the registration and the compose rule.
     */
    @get:Rule(order = 0) val stub = SupabaseStubRule()
    // The compose rule's host activity (ComponentActivity) is not in the app's manifest: registered here.
    @get:Rule(order = 1) val host = object : org.junit.rules.ExternalResource() {
        // Runs before the inner compose rule launches ComponentActivity.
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

    /** Lets the app run (its loads answer on other threads) until [done], or 20 s pass. */
    private fun await(done: () -> Boolean) {
        // The deadline is fixed once; a condition that is already met returns with no looper step.
        val until = System.currentTimeMillis() + 20_000
        while (!done()) {
            // This failure message lists only plain texts depth-first, joined with ", " within a
            // root and " | " across roots. It has no editable fields and no database dump.
            check(System.currentTimeMillis() < until) {
                "not reached: " + rule.onAllNodes(androidx.compose.ui.test.isRoot()).fetchSemanticsNodes().joinToString(" | ") { root ->
                    fun texts(n: androidx.compose.ui.semantics.SemanticsNode): List<String> =
                        (n.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
                            n.children.flatMap { texts(it) }
                    texts(root).joinToString(", ")
                }
            }
            // Advances the paused main looper by 50 ms, which resumes the dispatcher's queued
            // effects.
            org.robolectric.shadows.ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS)
            // Real time for answers arriving on other threads.
            Thread.sleep(20)
            // Lets Compose settle what the looper ran.
            rule.waitForIdle()
        }
    }

    /**
     * Searches the unmerged tree and returns false, rather than throwing, when nothing matches.
     */
    private fun shown(text: String) = rule.onAllNodes(hasText(text), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()

    /**
     * Suspending, so both sign-ups share the test's single runBlocking.
     */
    private suspend fun signUp(name: String): String {
        setSupabaseAppContext(RuntimeEnvironment.getApplication())
        val sb = getSupabase()
        // nanoTime keeps the two addresses distinct.
        val mail = "postulacion${System.nanoTime()}@example.com"
        sb.auth.signUpWith(Email) { email = mail; password = "secreto1" }
        // The !! fails the test if no signup code was issued for the address.
        sb.auth.verifyEmailOtp(OtpType.Email.SIGNUP, mail, SupabaseStub.lastCode(mail, "signup")!!)
        val id = sb.auth.currentUserOrNull()!!.id
        // This name is what the applications screen shows for the applicant.
        SupabaseStub.admin("update profiles set full_name = ? where id = ?::uuid returning id", name, id)
        return id
    }

    /**
     * Returns a model only after it reports [me]; the caller must have signed in as [me] last.
     */
    private fun signedIn(me: String): AuthViewModel {
        lateinit var vm: AuthViewModel
        rule.runOnUiThread { vm = AuthViewModel() }
        // Waits up to 20 s for the model to restore the session.
        rule.waitUntil(20_000) { vm.state.value.userId == me }
        return vm
    }

    @Test fun theOwnerSeesAndAcceptsAnApplication() {
        val (client, provider, solicitudId) = runBlocking {
            // The provider is signed up first and becomes the applicant.
            val provider = signUp("Ana Soto")
            // The client is signed up last, so its session is the one signedIn waits for.
            val client = signUp("Luis Mora")
            // The !! fails the test if the insert returns no id. That id is used in the route and
            // in the application row.
            val sol = SupabaseStub.admin(
                "insert into solicitudes (client_id, title, category) values (?::uuid, ?, ?) returning id",
                client, "Pintar la casa", "pintura",
            )!!
            // One application from the provider, with a price estimate of 25000.0.
            SupabaseStub.admin(
                "insert into applications (solicitud_id, provider_id, message, price_estimate) values (?::uuid, ?::uuid, ?, ?) returning id",
                sol, provider, "Lo hago el sábado", 25000.0,
            )
            Triple(client, provider, sol)
        }
        // Built before setContent; the graph receives this model and a fixed AuthState for the
        // client.
        val vm = signedIn(client)
        // Assigned inside setContent and read by the waits and asserts below.
        lateinit var nav: NavHostController
        rule.setContent {
            nav = rememberNavController()
            val context = LocalContext.current
            NavHost(nav, startDestination = "solicitud_applications/$solicitudId") {
                appGraph(context, nav, AuthState(isLoggedIn = true, isLoading = false, userId = client), vm)
            }
        }
        // All four must show together. The estimate of 25000.0 is expected as "₡25.000", with a
        // dot grouping the thousands.
        await { shown("Pintar la casa") && shown("Ana Soto") && shown("Lo hago el sábado") && shown("Propone: ₡25.000") }
        rule.onNodeWithText("Aceptar").performClick()
        await {
            // Requires STARTED as well as the chat route, so the chat entry has become active
            // rather than merely being pushed.
            nav.currentBackStackEntry?.let { entry ->
                entry.destination.route == "chat/{solicitudId}/{otherUserId}" &&
                    entry.lifecycle.currentState.isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED)
            } == true
        }
        // The chat must be opened with the provider as the other user, not the client.
        assertEquals(provider, nav.currentBackStackEntry?.arguments?.getString("otherUserId"))
        // The application row is accepted.
        assertEquals("accepted", SupabaseStub.admin("select status from applications where solicitud_id = ?::uuid", solicitudId))
        // Accepting also moves the solicitud itself to in_progress.
        assertEquals("in_progress", SupabaseStub.admin("select status from solicitudes where id = ?::uuid", solicitudId))
    }
}
