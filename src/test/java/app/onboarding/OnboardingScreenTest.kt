package app.onboarding

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import com.renvonex.app.data.getSupabase
import io.github.jan.supabase.auth.auth
import kotlinx.coroutines.runBlocking
import com.renvonex.app.viewmodel.AuthViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import renvonex.stubs.SupabaseStubRule

/**
 * The profile setup: the steps follow the chosen role (a client goes from the name to the
 * photo; a provider also picks categories and the cantons covered); signed in, each step saves to
 * the own profile row and the last one marks the onboarding completed and finishes (the provider's
 * steps from the app's start: com.renvonex.app.OnboardingStartTest).
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingScreenTest {
    companion object {
        /** A class rule: the stand-in's URL must be set before Robolectric creates the application. */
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

    /** The client keeps its session across the tests of one run: each test leaves signed out. */
    @After fun signOut() = runBlocking { getSupabase().auth.signOut() }

    @Test fun aClientGoesFromTheNameToThePhotoAndFinishes() {
        var finished = 0
        rule.setContent { OnboardingScreen(AuthViewModel()) { finished++ } }
        rule.onNodeWithText("Busco servicios").performClick()
        rule.onNodeWithText("Paso 1 / 3").assertExists()
        rule.onNodeWithText("Continuar").performScrollTo().performClick()
        rule.onNodeWithText("Nombre completo").performTextInput("Ana Soto")
        rule.onNodeWithText("Cartago").performClick()
        rule.onNodeWithText("Paraíso").performScrollTo().performClick()
        rule.onNodeWithText("Continuar").performScrollTo().performClick()
        rule.waitUntil(20_000) { rule.onAllNodesWithText("Tu foto de perfil").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Terminar").performScrollTo().performClick()
        rule.waitUntil(20_000) { finished == 1 }
        assertEquals(1, finished)
    }
}
