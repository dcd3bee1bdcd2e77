/*
 * Checks that a request's owner can reject one of two applications from the applications screen.
 * Three users are created through the auth client's sign-up and code check, and each is named
 * through SupabaseStub.admin. Then a request and two applications are inserted, and their
 * created_at values fix the order of the cards. An AuthViewModel is built and waited on before any
 * content, so the graph opens directly on that request's applications with the client signed in.
 * The await loop drives the UI until both cards are pending, clicks the first "Rechazar", and
 * checks both the screen and each stored status.
 */
package app.nav.routes

import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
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
 * A client's request with two applications: on `solicitud_applications/{id}` the first card's "Rechazar" rejects that
 * application (tasks.SolicitudeFlowCoroutine): its card shows "Postulación rechazada" without the pending buttons, and
 * only the other stays pending. One test a class: the auth model's session restore (OneSignal login) fails late in a
 * second test of the same JVM.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SolicitudRejectRouteTest {
    /**
     * Order 0 makes the backend exist before the activity is registered, before the compose rule
     * starts, and before any sign-up call in the test.
     */
    @get:Rule(order = 0) val stub = SupabaseStubRule()
    // The compose rule's host activity (ComponentActivity) is not in the app's manifest: registered here.
    @get:Rule(order = 1) val host = object : org.junit.rules.ExternalResource() {
        override fun before() {
            val app = RuntimeEnvironment.getApplication()
            // Without this entry Robolectric cannot resolve the activity that the compose rule
            // launches, and the rule fails before the test body runs.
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
        // The deadline uses the wall clock rather than the compose test clock, because the app's
        // loads finish on other threads in real time.
        val until = System.currentTimeMillis() + 20_000
        while (!done()) {
            // On timeout the message lists every Text found under each root, with " | " between
            // roots, so a failed run shows what the screen actually held.
            check(System.currentTimeMillis() < until) {
                "not reached: " + rule.onAllNodes(androidx.compose.ui.test.isRoot()).fetchSemanticsNodes().joinToString(" | ") { root ->
                    fun texts(n: androidx.compose.ui.semantics.SemanticsNode): List<String> =
                        (n.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
                            n.children.flatMap { texts(it) }
                    texts(root).joinToString(", ")
                }
            }
            // Each round drains the main looper for up to 50 ms, gives background threads 20 ms,
            // then lets Compose settle. Without the looper step, results posted back to the main
            // thread would never be handled.
            org.robolectric.shadows.ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS)
            Thread.sleep(20)
            rule.waitForIdle()
        }
    }

    /**
     * Searches the unmerged tree so that texts inside merged cards still match. Returns true when
     * at least one node carries the text.
     */
    private fun shown(text: String) = rule.onAllNodes(hasText(text), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()

    /**
     * Signs up with email and confirms the account with the code that SupabaseStub recorded for
     * that address. It then sets full_name by admin because the cards show names. nanoTime makes
     * each address unique, so three calls give three users, and the client's session ends up
     * belonging to the last one.
     */
    private suspend fun signUp(name: String): String {
        setSupabaseAppContext(RuntimeEnvironment.getApplication())
        val sb = getSupabase()
        val mail = "postulacion${System.nanoTime()}@example.com"
        sb.auth.signUpWith(Email) { email = mail; password = "secreto1" }
        sb.auth.verifyEmailOtp(OtpType.Email.SIGNUP, mail, SupabaseStub.lastCode(mail, "signup")!!)
        val id = sb.auth.currentUserOrNull()!!.id
        SupabaseStub.admin("update profiles set full_name = ? where id = ?::uuid returning id", name, id)
        return id
    }

    /**
     * Builds the model on the UI thread and waits up to 20 s for its restored session to report
     * [me]. This works only if [me] was the last user to sign up.
     */
    private fun signedIn(me: String): AuthViewModel {
        lateinit var vm: AuthViewModel
        rule.runOnUiThread { vm = AuthViewModel() }
        rule.waitUntil(20_000) { vm.state.value.userId == me }
        return vm
    }

    @Test fun theOwnerRejectsAnApplication() {
        // The client signs up last so that the session the view model restores is the request
        // owner's.
        val (client, solicitudId) = runBlocking {
            val ana = signUp("Ana Soto")
            val pedro = signUp("Pedro Vargas")
            val client = signUp("Luis Mora")
            val sol = SupabaseStub.admin(
                "insert into solicitudes (client_id, title, category) values (?::uuid, ?, ?) returning id",
                client, "Pintar la casa", "pintura",
            )!!
            // Ana's is the newer, so her card comes first.
            SupabaseStub.admin(
                "insert into applications (solicitud_id, provider_id, message, created_at) values (?::uuid, ?::uuid, ?, now()) returning id",
                sol, ana, "Lo hago el sábado",
            )
            // Pedro's application is dated one hour before Ana's, so his card comes second and
            // index 0 below is Ana's.
            SupabaseStub.admin(
                "insert into applications (solicitud_id, provider_id, message, created_at) values (?::uuid, ?::uuid, ?, now() - interval '1 hour') returning id",
                sol, pedro, "Puedo el lunes",
            )
            Pair(client, sol)
        }
        // The model has to report the client before setContent, because the graph reads the
        // signed-in user from it.
        val vm = signedIn(client)
        rule.setContent {
            val nav = rememberNavController()
            val context = LocalContext.current
            // The route argument carries the request id, so the screen opens without navigating
            // through the list.
            NavHost(nav, startDestination = "solicitud_applications/$solicitudId") {
                appGraph(context, nav, AuthState(isLoggedIn = true, isLoading = false, userId = client), vm)
            }
        }
        // Both names and two "Rechazar" buttons must be present first, which means both
        // applications are pending before the click.
        await { shown("Ana Soto") && shown("Pedro Vargas") && rule.onAllNodesWithText("Rechazar").fetchSemanticsNodes().size == 2 }
        // Index 0 is Ana's card, given the created_at order set above.
        rule.onAllNodesWithText("Rechazar")[0].performClick()
        // Exactly one "Rechazar" left shows that only the clicked card changed state.
        await { shown("Postulación rechazada") && rule.onAllNodesWithText("Rechazar").fetchSemanticsNodes().size == 1 }
        // Finds each application's status by the provider's full name, joined through profiles,
        // using the names set in signUp.
        val status = "select a.status from applications a join profiles p on p.id = a.provider_id where a.solicitud_id = ?::uuid and p.full_name = ?"
        assertEquals("rejected", SupabaseStub.admin(status, solicitudId, "Ana Soto"))
        assertEquals("pending", SupabaseStub.admin(status, solicitudId, "Pedro Vargas"))
    }
}
