/*
 * Two tests share one activity rule whose launch intent is adjusted per test. mailsTheResetLink
 * starts as from the launcher and checks that a recovery code was recorded. For the second test,
 * the watcher first issues a recovery code and turns the intent into an ACTION_VIEW deep link that
 * carries it, so the app opens on the new-password form. The rule is built here with an explicit
 * intent for that reason.
 */
package com.renvonex.app

import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.test.ext.junit.rules.ActivityScenarioRule
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestWatcher
import org.junit.runner.Description
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import renvonex.stubs.SupabaseStub
import renvonex.stubs.SupabaseStubRule

/** From the start, the login screen's "¿Olvidaste tu contraseña?" mails the typed address its reset link, which sets a new password. */
@RunWith(RobolectricTestRunner::class)
class PasswordResetTest {
    companion object {
        @get:ClassRule @JvmStatic val stub = SupabaseStubRule()
    }

    /** How the app starts: as from the launcher, or (for [theMailedLinkSetsANewPasswordThatSignsIn]) from the mail's link. */
    private val start = Intent.makeMainActivity(ComponentName("com.renvonex.app", MainActivity::class.java.name))

    /**
     * A TestWatcher is used because starting() receives the Description, whose method name selects
     * the deep-link setup. At order 0 it finishes before the activity rule launches `start`.
     */
    @get:Rule(order = 0) val account = object : TestWatcher() {
        override fun starting(description: Description) {
            onboardedAccount("ana@example.com")
            if (description.methodName == "theMailedLinkSetsANewPasswordThatSignsIn") {
                // The code just recorded is read back and passed in the link as token_hash with
                // type=recovery.
                SupabaseStub.admin("select auth.send_code(?, 'recovery')", "ana@example.com")
                val code = SupabaseStub.lastCode("ana@example.com", "recovery")
                // setAction returns the same Intent, so `.data` sets the URI on `start` itself.
                // JUnit builds a new test instance for each test, so the other test keeps the
                // plain launcher intent.
                start.setAction(Intent.ACTION_VIEW).data = Uri.parse("renvonex://auth/reset-password?token_hash=$code&type=recovery")
            }
        }
    }
    /**
     * The rule gets the intent and the main-looper dispatcher directly; its provider returns the
     * activity that onActivity assigns before `activity` is read.
     */
    @OptIn(ExperimentalTestApi::class)
    @get:Rule(order = 1) val rule = AndroidComposeTestRule(ActivityScenarioRule<MainActivity>(start), MainLooperTestDispatcher()) { r ->
        lateinit var activity: MainActivity
        r.scenario.onActivity { activity = it }
        activity
    }

    @Test fun mailsTheResetLink() {
        // The password is left empty: the reset only needs the typed address.
        rule.typeCredentials("ana@example.com", "")
        rule.onNodeWithText("¿Olvidaste tu contraseña?").performScrollTo().performClick()
        rule.await("Enviar link")
        rule.onNodeWithText("Enviar link").performClick()
        rule.await("Te mandamos un link para elegir una contraseña nueva. Abrilo desde este teléfono.")
        check(SupabaseStub.lastCode("ana@example.com", "recovery") != null) { "no reset mail in the outbox" }
    }

    /** The mailed link opens the app on the new-password form; the new password, saved, signs in from the login screen. */
    @Test fun theMailedLinkSetsANewPasswordThatSignsIn() {
        rule.await("Nueva contraseña")
        rule.onNodeWithText("Contraseña nueva").performTextInput("otraClave9")
        rule.onNodeWithText("Repetir contraseña").performTextInput("otraClave9")
        rule.onNodeWithText("Guardar contraseña").performClick()
        // The form's disappearance shows the save finished; waitForIdle lets the login screen
        // settle before the new password is typed.
        rule.awaitUntil("the form stayed") { rule.onAllNodesWithText("Nueva contraseña").fetchSemanticsNodes().isEmpty() }
        rule.waitForIdle()
        rule.typeCredentials("ana@example.com", "otraClave9")
        rule.onNodeWithText("Ingresar").performScrollTo().performClick()
        rule.await("Tu red")
    }
}
