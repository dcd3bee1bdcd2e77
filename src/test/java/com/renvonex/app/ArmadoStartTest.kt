/*
 * Creates an onboarded account before the app starts, signs in, and opens the request form from
 * "Camarones". The test then drives the Armado chat by typing into its text field and tapping
 * tagged options. Last, it checks the published solicitudes row through SupabaseStub.admin. tap()
 * waits for an enabled node before clicking, because each option appears only after the previous
 * answer.
 */
package com.renvonex.app

import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.isEnabled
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

/** "Camarones" → "Publicar una solicitud" opens the request form on the builder (Armado, as a chat), whose result the form publishes. */
@RunWith(RobolectricTestRunner::class)
class ArmadoStartTest {
    companion object {
        /** A class rule: the stand-in's URL must be set before Robolectric creates the application. */
        @get:ClassRule @JvmStatic val stub = SupabaseStubRule()
    }

    /**
     * Order 0 runs before the start rule, so the account exists when the app launches.
     */
    @get:Rule(order = 0) val account = object : org.junit.rules.ExternalResource() {
        override fun before() = onboardedAccount("armado@example.com")
    }
    @get:Rule(order = 1) val rule = startRule()

    private fun tap(tag: String) {
        // Waits for an enabled node with the tag; on timeout the failure reads "no <tag>".
        rule.awaitUntil("no $tag") { rule.onAllNodes(hasTestTag(tag) and isEnabled(), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }
        val node = rule.onAllNodes(hasTestTag(tag), useUnmergedTree = true)[0]
        // performScrollTo throws when the node has no scrollable parent; that failure is ignored
        // and the click still happens.
        runCatching { node.performScrollTo() }
        node.performClick()
    }

    @Test fun theRequestFormsBuilderPublishes() {
        rule.signIn("armado@example.com")
        rule.onNodeWithText("Camarones").performClick()
        rule.await("Publicar una solicitud")
        rule.onNodeWithText("Publicar una solicitud").performScrollTo().performClick()
        rule.await("Qué necesitás")
        rule.onNode(hasTestTag("armado.texto"), useUnmergedTree = true).performTextInput("Necesito un fontanero para arreglar una fuga")
        tap("armado.enviar")
        tap("armado.categoria.fontanero")
        tap("armado.plazo.HOY")
        tap("armado.lugar.A_DISTANCIA")
        tap("armado.detalle.opcion")
        rule.await("Cuánto pensás pagar")
        rule.onNode(hasTestTag("armado.texto"), useUnmergedTree = true).performTextInput("15000")
        tap("armado.enviar")
        tap("armado.saltar")
        tap("armado.publicar")
        rule.await("Ver solicitud")
        // The A_DISTANCIA choice is stored as modality "remote", and the typed 15000 becomes the
        // budget; the row is found through the author's email in profiles.
        assertEquals(
            "fontanero|15000|remote|open",
            SupabaseStub.admin(
                "select s.category || '|' || s.budget || '|' || s.modality || '|' || s.status from solicitudes s join profiles p on p.id = s.client_id where p.email = ?",
                "armado@example.com",
            ),
        )
    }
}
