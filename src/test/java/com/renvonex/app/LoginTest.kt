package com.renvonex.app

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import renvonex.stubs.SupabaseStub
import renvonex.stubs.SupabaseStubRule

/** Jobs 3 and 4: from the start, the login screen signs in with email and password (a wrong one is refused) and opens the main tabs. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    companion object {
        /** A class rule: the stand-in's URL must be set before Robolectric creates the application. */
        @get:ClassRule @JvmStatic val stub = SupabaseStubRule()
    }

    /** An account that finished onboarding and accepted the terms; the intro was seen on an earlier launch. */
    @get:Rule(order = 0) val account = object : org.junit.rules.ExternalResource() {
        override fun before() {
            // The stand-in's database lives for the class: the account is made once.
            if (SupabaseStub.admin("select count(*) from auth.users where email = ?", "ana@example.com") == "0") {
                SupabaseStub.admin("select auth.signup(?, ?, '{}'::jsonb, true)", "ana@example.com", "secreto1")
            }
            SupabaseStub.admin("update profiles set onboarding_completed = true, eula_accepted_at = now() where email = ? returning id", "ana@example.com")
            RuntimeEnvironment.getApplication().getSharedPreferences("renvonex_prefs", 0).edit().putBoolean("intro_seen", true).commit()
        }
    }
    @get:Rule(order = 1) val rule = createAndroidComposeRule<MainActivity>()

    @Test fun signsInWithEmailAndPassword() {
        rule.waitUntil(20_000) { rule.onAllNodesWithText("o con tu correo", substring = true).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("o con tu correo", substring = true).performClick()
        val fields = rule.onAllNodes(hasSetTextAction())
        fields[0].performTextInput("ana@example.com")
        fields[1].performTextInput("equivocada")
        rule.onNodeWithText("Ingresar").performClick()
        rule.waitUntil(20_000) { rule.onAllNodes(hasText("Email o contraseña incorrectos.")).fetchSemanticsNodes().isNotEmpty() }
        fields[1].performTextReplacement("secreto1")
        rule.onNodeWithText("Ingresar").performClick()
        rule.waitUntil(20_000) { rule.onAllNodes(hasText("Tu red")).fetchSemanticsNodes().isNotEmpty() }
    }

    /** Job 4: "Continuar con Google" signs in with the device's Google account (stubs/main/credentials) and a new account goes on to onboarding. */
    @Test fun googleSignInOfANewAccountGoesToOnboarding() {
        rule.waitUntil(20_000) { rule.onAllNodesWithText("Continuar con Google").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Continuar con Google").performClick()
        rule.waitUntil(20_000) { rule.onAllNodesWithText("Busco servicios").fetchSemanticsNodes().isNotEmpty() }
    }
}
