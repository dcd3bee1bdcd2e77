package com.renvonex.app

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import renvonex.stubs.SupabaseStub
import renvonex.stubs.SupabaseStubRule

/** "Camarones" → "Publicar una solicitud" opens `solicitudes/nueva`, whose written form publishes the request; "Ver solicitud" follows it to its detail, whose "Ver propuestas" opens the providers' offers. */
@RunWith(RobolectricTestRunner::class)
class NuevaSolicitudStartTest {
    companion object {
        /** A class rule: the stand-in's URL must be set before Robolectric creates the application. */
        @get:ClassRule @JvmStatic val stub = SupabaseStubRule()
    }

    @get:Rule(order = 0) val account = object : org.junit.rules.ExternalResource() {
        override fun before() {
            onboardedAccount("luis@example.com")
            SupabaseStub.admin("update profiles set full_name = ? where email = ? returning id", "Luis Mora", "luis@example.com")
        }
    }
    @get:Rule(order = 1) val rule = startRule()

    @Test fun theDealsTabPublishesARequestAndOpensIt() {
        rule.signIn("luis@example.com")
        rule.onNodeWithText("Camarones").performClick()
        rule.await("Publicar una solicitud")
        rule.onNodeWithText("Publicar una solicitud").performScrollTo().performClick()
        // The form opens on the builder; "Prefiero escribirlo yo" shows the form itself.
        rule.await("Prefiero escribirlo yo")
        rule.onNodeWithText("Prefiero escribirlo yo").performScrollTo().performClick()
        rule.await("Nueva solicitud")
        rule.onNode(hasSetTextAction() and hasText("Título")).performTextInput("Arreglar una fuga")
        rule.onNode(hasSetTextAction() and hasText("Categoría")).performTextInput("fontanero")
        // The chip is picked through its click action (the sheet may still be sliding in).
        rule.onNode(hasText("fontanero") and !hasSetTextAction()).performSemanticsAction(SemanticsActions.OnClick)
        rule.onNodeWithText("Publicar").performScrollTo().performClick()
        rule.await("Ver solicitud")
        assertEquals(
            "fontanero|open",
            SupabaseStub.admin(
                "select s.category || '|' || s.status from solicitudes s join profiles p on p.id = s.client_id where p.email = ? and s.title = ?",
                "luis@example.com", "Arreglar una fuga",
            ),
        )
        // Two providers offer on it (no screen of the app writes an application: they come in as rows).
        val sol = SupabaseStub.admin("select id from solicitudes where title = ?", "Arreglar una fuga")
        for ((mail, name) in listOf("ana@example.com" to "Ana Soto", "jose@example.com" to "José Vargas")) {
            onboardedAccount(mail)
            SupabaseStub.admin("update profiles set full_name = ? where email = ? returning id", name, mail)
            SupabaseStub.admin(
                "insert into applications (solicitud_id, provider_id, message) select ?::uuid, id, ? from profiles where email = ? returning id",
                sol, "Oferta de $name", mail,
            )
        }
        rule.onNodeWithText("Ver solicitud").performClick()
        rule.await("Proveedores que calzan")
        rule.await("Arreglar una fuga")
        // The owner's bottom bar counts the offers and opens them.
        rule.await("Ver propuestas (2)")
        rule.onNodeWithText("Ver propuestas (2)", substring = true).performClick()
        rule.await("Oferta de Ana Soto")
        rule.await("Oferta de José Vargas")
    }

    /** The own profile ("Menú" → "Editar perfil"): its "Solicitudes" tab's "Ver mis solicitudes" opens `mis_solicitudes` with the user's requests. */
    @Test fun theOwnProfileOpensTheOwnRequests() {
        for (title in listOf("Pintar la casa", "Cortar el zacate")) SupabaseStub.admin(
            "insert into solicitudes (client_id, title, category, status) select id, ?, 'pintura', 'open' from profiles where email = ? returning id", title, "luis@example.com")
        rule.signIn("luis@example.com")
        rule.openOwnProfile()
        rule.tapInList("Solicitudes")
        rule.tapInList("Ver mis solicitudes")
        rule.await("Pintar la casa")
        rule.await("Cortar el zacate")
    }
}
