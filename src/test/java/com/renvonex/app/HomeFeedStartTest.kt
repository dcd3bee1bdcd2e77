package com.renvonex.app

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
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

/** Job 6: after the sign-in the home tab ("Inicio") shows the saved services (favorites) with their provider. */
@RunWith(RobolectricTestRunner::class)
class HomeFeedStartTest {
    companion object {
        /** A class rule: the stand-in's URL must be set before Robolectric creates the application. */
        @get:ClassRule @JvmStatic val stub = SupabaseStubRule()
    }

    /** An account that finished onboarding and accepted the terms; the intro was seen on an earlier launch. */
    @get:Rule(order = 0) val account = object : org.junit.rules.ExternalResource() {
        override fun before() {
            // The stand-in's database lives for the class: the account is made once.
            if (SupabaseStub.admin("select count(*) from auth.users where email = ?", "caro@example.com") == "0") {
                SupabaseStub.admin("select auth.signup(?, ?, '{}'::jsonb, true)", "caro@example.com", "secreto1")
            }
            SupabaseStub.admin("update profiles set onboarding_completed = true, eula_accepted_at = now() where email = ? returning id", "caro@example.com")
            SupabaseStub.admin("select auth.signup(?, ?, '{}'::jsonb, true)", "dani@example.com", "secreto1")
            SupabaseStub.admin("update profiles set full_name = ? where email = ? returning id", "Dani Mora", "dani@example.com")
            SupabaseStub.admin("insert into services (provider_id, title, category) select id, ?, ? from profiles where email = ? returning id", "Pintura de casas", "pintura", "dani@example.com")
            SupabaseStub.admin("insert into favorites (user_id, service_id) select p.id, s.id from profiles p, services s where p.email = ? returning id", "caro@example.com")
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

    @Test fun theHomeTabShowsTheSavedServices() {
        await("o con tu correo")
        rule.onNodeWithText("o con tu correo", substring = true).performScrollTo().performClick()
        val fields = rule.onAllNodes(hasSetTextAction())
        fields[0].performScrollTo().performTextInput("caro@example.com")
        fields[1].performScrollTo().performTextInput("secreto1")
        rule.onNodeWithText("Ingresar").performScrollTo().performClick()
        await("Tu red")
        await("Pintura de casas")
        await("Dani Mora")
    }
}
