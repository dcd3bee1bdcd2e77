package com.renvonex.app

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import renvonex.stubs.SupabaseStub
import renvonex.stubs.SupabaseStubRule

/** Job 24: a link that reaches the running app (onNewIntent) after the sign-in opens its route: renvonex://red/verificar, the identity check. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkStartTest {
    companion object {
        /** A class rule: the stand-in's URL must be set before Robolectric creates the application. */
        @get:ClassRule @JvmStatic val stub = SupabaseStubRule()
    }

    /** An account that finished onboarding and accepted the terms; the intro was seen on an earlier launch. */
    @get:Rule(order = 0) val account = object : org.junit.rules.ExternalResource() {
        override fun before() {
            // The stand-in's database lives for the class: the account is made once.
            if (SupabaseStub.admin("select count(*) from auth.users where email = ?", "bea@example.com") == "0") {
                SupabaseStub.admin("select auth.signup(?, ?, '{}'::jsonb, true)", "bea@example.com", "secreto1")
            }
            SupabaseStub.admin("update profiles set onboarding_completed = true, eula_accepted_at = now() where email = ? returning id", "bea@example.com")
            SupabaseStub.admin("insert into identity_verifications (user_id, status, cedula_url, selfie_url) select id, 'pending', 'c.jpg', 's.jpg' from auth.users where email = ? returning id", "bea@example.com")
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

    @Test fun linkOpensItsRouteOnceSignedIn() {
        await("o con tu correo")
        rule.onNodeWithText("o con tu correo", substring = true).performScrollTo().performClick()
        val fields = rule.onAllNodes(hasSetTextAction())
        fields[0].performScrollTo().performTextInput("bea@example.com")
        fields[1].performScrollTo().performTextInput("secreto1")
        rule.onNodeWithText("Ingresar").performScrollTo().performClick()
        await("Tu red")
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("renvonex://red/verificar"))
        rule.runOnUiThread {
            MainActivity::class.java.getDeclaredMethod("onNewIntent", Intent::class.java).invoke(rule.activity, link)
        }
        await("Identidad en revisión…")
    }
}
