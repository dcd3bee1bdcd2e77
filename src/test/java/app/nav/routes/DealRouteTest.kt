/*
 * Compose tests, run under Robolectric, that open the deal screen through the app's navigation
 * graph against a stubbed Supabase backend. DealRouteBase stacks three rules and offers helpers:
 * signUp creates confirmed accounts, await polls a condition while pumping the main looper, and
 * status reads a deal's row. Each test seeds deals by direct SQL and builds an AuthViewModel. It
 * waits until the model's state carries the last signed-up user before setContent, then taps
 * through the screen and checks both the UI and the database.
 */
package app.nav.routes

import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.printToString
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.renvonex.app.data.getSupabase
import com.renvonex.app.data.setSupabaseAppContext
import com.renvonex.app.viewmodel.AuthState
import com.renvonex.app.viewmodel.AuthViewModel
import com.renvonex.app.viewmodel.signInWithEmail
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
 * "deal_process/{dealId}": the invited side opens a proposed deal ([openProposal]). One test a class:
 * the auth model's session restore (OneSignal login) fails late in a second test of the same JVM.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
abstract class DealRouteBase {
    /**
     * Order 0 makes the stub the outermost rule, so the backend exists before the activity is
     * registered and the compose rule starts, and is torn down after both.
     */
    @get:Rule(order = 0) val stub = SupabaseStubRule()
    // The compose rule's host activity (ComponentActivity) is not in the app's manifest: registered here.
    @get:Rule(order = 1) val host = object : org.junit.rules.ExternalResource() {
        // Runs before the compose rule at order 2 launches its activity.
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
     * Each call signs up and confirms a new account through the app's client, so the session ends
     * up belonging to the last user created; tests rely on that order to pick who is signed in.
     * The nanoTime suffix keeps addresses apart when one test signs up several users.
     */
    protected suspend fun signUp(name: String): String {
        setSupabaseAppContext(RuntimeEnvironment.getApplication())
        val sb = getSupabase()
        val mail = "trato${System.nanoTime()}@example.com"
        sb.auth.signUpWith(Email) { email = mail; password = "secreto1" }
        // Uses the code the stub recorded for this address; if none was recorded, the !! throws
        // and the test fails here.
        sb.auth.verifyEmailOtp(OtpType.Email.SIGNUP, mail, SupabaseStub.lastCode(mail, "signup")!!)
        val id = sb.auth.currentUserOrNull()!!.id
        SupabaseStub.admin("update profiles set full_name = ? where id = ?::uuid returning id", name, id)
        return id
    }

    /**
     * Polls for up to 20 s: each round idles the main looper for 50 ms, sleeps so other threads
     * can advance, then lets Compose settle; on timeout the check throws with the printed
     * semantics tree.
     */
    protected fun await(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < until) { "not shown: " + rule.onRoot().printToString() }
            org.robolectric.shadows.ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS)
            Thread.sleep(20)
            rule.waitForIdle()
        }
    }

    protected fun shows(text: String): Boolean =
        rule.onAllNodes(hasText(text), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()

    /**
     * Returns the status column as text, or null when no row matches.
     */
    protected fun status(dealId: String) = SupabaseStub.admin("select status from deals where id = ?::uuid", dealId)

    /** Luis proposes a job to Ana; Ana (signed in last) opens the deal. */
    protected fun openProposal(): String {
        // The provider signs up last, so the restored session is the provider's; the seeded deal
        // is pending, created by the client, with the provider as other_user_id.
        val (provider, dealId) = runBlocking {
            val client = signUp("Luis Mora")
            val provider = signUp("Ana Soto")
            val id = SupabaseStub.admin(
                "insert into deals (description, price, status, created_by, other_user_id, client_id, provider_id) " +
                    "values (?, ?, 'pending', ?::uuid, ?::uuid, ?::uuid, ?::uuid) returning id",
                "Pintar la cerca", 30000.0, client, provider, client, provider,
            )!!
            provider to id
        }
        // The model restores the signed-in session before the graph is built (as ProfileRouteTest).
        lateinit var vm: AuthViewModel
        rule.runOnUiThread { vm = AuthViewModel() }
        rule.waitUntil(20_000) { vm.state.value.userId == provider }
        rule.setContent {
            val nav = rememberNavController()
            val context = LocalContext.current
            NavHost(nav, startDestination = "deal_process/$dealId") {
                appGraph(context, nav, AuthState(isLoggedIn = true, isLoading = false, userId = provider), vm)
            }
        }
        // Returns only once the title and the accept button are on screen, so every test starts
        // from a loaded screen.
        await { shows("Pintar la cerca") && shows("Aceptar") }
        return dealId
    }
}

