package app.onboarding

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import com.renvonex.app.data.setSupabaseAppContext
import com.renvonex.app.viewmodel.AuthViewModel
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import renvonex.stubs.SupabaseStubRule

/**
 * Job 5, the profile setup: the steps follow the chosen role (a client goes from the name to the
 * photo; a provider also picks categories and the cantons covered), and the last step finishes.
 * Signed out, no step saves, so the steps only advance.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OnboardingScreenTest {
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

    @Test fun aClientGoesFromTheNameToThePhotoAndFinishes() {
        setSupabaseAppContext(RuntimeEnvironment.getApplication())
        var finished = 0
        rule.setContent { OnboardingScreen(AuthViewModel()) { finished++ } }
        rule.onNodeWithText("Busco servicios").performClick()
        rule.onNodeWithText("Paso 1 / 3").assertExists()
        rule.onNodeWithText("Continuar").performScrollTo().performClick()
        rule.onNodeWithText("Nombre completo").performTextInput("Ana Soto")
        rule.onNodeWithText("Cartago").performClick()
        rule.onNodeWithText("Paraíso").performScrollTo().performClick()
        rule.onNodeWithText("Continuar").performScrollTo().performClick()
        rule.onNodeWithText("Tu foto de perfil").assertExists()
        rule.onNodeWithText("Terminar").performScrollTo().performClick()
        rule.waitUntil(10_000) { finished == 1 }
        assertEquals(1, finished)
    }

    @Test fun aProviderAlsoPicksCategoriesAndCoverage() {
        setSupabaseAppContext(RuntimeEnvironment.getApplication())
        rule.setContent { OnboardingScreen(AuthViewModel()) {} }
        rule.onNodeWithText("Ofrezco servicios").performClick()
        rule.onNodeWithText("Paso 1 / 5").assertExists()
        rule.onNodeWithText("Continuar").performScrollTo().performClick()
        rule.onNodeWithText("Nombre completo").performTextInput("Beto Mora")
        rule.onNodeWithText("Continuar").performScrollTo().performClick()
        rule.onNodeWithText("¿Qué servicios ofrecés?").assertExists()
        rule.onNodeWithText("Continuar").performScrollTo().performClick()
        rule.onNodeWithText("¿En qué cantones trabajás?").assertExists()
        rule.onNodeWithText("Continuar").performScrollTo().performClick()
        rule.onNodeWithText("Tu foto de perfil").assertExists()
    }
}
