/*
 * Runs the app under Robolectric through a deal flow between two seeded accounts. The order-0 rule
 * writes the database rows: both accounts, the provider's service, the client's message about it
 * and a pending deal from the client. Only then does the order-1 `startRule` launch the app. The
 * test signs in as the provider and sends a new proposal from that chat. It then opens the
 * client's deal from "Tratos" and accepts it. It checks each step both on screen and with
 * `SupabaseStub.admin` queries.
 */
package com.renvonex.app

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import renvonex.stubs.SupabaseStub
import renvonex.stubs.SupabaseStubRule

/**
 * In Luis's chat about her service, Ana's "🤝" proposes a job: she is its provider and Luis the client. Then
 * "Camarones" → Tratos lists Luis's proposal; its card opens `deal/{id}`, where Ana (the invited side) accepts it.
 */
@RunWith(RobolectricTestRunner::class)
class DealStartTest {
    companion object {
        /** A class rule: the stand-in's URL must be set before Robolectric creates the application. */
        @get:ClassRule @JvmStatic val stub = SupabaseStubRule()
    }

    /**
     * Set by the seeding rule to the id returned from the deals insert, and read at the end to
     * check that exact row.
     */
    private var dealId = ""

    /** Luis (client) writes to Ana about her service and proposes a job to her (provider). */
    @get:Rule(order = 0) val account = object : org.junit.rules.ExternalResource() {
        // The accounts must exist first, because every later insert looks up ids by email in
        // auth.users; an email with no account there yields no row.
        override fun before() {
            onboardedAccount("ana@example.com")
            onboardedAccount("luis@example.com")
            SupabaseStub.admin("update profiles set full_name = ? where email = ? returning id", "Ana Soto", "ana@example.com")
            SupabaseStub.admin("update profiles set full_name = ? where email = ? returning id", "Luis Mora", "luis@example.com")
            // The returned service id feeds the message insert below, cast there with `?::uuid`.
            val service = SupabaseStub.admin(
                "insert into services (provider_id, title, category) select id, ?, ? from auth.users where email = ? returning id",
                "Pintura de casas", "pintura", "ana@example.com",
            )
            // The client writes to the provider about her service, so the chat opened from this
            // message already fixes who does the work.
            SupabaseStub.admin(
                "insert into messages (sender_id, receiver_id, content, service_id) select c.id, p.id, ?, ?::uuid " +
                    "from auth.users c, auth.users p where c.email = ? and p.email = ? returning id",
                "¿Me pintás el portón?", service, "luis@example.com", "ana@example.com",
            )
            // `created_by` and `client_id` are the client, and `other_user_id` and `provider_id`
            // are the provider, so the signed-in provider is the invited side. `!!` fails the rule
            // at once if no id comes back.
            dealId = SupabaseStub.admin(
                "insert into deals (description, price, status, created_by, other_user_id, client_id, provider_id) " +
                    "select ?, ?, 'pending', c.id, p.id, c.id, p.id from auth.users c, auth.users p where c.email = ? and p.email = ? returning id",
                "Pintar la cerca", 30000.0, "luis@example.com", "ana@example.com",
            )!!
        }
    }
    @get:Rule(order = 1) val rule = startRule()

    @Test fun theInvitedSideAcceptsTheProposalFromTratos() {
        rule.signIn("ana@example.com")
        // Several nodes carry "Camarones", so the first is tapped.
        rule.onAllNodesWithText("Camarones")[0].performClick()
        rule.await("Pintar la cerca")
        // Luis's message about her service: there her "🤝" knows who does the work and asks what she charges.
        rule.onNodeWithText("Chats").performClick()
        rule.await("¿Me pintás el portón?")
        rule.onNodeWithText("¿Me pintás el portón?").performClick()
        rule.onNodeWithTag("papel.proponer").performClick()
        rule.await("Lo que cobrás")
        // The chat's service settles the roles, so the form must not ask who does the work.
        check(rule.onAllNodesWithText("¿Quién hace el trabajo?").fetchSemanticsNodes().isEmpty())
        rule.onNodeWithTag("compositor.titulo").performTextInput("Pintar el portón")
        rule.onNodeWithText("Lo que cobrás").performTextInput("20000")
        rule.onNode(hasText("Proponer") and hasClickAction()).performClick()
        // `admin` returns text, so the count is compared with "1"; polling covers the asynchronous
        // save.
        rule.awaitUntil("no proposal from Ana") { SupabaseStub.admin("select count(*) from deals where description = ?", "Pintar el portón") == "1" }
        // Provider first, then client: the signed-in account must be the new deal's provider.
        assertEquals(
            "ana@example.com|luis@example.com",
            SupabaseStub.admin(
                "select p.email || '|' || c.email from deals d join profiles p on p.id = d.provider_id join profiles c on c.id = d.client_id " +
                    "where d.description = ?", "Pintar el portón",
            ),
        )

        rule.onNodeWithText("\u2190").performClick()
        rule.onNodeWithText("Tratos").performClick()
        rule.await("Pintar la cerca")
        // The card's text holds more than the description, hence `substring`, and the card may
        // start off screen.
        rule.onNodeWithText("Pintar la cerca", substring = true).performScrollTo().performClick()
        rule.await("Ver cliente")
        // The stored price 30000.0 is expected as "₡30.000", with a dot grouping thousands.
        rule.await("₡30.000")
        rule.onNodeWithText("Aceptar").performScrollTo().performClick()
        rule.await("Marcar como entregado")
        // The screen alone is not trusted: the seeded row itself must now read "accepted".
        assertEquals("accepted", SupabaseStub.admin("select status from deals where id = ?::uuid", dealId))
    }
}
