package com.renvonex.app

import androidx.compose.ui.test.assertTextContains
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import renvonex.stubs.SupabaseStub
import renvonex.stubs.SupabaseStubRule

/**
 * After the sign-in the home tab ("Inicio") shows the categories from the stand-in's table, the remote
 * config's home banner (closed with its "✕") and, under "Solicitudes cerca", another user's open solicitud as a
 * demand card; tapping the card opens its detail, whose "🤝 Hacer una propuesta" opens the chat about it with the deal
 * form filled from it (with a deal on it accepted, "✅ Ver el proceso del trabajo" opens its process). A service card's heart saves it to the favourites.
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
            // The rest once per class: the stand-in's database lives for it.
            if (SupabaseStub.admin("select count(*) from auth.users where email = ?", "dani@example.com") == "0") {
                SupabaseStub.admin("insert into categories (name, display_name, sort_order) values (?, ?, -1) returning name", "carpinteria", "Carpintería")
                SupabaseStub.admin("select auth.signup(?, ?, '{}'::jsonb, true)", "dani@example.com", "secreto1")
                SupabaseStub.admin(
                    "insert into solicitudes (client_id, title, description, category, budget) select id, ?, ?, ?, ?::int from profiles where email = ? returning id",
                    "Arreglar una puerta", "La del cuarto no cierra", "carpinteria", "15000", "dani@example.com",
                )
                SupabaseStub.admin(
                    "insert into services (provider_id, title, category) select id, ?, ? from profiles where email = ? returning id",
                    "Muebles a medida", "carpinteria", "dani@example.com",
                )
            }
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
        // Its bottom button opens the chat about it with its author.
        rule.await("Hacer una propuesta")
        rule.onNodeWithText("Hacer una propuesta", substring = true).performClick()
        rule.awaitUntil("the chat did not open") { rule.onAllNodes(hasTestTag("chat.compositor")).fetchSemanticsNodes().isNotEmpty() }
        // Its deal form comes up with the solicitud's title and budget; "Proponer" sends the deal about the solicitud.
        rule.await("Proponer trato")
        rule.onNodeWithTag("compositor.titulo").assertTextContains("Arreglar una puerta")
        rule.await("15000")
        rule.onNode(hasText("Proponer") and hasClickAction()).performClick()
        rule.awaitUntil("no deal on the solicitud") {
            SupabaseStub.admin("select count(*) from deals d join solicitudes s on s.id = d.solicitud_id where s.title = ? and d.price = 15000", "Arreglar una puerta") == "1"
        }
        // Once a deal on it names Caro its provider and is accepted, the detail opens the work's process instead.
        SupabaseStub.admin(
            "insert into deals (description, status, solicitud_id, client_id, provider_id, created_by, other_user_id) " +
                "select s.title, 'accepted', s.id, s.client_id, p.id, p.id, s.client_id from solicitudes s, profiles p where s.title = ? and p.email = ? returning id",
            "Arreglar una puerta", "caro@example.com",
        )
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        rule.await("Ver el proceso del trabajo")
        rule.onNodeWithText("Ver el proceso del trabajo", substring = true).performClick()
        rule.await("Solicitar cambio")
    }

    /** The heart of a service card in the feed saves the service to the user's favourites and a second tap takes it out. */
    @Test fun aHeartOnAFeedCardSavesAndUnsavesTheFavourite() {
        rule.signIn("caro@example.com")
        rule.await("Tu red")
        rule.onAllNodes(hasScrollToNodeAction())[0].performScrollToNode(hasText("Muebles a medida"))
        val favoritos = "select count(*) from favorites f join profiles p on p.id = f.user_id where p.email = 'caro@example.com'"
        rule.onNodeWithContentDescription("Guardar").performScrollTo().performClick()
        rule.awaitUntil("the favourite was not saved") { SupabaseStub.admin(favoritos) == "1" }
        rule.onNodeWithContentDescription("Quitar de guardados").performScrollTo().performClick()
        rule.awaitUntil("the favourite was not taken out") { SupabaseStub.admin(favoritos) == "0" }
    }
}