/** The proposal was withdrawn while the screen was open: accepting it tells so and keeps it as it is. */
class DealWithdrawnRouteTest : DealRouteBase() {
    @Test fun aWithdrawnProposalCannotBeAccepted() {
        val dealId = openProposal()
        // The status changes in the database after the screen loaded, so the screen still shows
        // the deal as pending.
        SupabaseStub.admin("update deals set status = 'cancelled' where id = ?::uuid returning id", dealId)
        rule.onNodeWithText("Aceptar").performScrollTo().performClick()
        await { shows("La propuesta ya no se puede aceptar — pudo vencer o cambiar. Mirá el estado actualizado.") }
        assertEquals("cancelled", status(dealId))
    }
}

/**
 * An accepted deal ends: the provider marks the work delivered, then the client, signed in on the same device,
 * confirms the delivery; both confirmations (`confirm_deal_completion`) complete the deal.
 */
class DealCompletionRouteTest : DealRouteBase() {
    @Test fun theProviderDeliversAndTheClientConfirms() {
        // Seeded already accepted, with creator_accepted_at set, so the screen opens at the
        // delivery step.
        val (client, provider, dealId) = runBlocking {
            val client = signUp("Luis Mora")
            val provider = signUp("Ana Soto")
            val id = SupabaseStub.admin(
                "insert into deals (description, price, status, created_by, other_user_id, client_id, provider_id, creator_accepted_at) " +
                    "values (?, ?, 'accepted', ?::uuid, ?::uuid, ?::uuid, ?::uuid, now()) returning id",
                "Pintar la cerca", 30000.0, client, provider, client, provider,
            )!!
            Triple(client, provider, id)
        }
        lateinit var vm: AuthViewModel
        rule.runOnUiThread { vm = AuthViewModel() }
        rule.waitUntil(20_000) { vm.state.value.userId == provider }
        // The viewer id is Compose state read by key(...): changing it discards and rebuilds the
        // nav controller and graph, so the deal screen reopens for the new user without a second
        // setContent.
        val viewer = androidx.compose.runtime.mutableStateOf(provider)
        rule.setContent {
            androidx.compose.runtime.key(viewer.value) {
                val nav = rememberNavController()
                val context = LocalContext.current
                NavHost(nav, startDestination = "deal_process/$dealId") {
                    appGraph(context, nav, AuthState(isLoggedIn = true, isLoading = false, userId = viewer.value), vm)
                }
            }
        }
        await { shows("Marcar como entregado") }
        rule.onNodeWithText("Marcar como entregado").performScrollTo().performClick()
        // The provider is other_user_id, so marking delivery sets other_confirmed_complete while
        // the status stays accepted.
        await { SupabaseStub.admin("select other_confirmed_complete::text from deals where id = ?::uuid", dealId) == "true" }
        assertEquals("accepted", status(dealId))

        // The client signs in (the login screen's call) and opens the same deal: the delivery waits for the confirmation.
        runBlocking {
            val mail = SupabaseStub.admin("select email from auth.users where id = ?::uuid", client)!!
            // Signs the client in through the view model's own email sign-in, with three empty
            // callbacks.
            vm.signInWithEmail(mail, "secreto1", {}, {}, {})
        }
        await { vm.state.value.userId == client }
        // Set on the UI thread, and only after the view model reports the client, so the rebuilt
        // screen reads the client's session.
        rule.runOnUiThread { viewer.value = client }
        await { shows("Confirmar la entrega") }
        rule.onNodeWithText("Confirmar la entrega").performScrollTo().performClick()
        await { shows("Confirmar") && shows("¿El trabajo quedó como acordaron?") }
        rule.onNodeWithText("Confirmar").performClick()
        // With both confirmations the status becomes completed, and the screen then offers a
        // rating.
        await { status(dealId) == "completed" }
        await { shows("Calificar") }
    }
}
