package app.nav.routes

import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.isRoot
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
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import renvonex.stubs.SupabaseStub
import renvonex.stubs.SupabaseStubRule

/**
 * The own profile (route `perfil`): its head's share card opens the share link and its handle picker
 * saves a handle, and its "Cerrar sesión" signs out. (The stored profile and the confirmed name: OwnProfileStartTest.)
 */
@RunWith(RobolectricTestRunner::class)
class ProfileRouteTest {
    companion object {
        /** A class rule: the stand-in's URL must be set before Robolectric creates the application (RenvonexApplication). */
        @get:ClassRule @JvmStatic val stub = SupabaseStubRule()
    }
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

    /** Lets the app run (its loads answer on other threads, its retries wait on the main looper's clock) until [done], or 20 s pass. */
    private fun await(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < until) { "not shown: " + rule.onAllNodes(isRoot()).printToString(Int.MAX_VALUE) }
            org.robolectric.shadows.ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS)
            Thread.sleep(20)
            rule.waitForIdle()
        }
    }

    /** Signs up a user named Ana Soto and opens `perfil` in a nav host built by appGraph. */
    private fun openOwnProfile(seed: (String) -> Unit = {}): String {
        val me = runBlocking {
            setSupabaseAppContext(RuntimeEnvironment.getApplication())
            val sb = getSupabase()
            val mail = "perfil${System.nanoTime()}@example.com"
            sb.auth.signUpWith(Email) { email = mail; password = "secreto1" }
            sb.auth.verifyEmailOtp(OtpType.Email.SIGNUP, mail, SupabaseStub.lastCode(mail, "signup")!!)
            sb.auth.currentUserOrNull()!!.id
        }
        SupabaseStub.admin("update profiles set full_name = ? where id = ?::uuid returning id", "Ana Soto", me)
        seed(me)
        // The app rebuilds its graph when the model's state changes; here the graph is built once the
        // model has restored the session.
        lateinit var vm: AuthViewModel
        rule.runOnUiThread { vm = AuthViewModel() }
        rule.waitUntil(20_000) { vm.state.value.userId == me }
        rule.setContent {
            val nav = rememberNavController()
            val context = LocalContext.current
            NavHost(nav, startDestination = "perfil") {
                appGraph(context, nav, AuthState(isLoggedIn = true, isLoading = false, userId = me), vm)
            }
        }
        await { rule.onAllNodes(hasText("🔗 Compartí tu perfil")).fetchSemanticsNodes().isNotEmpty() }
        return me
    }

    /** The head's (ProfileContentItem2) share card opens `perfil/compartir` with the user's link. */
    @Test fun shareCardOpensTheLink() {
        val me = openOwnProfile()
        rule.onNodeWithText("🔗 Compartí tu perfil").performScrollTo().performClick()
        await { rule.onAllNodes(hasText("brisa.example/u/" + me.lowercase(), substring = true)).fetchSemanticsNodes().isNotEmpty() }
    }

    /** The head's "@ Elegí tu nombre público" opens the handle picker; a free name, saved, becomes the profile's handle. */
    @Test fun picksAHandle() {
        val me = openOwnProfile()
        rule.onNodeWithText("@ Elegí tu nombre público").performScrollTo().performClick()
        await { rule.onAllNodes(hasText("tunombre")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNode(hasSetTextAction() and hasText("tunombre")).performTextInput("ana_soto")
        rule.mainClock.advanceTimeBy(800) // the sheet's 300 ms pause and the lookup's own 400 ms wait run on the rule's clock
        await { rule.onAllNodes(hasText("Libre.", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Guardar").performClick()
        await { SupabaseStub.admin("select handle from profiles where id = ?::uuid", me) == "ana_soto" }
        await { rule.onAllNodes(hasText("#ana_soto")).fetchSemanticsNodes().isNotEmpty() }
    }

    /** The list's "Editar perfil" opens the form, whose "Cerrar sesión" signs out. */
    @Test fun signsOut() {
        openOwnProfile()
        rule.onAllNodes(hasScrollToNodeAction())[0].performScrollToNode(hasText("Editar perfil"))
        rule.onNodeWithText("Editar perfil").performClick()
        await { rule.onAllNodes(hasSetTextAction() and hasText("Ana Soto")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Cerrar sesión").performScrollTo().performClick()
        rule.waitUntil(5_000) { rule.onAllNodesWithText("¿Cerrar sesión?").fetchSemanticsNodes().isNotEmpty() }
        rule.onAllNodesWithText("Cerrar sesión")[1].performClick()
        await { getSupabase().auth.currentUserOrNull() == null }
    }
}
