package com.renvonex.app

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import renvonex.stubs.SupabaseStubRule

/** Job 4, in its own class (a fresh app: the sign-in of another test would be restored at the start). */
@RunWith(RobolectricTestRunner::class)
class GoogleSignInTest {
    companion object {
        /** A class rule: the stand-in's URL must be set before Robolectric creates the application. */
        @get:ClassRule @JvmStatic val stub = SupabaseStubRule()
    }

    /** The intro was seen on an earlier launch. */
    @get:Rule(order = 0) val introSeen = object : org.junit.rules.ExternalResource() {
        override fun before() {
            RuntimeEnvironment.getApplication().getSharedPreferences("renvonex_prefs", 0).edit().putBoolean("intro_seen", true).commit()
        }
    }
    @get:Rule(order = 1) val rule = createAndroidComposeRule<MainActivity>()

    /** Lets the app run (its network calls answer on other threads) until [text] shows, or 20 s pass. */
    private fun await(text: String) {
        val until = System.currentTimeMillis() + 20_000
        while (rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isEmpty()) {
            check(System.currentTimeMillis() < until) { "\"$text\" did not show: " + rule.onRoot().printToString() }
            Thread.sleep(50)
            rule.waitForIdle()
        }
    }

    /** Job 4: "Continuar con Google" signs in with the device's Google account (stubs/main/credentials) and a new account goes on to onboarding. */
    @Test fun googleSignInOfANewAccountGoesToOnboarding() {
        await("Continuar con Google")
        rule.onNodeWithText("Continuar con Google", substring = true).performClick()
        await("Busco servicios")
    }
}
