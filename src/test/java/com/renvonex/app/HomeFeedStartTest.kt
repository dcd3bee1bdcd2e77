package com.renvonex.app

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import renvonex.stubs.SupabaseStub
import renvonex.stubs.SupabaseStubRule

/** Job 6: after the sign-in the home tab ("Inicio") shows the saved services (favorites) with their provider. */
@RunWith(RobolectricTestRunner::class)
class HomeFeedStartTest {
    companion object {
        /** A class rule: the stand-in's URL must be set before Robolectric creates the application. */
        @get:ClassRule @JvmStatic val stub = SupabaseStubRule()
    }

    /** An account ready for the main tabs, and a provider whose service it saved. */
    @get:Rule(order = 0) val account = object : org.junit.rules.ExternalResource() {
        override fun before() {
            onboardedAccount("caro@example.com")
            SupabaseStub.admin("select auth.signup(?, ?, '{}'::jsonb, true)", "dani@example.com", "secreto1")
            SupabaseStub.admin("update profiles set full_name = ? where email = ? returning id", "Dani Mora", "dani@example.com")
            SupabaseStub.admin("insert into services (provider_id, title, category) select id, ?, ? from profiles where email = ? returning id", "Pintura de casas", "pintura", "dani@example.com")
            SupabaseStub.admin("insert into favorites (user_id, service_id) select p.id, s.id from profiles p, services s where p.email = ? returning id", "caro@example.com")
        }
    }
    @get:Rule(order = 1) val rule = createAndroidComposeRule<MainActivity>()

    @Test fun theHomeTabShowsTheSavedServices() {
        rule.signIn("caro@example.com")
        rule.await("Pintura de casas")
        rule.await("Dani Mora")
    }
}
