package com.renvonex.app

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performScrollTo
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import renvonex.stubs.SupabaseStubRule

/** From the start, the login screen signs in with email and password (a wrong one is refused) and opens the main tabs. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    companion object {
        /** A class rule: the stand-in's URL must be set before Robolectric creates the application. */
        @get:ClassRule @JvmStatic val stub = SupabaseStubRule()
    }

    /** An account ready for the main tabs. */
    @get:Rule(order = 0) val account = object : org.junit.rules.ExternalResource() {
        override fun before() {
            onboardedAccount("ana@example.com")
        }
    }
    @get:Rule(order = 1) val rule = startRule()

    @Test fun signsInWithEmailAndPassword() {
        rule.typeCredentials("ana@example.com", "equivocada")
        rule.onNodeWithText("Ingresar").performScrollTo().performClick()
        rule.await("Email o contraseña incorrectos.")
        rule.onAllNodes(hasSetTextAction())[1].performScrollTo().performTextReplacement("secreto1")
        rule.onNodeWithText("Ingresar").performScrollTo().performClick()
        rule.await("Tu red")
    }
}
