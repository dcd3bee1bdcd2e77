/*
 * Checks that a signed-in user's chosen canton and district are saved. The app's navigation graph
 * is put straight into a compose test host at "donde_vivis", without starting MainActivity. The
 * rules run in order: the database stub, then registering the host activity, then the compose
 * rule. The test signs a new user up through the Supabase client and confirms it with the code
 * read from the stub. It then seeds a province, a canton and two districts, picks them in the UI
 * and reads the profile row.
 */
package com.renvonex.app

import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.printToString
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.nav.routes.appGraph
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

/** "donde_vivis": a signed-up user picks the canton and then the district they live in; both are saved. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PlaceProfileRouteTest {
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
     * Polls every 50 ms for up to 20 s, running the main looper and waiting for compose to go idle
     * each round; on timeout check throws with the whole semantics tree in its message.
     */
    private fun await(text: String) {
        val until = System.currentTimeMillis() + 20_000
        while (rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isEmpty()) {
            check(System.currentTimeMillis() < until) { "\"$text\" did not show: " + rule.onRoot().printToString() }
            Thread.sleep(50)
            org.robolectric.shadows.ShadowLooper.idleMainLooper()
            rule.waitForIdle()
        }
    }

    @Test fun savesWhereOneLives() {
        val user = runBlocking {
            // The client is given the application context before getSupabase is called, since the
            // app's own Application class is replaced by @Config.
            setSupabaseAppContext(RuntimeEnvironment.getApplication())
            val sb = getSupabase()
            // nanoTime makes the address new on every run, so sign-up never hits a user already in
            // the stub database.
            val mail = "lugar${System.nanoTime()}@example.com"
            sb.auth.signUpWith(Email) { email = mail; password = "secreto1" }
            // The confirmation code is read from the stub for this address and kind; if none was
            // sent, !! fails the test here.
            sb.auth.verifyEmailOtp(OtpType.Email.SIGNUP, mail, SupabaseStub.lastCode(mail, "signup")!!)
            sb.auth.currentUserOrNull()!!.id
        }
        SupabaseStub.admin("insert into zonas (id, nombre, nivel) values ('c', 'Cartago', 'provincia') returning id")
        SupabaseStub.admin("insert into zonas (id, nombre, nivel, padre_id) values ('par', 'Paraíso', 'canton', 'c') returning id")
        // The tree is Cartago (c) → Paraíso (par) → Orosi (oro) and Cachí (cac), so the district
        // list under the canton has exactly two entries.
        SupabaseStub.admin("insert into zonas (id, nombre, nivel, padre_id) values ('oro', 'Orosi', 'distrito', 'par'), ('cac', 'Cachí', 'distrito', 'par') returning id")
        rule.setContent {
            val nav = rememberNavController()
            val context = LocalContext.current
            val vm = remember { AuthViewModel() }
            NavHost(nav, startDestination = "donde_vivis") {
                // The user's id from sign-up goes into a logged-in AuthState, so the graph runs as
                // that user without a login screen.
                appGraph(context, nav, AuthState(isLoggedIn = true, isLoading = false, userId = user), vm)
            }
        }
        await("Elegí tu cantón")
        rule.onNodeWithText("Elegí tu cantón").performClick()
        // The lowercase query "paraíso" must still find the canton stored as "Paraíso".
        rule.onNode(hasSetTextAction()).performTextInput("paraíso")
        rule.onNodeWithText("Elegir").performClick()
        await("Elegí tu distrito")
        rule.onNodeWithText("Elegí tu distrito").performClick()
        await("Orosi")
        rule.onNodeWithText("Orosi").performClick()
        // After the district is chosen, the screen shows both the province and the district.
        await("Cartago")
        await("Orosi")
        // The canton is saved by its name and the district by its id, so the joined result is
        // "Paraíso/oro".
        check(SupabaseStub.admin("select canton || '/' || distrito_id from profiles where id = ?::uuid", user) == "Paraíso/oro")
    }
}
