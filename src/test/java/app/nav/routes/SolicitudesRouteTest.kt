/*
 * Checks the requests route end to end: listing the user's own request and posting a new one. One
 * user signs up, and a request is inserted through postgrest under that user's session. An
 * AuthViewModel is then created and waited on until it reports that user, and only after that does
 * content start at "solicitudes". The test opens "Mías", then goes through "+ Nueva", the
 * builder's "Prefiero escribirlo yo", the form fields and the category chip to "Publicar". The
 * await loop drives the UI until the new row is counted in the database, and the row's category
 * and status are then read back.
 */
package app.nav.routes

import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.renvonex.app.data.getSupabase
import com.renvonex.app.data.setSupabaseAppContext
import com.renvonex.app.viewmodel.AuthState
import com.renvonex.app.viewmodel.AuthViewModel
import io.github.jan.supabase.auth.OtpType
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.providers.builtin.Email
import io.github.jan.supabase.postgrest.postgrest
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import renvonex.stubs.SupabaseStub
import renvonex.stubs.SupabaseStubRule

/** The `solicitudes` route: the user's own request shows under "Mías", and "+ Nueva" posts a new one. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SolicitudesRouteTest {
    /**
     * Order 0 makes the backend exist before the activity is registered and before the compose
     * rule starts.
     */
    @get:Rule(order = 0) val stub = SupabaseStubRule()
    // The compose rule's host activity (ComponentActivity) is not in the app's manifest: registered here.
    @get:Rule(order = 1) val host = object : org.junit.rules.ExternalResource() {
        override fun before() {
            val app = RuntimeEnvironment.getApplication()
            // Without this entry Robolectric cannot resolve the activity that the compose rule
            // launches.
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
        // The deadline uses the wall clock because the app's loads finish on other threads.
        val until = System.currentTimeMillis() + 20_000
        while (!done()) {
            // On timeout the message lists each node's Text plus any editable text in brackets,
            // then every stored title/category. That shows whether a failed post reached the table
            // or only the form.
            check(System.currentTimeMillis() < until) {
                "not reached: " + rule.onAllNodes(androidx.compose.ui.test.isRoot()).fetchSemanticsNodes().joinToString(" | ") { root ->
                    fun texts(n: androidx.compose.ui.semantics.SemanticsNode): List<String> =
                        (n.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
                            (n.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.EditableText)?.let { listOf("[" + it.text + "]") } ?: emptyList()) +
                            n.children.flatMap { texts(it) }
                    texts(root).joinToString(", ")
                } + " DB: " + SupabaseStub.admin("select string_agg(title || '/' || category, ';') from solicitudes")
            }
            // Drains the main looper for up to 50 ms, gives background threads 20 ms, then lets
            // Compose settle, so that posted results are applied before the next check.
            org.robolectric.shadows.ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS)
            Thread.sleep(20)
            rule.waitForIdle()
        }
    }

    /**
     * Searches the unmerged tree and returns true if at least one node carries the text.
     */
    private fun shown(text: String) = rule.onAllNodes(hasText(text), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()

    @Test fun listsAndPostsSolicitudes() {
        // The insert is made through postgrest as the freshly signed-up user, and this is the
        // session the view model later restores.
        val me = runBlocking {
            setSupabaseAppContext(RuntimeEnvironment.getApplication())
            val sb = getSupabase()
            // nanoTime keeps the address unique across runs that share the stub.
            val mail = "solicitudes${System.nanoTime()}@example.com"
            sb.auth.signUpWith(Email) { email = mail; password = "secreto1" }
            sb.auth.verifyEmailOtp(OtpType.Email.SIGNUP, mail, SupabaseStub.lastCode(mail, "signup")!!)
            val me = sb.auth.currentUserOrNull()!!.id
            sb.postgrest["solicitudes"].insert(buildJsonObject {
                put("client_id", me); put("title", "Pintar la casa"); put("category", "pintura")
            })
            me
        }
        // The graph reads the signed-in user from the model: built once the model has restored the session.
        lateinit var vm: AuthViewModel
        rule.runOnUiThread { vm = AuthViewModel() }
        // Waits up to 20 s for the model to report this user before any content is built.
        rule.waitUntil(20_000) { vm.state.value.userId == me }
        rule.setContent {
            val nav = rememberNavController()
            val context = LocalContext.current
            NavHost(nav, startDestination = "solicitudes") {
                appGraph(context, nav, AuthState(isLoggedIn = true, isLoading = false, userId = me), vm)
            }
        }
        // The user's own request is listed only after the "Mías" tab is selected.
        await { shown("Mías") }
        rule.onNodeWithText("Mías").performClick()
        await { shown("Pintar la casa") }

        rule.onNodeWithText("+ Nueva").performClick()
        // The sheet opens on the builder; "Prefiero escribirlo yo" shows the form.
        await { shown("Prefiero escribirlo yo") }
        rule.onNodeWithText("Prefiero escribirlo yo").performClick()
        await { shown("Nueva solicitud") }
        // hasText matches the field's label, and hasSetTextAction excludes other nodes that carry
        // the same text.
        rule.onNode(hasSetTextAction() and hasText("Título")).performTextInput("Arreglar una fuga")
        rule.onNode(hasSetTextAction() and hasText("Categoría")).performTextInput("fontanero")
        // The chip is picked through its click action (the sheet may still be sliding in).
        rule.onNode(hasText("fontanero") and !hasSetTextAction()).performSemanticsAction(SemanticsActions.OnClick)
        // The button can sit below the visible part of the sheet, so it is scrolled into view
        // before the click.
        rule.onNodeWithText("Publicar").performScrollTo().performClick()
        // admin returns text, so "1" means exactly one row for this user with the new title.
        await { SupabaseStub.admin("select count(*) from solicitudes where client_id = ?::uuid and title = ?", me, "Arreglar una fuga") == "1" }
        // The form has no status field, so "open" comes from what the post writes or from the
        // table's default.
        assertEquals(
            "fontanero|open",
            SupabaseStub.admin("select category || '|' || status from solicitudes where title = ?", "Arreglar una fuga"),
        )
    }
}
