/*
 * Signs up a user and inserts one open and one completed request for them. It then opens
 * mis_solicitudes, checks both requests and both section headings, deletes the open request
 * through its confirmation dialog, and checks both the stub's table and the screen for the
 * completed one alone. The AuthViewModel is built before the content, and the test waits for it to
 * report the signed-in id, so the screen starts with the session in place. await drives
 * Robolectric's main looper by hand, because the app's loads finish on other threads and post back
 * to it.
 */
package app.nav.routes

import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.printToString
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

/** `mis_solicitudes`: one's own requests, open and closed; one without a deal is deleted from the list. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MisSolicitudesRouteTest {
    /**
     * Outermost rule, so the stub wraps the activity registration and the compose rule.
     */
    @get:Rule(order = 0) val stub = SupabaseStubRule()
    // The compose rule's host activity (ComponentActivity) is not in the app's manifest: registered here.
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

    /** Lets the app run (its loads answer on other threads) until [done], or 20 s pass. */
    private fun await(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 20_000
        while (!done()) {
            // On timeout, check throws IllegalStateException with a dump of the unmerged tree,
            // showing what was on screen instead.
            check(System.currentTimeMillis() < until) { "not reached: " + rule.onRoot(useUnmergedTree = true).printToString() }
            // Runs main-looper work due within the next 50 ms. The sleep then gives background
            // loads time to finish before Compose is settled again.
            org.robolectric.shadows.ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS)
            Thread.sleep(20)
            rule.waitForIdle()
        }
    }

    /**
     * Exact whole-text match on the unmerged tree.
     */
    private fun shown(text: String) = rule.onAllNodes(hasText(text), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()

    @Test fun listsAndDeletesOwnRequests() {
        val me = runBlocking {
            setSupabaseAppContext(RuntimeEnvironment.getApplication())
            val sb = getSupabase()
            val mail = "mis${System.nanoTime()}@example.com"
            sb.auth.signUpWith(Email) { email = mail; password = "secreto1" }
            sb.auth.verifyEmailOtp(OtpType.Email.SIGNUP, mail, SupabaseStub.lastCode(mail, "signup")!!)
            sb.auth.currentUserOrNull()!!.id
        }
        // Inserted as admin, so no session is needed. The two status values make one request open
        // and the other closed.
        SupabaseStub.admin(
            "insert into solicitudes (client_id, title, category, status) values (?::uuid, ?, ?, 'open') returning id",
            me, "Pintar la casa", "pintura",
        )
        SupabaseStub.admin(
            "insert into solicitudes (client_id, title, category, status) values (?::uuid, ?, ?, 'completed') returning id",
            me, "Cortar el zacate", "jardineria",
        )
        lateinit var vm: AuthViewModel
        // Constructed on the UI thread and kept outside setContent, so the test can wait on its
        // state before composing.
        rule.runOnUiThread { vm = AuthViewModel() }
        // Waits until the view model reports the same user id that sign-up returned.
        rule.waitUntil(20_000) { vm.state.value.userId == me }
        rule.setContent {
            val nav = rememberNavController()
            val context = LocalContext.current
            NavHost(nav, startDestination = "mis_solicitudes") {
                appGraph(context, nav, AuthState(isLoggedIn = true, isLoading = false, userId = me), vm)
            }
        }
        await { shown("Pintar la casa") && shown("Cortar el zacate") }
        check(shown("Abiertas") && shown("Cerradas"))

        // The open request has no deal: its "Eliminar" asks, and the dialog's "Eliminar" deletes it.
        rule.onAllNodesWithText("Eliminar").onFirst().performClick()
        // Waits for the dialog's question before looking for the dialog's button.
        await { shown("\u00bfEliminar la solicitud?") }
        // onNode fails unless exactly one node matches, and the list's own button also reads
        // Eliminar. Requiring a dialog ancestor leaves only the confirming button.
        rule.onNode(hasText("Eliminar") and hasAnyAncestor(isDialog())).performClick()
        // The list reloads after the delete (a spinner meanwhile): the closed request comes back alone.
        await { SupabaseStub.admin("select count(*) from solicitudes where client_id = ?::uuid", me) == "1" && !shown("Pintar la casa") && shown("Cortar el zacate") }
    }
}
