package com.renvonex.app

import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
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
    @get:Rule(order = 1) val rule = startRule()

    /** Job 4: "Continuar con Google" signs in with the device's Google account (stubs/main/credentials) and a new account goes on to onboarding. */
    @Test fun googleSignInOfANewAccountGoesToOnboarding() {
        rule.await("Continuar con Google")
        rule.onNodeWithText("Continuar con Google", substring = true).performClick()
        rule.await("Busco servicios")
    }
}
