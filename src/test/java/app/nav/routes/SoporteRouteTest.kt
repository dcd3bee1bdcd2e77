/*
 * Checks the support route: choosing a kind, the minimum length for the description, attaching a
 * screenshot and sending. A user signs up and the content starts at "soporte". The view model is
 * created inside the content and is not waited on. The screenshot picker is answered through
 * Robolectric's shadow of the host activity: the test reads the started intent and feeds back a
 * temporary JPEG file. After sending, the screen must show the confirmation, and the stored
 * bug_reports row must carry the chosen kind, the text and a screenshot address under that user's
 * folder.
 */
package app.nav.routes

import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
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
 * "soporte": the user picks a kind, writes what happened, attaches a screenshot through the picker and sends it; the
 * report is stored with the screenshot's address and the form says so.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SoporteRouteTest {
    /**
     * Order 0 makes the backend exist before the activity is registered and before the compose
     * rule starts.
     */
    @get:Rule(order = 0) val stub = SupabaseStubRule()
    // The compose rule's host activity (ComponentActivity) is not in the app's manifest: registered here.
    @get:Rule(order = 1) val host = object : org.junit.rules.ExternalResource() {
        override fun before() {
            val app = RuntimeEnvironment.getApplication()
            // Without this entry Robolectric cannot resolve ComponentActivity, which the compose
            // rule launches.
            org.robolectric.Shadows.shadowOf(app.packageManager).addOrUpdateActivity(
                android.content.pm.ActivityInfo().apply {
                    name = androidx.activity.ComponentActivity::class.java.name
                    packageName = app.packageName
                }
            )
        }
    }
    /**
     * This rule exposes rule.activity, which the picker step below needs in order to read and
     * answer started activities.
     */
    @get:Rule(order = 2) val rule = createAndroidComposeRule<androidx.activity.ComponentActivity>()

    /**
     * Repeats checks until [done] or 20 s; on timeout it prints the whole semantics tree. Each
     * round drains the main looper for 50 ms, sleeps 20 ms for other threads, then waits for
     * Compose to go idle.
     */
    private fun await(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < until) { "not shown: " + rule.onAllNodes(isRoot()).printToString(Int.MAX_VALUE) }
            org.robolectric.shadows.ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS)
            Thread.sleep(20)
            rule.waitForIdle()
        }
    }

    /**
     * Searches the unmerged tree and returns true if at least one node carries the text.
     */
    private fun shown(text: String) = rule.onAllNodes(hasText(text), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()

    @Test fun sendsAReport() {
        // Only one user exists, so the session left by this sign-up is the one the model restores.
        val me = runBlocking {
            setSupabaseAppContext(RuntimeEnvironment.getApplication())
            val sb = getSupabase()
            val mail = "soporte${System.nanoTime()}@example.com"
            sb.auth.signUpWith(Email) { email = mail; password = "secreto1" }
            sb.auth.verifyEmailOtp(OtpType.Email.SIGNUP, mail, SupabaseStub.lastCode(mail, "signup")!!)
            sb.auth.currentUserOrNull()!!.id
        }
        rule.setContent {
            val nav = rememberNavController()
            val context = LocalContext.current
            // remember keeps a single model across recompositions instead of creating a new one
            // each time.
            val vm = remember { AuthViewModel() }
            NavHost(nav, startDestination = "soporte") {
                appGraph(context, nav, AuthState(isLoggedIn = true, isLoading = false, userId = me), vm)
            }
        }
        await { shown("Tu feedback") }
        rule.onNodeWithText("\ud83d\udca1 Idea").performClick()
        // Fewer than five characters can't be sent.
        rule.onNode(hasSetTextAction()).performTextInput("hola")
        rule.onNodeWithText("Enviar").assertIsNotEnabled()
        // Replacement clears "hola" instead of appending to it.
        rule.onNode(hasSetTextAction()).performTextReplacement("Quisiera filtrar por barrio")
        // The system's picker answers with the chosen image.
        val shot = java.io.File.createTempFile("captura", ".jpg")
        // A real 8×8 JPEG is written, so the file can be read as an image when it is attached and
        // uploaded.
        javax.imageio.ImageIO.write(java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", shot)
        rule.onNodeWithText("\ud83d\udcce Adjuntar captura (opcional)").performClick()
        rule.waitForIdle()
        // The shadow records activities started for a result, so the test can see the picker the
        // app asked for.
        val activity = org.robolectric.Shadows.shadowOf(rule.activity)
        val picker = activity.nextStartedActivityForResult
        // Checks that the attach button launched a content picker.
        assertEquals(android.content.Intent.ACTION_GET_CONTENT, picker.intent.action)
        // Answering the same intent with RESULT_OK and the file's URI plays the user choosing that
        // image.
        activity.receiveResult(picker.intent, android.app.Activity.RESULT_OK,
            android.content.Intent().setData(android.net.Uri.fromFile(shot)))
        // "Quitar captura" appears once the attachment has been accepted.
        await { shown("Quitar captura") }
        // Scrolls first because the button may be below the visible area, and checks that it is
        // now enabled after the longer text.
        rule.onNodeWithText("Enviar").performScrollTo().assertIsEnabled().performClick()
        await { shown("\u00a1Recibido!") }
        // The expected "suggestion" is the kind stored for the chip clicked above. The last field
        // is true only if screenshot_url contains /feedback-screenshots/ followed by the lowercase
        // user id and a slash.
        assertEquals(
            "suggestion|Quisiera filtrar por barrio|true",
            SupabaseStub.admin(
                "select kind || '|' || description || '|' || (screenshot_url like '%/feedback-screenshots/' || lower(user_id::text) || '/%') " +
                    "from bug_reports where user_id = ?::uuid", me,
            ),
        )
    }
}
