package com.renvonex.app

import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import renvonex.stubs.SupabaseStub
import renvonex.stubs.SupabaseStubRule

/**
 * Job 6: after the sign-in the home tab ("Inicio") shows the categories from the stand-in's table, the remote
 * config's home banner (closed with its "✕") and, under "Solicitudes cerca", another user's open solicitud as a
 * demand card; tapping the card opens its detail.
 */
@RunWith(RobolectricTestRunner::class)
class HomeFeedStartTest {
    companion object {
        /** A class rule: the stand-in's URL must be set before Robolectric creates the application. */
        @get:ClassRule @JvmStatic val stub = SupabaseStubRule()
    }

    /** An account ready for the main tabs, a home banner, a category, and another user's open solicitud in it. */
    @get:Rule(order = 0) val account = object : org.junit.rules.ExternalResource() {
        override fun before() {
            SupabaseStub.admin(
                "insert into app_config (key, value) values ('home_banner', ?::jsonb) on conflict (key) do update set value = excluded.value returning key",
                """{"enabled": true, "text": "Semana de la carpintería"}""",
            )
            onboardedAccount("caro@example.com")
            SupabaseStub.admin("insert into categories (name, display_name, sort_order) values (?, ?, -1) returning name", "carpinteria", "Carpintería")
            SupabaseStub.admin("select auth.signup(?, ?, '{}'::jsonb, true)", "dani@example.com", "secreto1")
            SupabaseStub.admin(
                "insert into solicitudes (client_id, title, description, category) select id, ?, ?, ? from profiles where email = ? returning id",
                "Arreglar una puerta", "La del cuarto no cierra", "carpinteria", "dani@example.com",
            )
        }
    }
    @get:Rule(order = 1) val rule = startRule()

    @Test fun theHomeTabShowsDemandCardsThatOpenTheirDetail() {
        rule.signIn("caro@example.com")
        rule.await("Carpintería")
        rule.await("Semana de la carpintería")
        // The banner can be closed ("✕"): the feed below it moves up.
        rule.onNodeWithText("\u2715").performClick()
        rule.await("Solicitudes cerca")
        rule.await("Arreglar una puerta")
        rule.onNodeWithText("Arreglar una puerta").performScrollTo().performClick()
        rule.await("Qué necesita")
        rule.await("La del cuarto no cierra")
    }
}
