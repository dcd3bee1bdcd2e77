/*
 * Signs up a provider and then a client, inserts a pending deal between them as admin, and opens
 * my_deals as the client. It checks that the list shows the deal with its status label, taps it,
 * and checks that the deal screen shows the formatted price. The client signs up last, so theirs
 * is the live session, and the AuthViewModel must report it before the content is set. await and
 * shows poll the UI until the text appears or 20 s pass.
 */
package app.nav.routes

import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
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

/** "my_deals": the signed-in client's live deal is listed; tapping it opens the deal (`deal/{id}`). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MyDealsRouteTest {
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

    /**
     * Each call leaves the new user signed in; the display name goes into profiles through an
     * admin statement.
     */
    private suspend fun signUp(name: String): String {
        setSupabaseAppContext(RuntimeEnvironment.getApplication())
        val sb = getSupabase()
        val mail = "tratos${System.nanoTime()}@example.com"
        sb.auth.signUpWith(Email) { email = mail; password = "secreto1" }
        sb.auth.verifyEmailOtp(OtpType.Email.SIGNUP, mail, SupabaseStub.lastCode(mail, "signup")!!)
        val id = sb.auth.currentUserOrNull()!!.id
        SupabaseStub.admin("update profiles set full_name = ? where id = ?::uuid returning id", name, id)
        return id
    }

    private fun await(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 20_000
        while (!done()) {
            // The timeout dump uses the merged tree, unlike shows, which searches the unmerged
            // one.
            check(System.currentTimeMillis() < until) { "not shown: " + rule.onRoot().printToString() }
            // Runs main-looper work due within 50 ms, sleeps so that other threads' loads can
            // finish, then lets Compose settle.
            org.robolectric.shadows.ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS)
            Thread.sleep(20)
            rule.waitForIdle()
        }
    }

    /**
     * Exact whole-text match on the unmerged tree.
     */
    private fun shows(text: String): Boolean =
        rule.onAllNodes(hasText(text), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()

    @Test fun aDealIsListedAndOpens() {
        val client = runBlocking {
            val provider = signUp("Ana Soto")
            val client = signUp("Luis Mora")
            // The client both created the deal and is its client_id, and the provider is the other
            // party. !! fails the test if the insert gives nothing back.
            SupabaseStub.admin(
                "insert into deals (description, price, status, created_by, other_user_id, client_id, provider_id) " +
                    "values (?, ?, 'pending', ?::uuid, ?::uuid, ?::uuid, ?::uuid) returning id",
                "Arreglar el techo", 40000.0, client, provider, client, provider,
            )!!
            client
        }
        lateinit var vm: AuthViewModel
        // Built on the UI thread and passed into the graph, so the test can wait on its state
        // first.
        rule.runOnUiThread { vm = AuthViewModel() }
        // Passes only once the view model holds the client's id, which belongs to the last
        // sign-up.
        rule.waitUntil(20_000) { vm.state.value.userId == client }
        rule.setContent {
            val nav = rememberNavController()
            val context = LocalContext.current
            NavHost(nav, startDestination = "my_deals") {
                appGraph(context, nav, AuthState(isLoggedIn = true, isLoading = false, userId = client), vm)
            }
        }
        // The screen title, the deal's description and its pending label must all be present at
        // the same time.
        await { shows("Mis acuerdos") && shows("Arreglar el techo") && shows("Pendiente") }
        // onNodeWithText needs exactly one match, so the description must appear only once in the
        // list.
        rule.onNodeWithText("Arreglar el techo").performClick()
        // The deal's own screen (deal/{id}): its top bar and the proposal's price.
        await { shows("Trato") && shows("₡40.000") }
    }
}
