/*
 * Runs the whole sign-up under Robolectric. The test fills the form with mismatched passwords,
 * fixes them, and polls SupabaseStub until it holds a signup code for the address. It then leaves
 * the code screen unconfirmed and checks the login banner, also after MainActivity is relaunched.
 * Finally it types the recorded code and reaches onboarding. The rules run by their order numbers:
 * introSeen writes the preference before startRule launches the activity, so the first screen is
 * the login and not the intro.
 */
package com.renvonex.app

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.printToString
import androidx.test.core.app.ActivityScenario
import com.renvonex.app.data.PendingSignup
import org.junit.Assert.assertNull
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import renvonex.stubs.SupabaseStub
import renvonex.stubs.SupabaseStubRule

/** From the start, "Registrate gratis" makes an account whose emailed code opens onboarding; left unconfirmed, the login offers its code screen again. */
@RunWith(RobolectricTestRunner::class)
class SignUpTest {
    companion object {
        /**
         * A class rule, so it is applied once before Robolectric creates the application for the
         * tests of this class.
         */
        @get:ClassRule @JvmStatic val stub = SupabaseStubRule()
    }

    /**
     * Order 0 runs before the compose rule launches MainActivity, and commit() writes
     * synchronously, so the flag is already stored when the app reads it.
     */
    @get:Rule(order = 0) val introSeen = object : org.junit.rules.ExternalResource() {
        override fun before() {
            RuntimeEnvironment.getApplication().getSharedPreferences("renvonex_prefs", 0).edit().putBoolean("intro_seen", true).commit()
        }
    }
    @get:Rule(order = 1) val rule = startRule()

    @Test fun signsUpWithTheEmailCode() {
        rule.await("Registrate gratis")
        rule.onNodeWithText("Registrate gratis").performScrollTo().performClick()
        rule.await("Crear cuenta")
        // The indexes below assume the form's text fields come in this order: email, password,
        // confirmation.
        val fields = rule.onAllNodes(hasSetTextAction())
        fields[0].performScrollTo().performTextInput("nueva@example.com")
        fields[1].performScrollTo().performTextInput("secreto12")
        fields[2].performScrollTo().performTextInput("secreto13")
        rule.onNodeWithText("Acepto los Términos", substring = true).performScrollTo().performClick()
        rule.onNodeWithText("Crear cuenta →").performScrollTo().performClick()
        // secreto12 against secreto13 keeps the account from being created and shows the mismatch
        // error.
        rule.await("Las contraseñas no coinciden")
        fields[2].performScrollTo().performTextReplacement("secreto12")
        rule.onNodeWithText("Crear cuenta →").performScrollTo().performClick()
        // The sign-up request finishes off the test thread, so the loop sleeps and idles until
        // SupabaseStub has a code or 20 s pass, then prints the semantics tree.
        val until = System.currentTimeMillis() + 20_000
        while (SupabaseStub.lastCode("nueva@example.com", "signup") == null) {
            check(System.currentTimeMillis() < until) { "no code mailed: " + rule.onRoot().printToString() }
            Thread.sleep(50); rule.waitForIdle()
        }
        rule.await("Revisá tu email")
        // Left unconfirmed: back on the login, its banner offers the code screen again, also after a relaunch.
        rule.onNodeWithText("Cancelar").performScrollTo().performClick()
        rule.await("Crear cuenta →")
        // Back from the form returns to the login, whose banner names the unconfirmed address.
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        rule.await("Falta confirmar tu email: nueva@example.com")
        rule.onNodeWithText("Cerrar").performScrollTo().performClick()
        rule.onNodeWithText("Falta confirmar tu email", substring = true).assertDoesNotExist()
        // A new MainActivity must show the banner again, so the pending address has to survive the
        // old activity.
        rule.activityRule.scenario.close()
        ActivityScenario.launch(MainActivity::class.java)
        rule.await("Falta confirmar tu email: nueva@example.com")
        rule.onNodeWithText("Ingresar código de confirmación").performScrollTo().performClick()
        rule.await("Revisá tu email")
        // No button is tapped after typing, so the code screen goes on from the input alone.
        rule.onAllNodes(hasSetTextAction())[0].performTextInput(SupabaseStub.lastCode("nueva@example.com", "signup")!!)
        rule.await("Busco servicios")
        // After confirmation PendingSignup no longer holds the address.
        assertNull(PendingSignup.getEmail())
    }
}
