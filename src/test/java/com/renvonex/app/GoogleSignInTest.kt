package com.renvonex.app

import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import renvonex.stubs.SupabaseStubRule

/** The Google sign-in, in its own class (a fresh app: the sign-in of another test would be restored at the start). */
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

    /** "Continuar con Google" signs in with the device's Google account (stubs/main/credentials) and a new account goes on to onboarding. */
    @Test fun googleSignInOfANewAccountGoesToOnboarding() {
        rule.await("Continuar con Google")
        rule.onNodeWithText("Continuar con Google", substring = true).performClick()
        rule.await("Busco servicios")
    }

    /** A guest who signs in with Google (an onboarded account) opens the "Camarones" tab, no longer asked to sign in. */
    @Test fun aGuestSignedInWithGoogleOpensTheTabs() {
        onboardedAccount("invitada@example.com")
        System.setProperty("renvonex.stubs.googleAccount", "invitada@example.com")
        try {
            rule.await("Explorar sin cuenta")
            rule.onNodeWithText("Explorar sin cuenta").performScrollTo().performClick()
            rule.await("Camarones")
            rule.onAllNodesWithText("Camarones")[0].performClick()
            rule.await("Ingresá para continuar")
            rule.onNodeWithText("Ingresar").performClick()
            rule.await("Continuar con Google")
            rule.onNodeWithText("Continuar con Google", substring = true).performClick()
            rule.await("Tu red")
            rule.onAllNodesWithText("Camarones")[0].performClick()
            rule.await("Chats")
        } finally {
            System.clearProperty("renvonex.stubs.googleAccount")
        }
    }
}
