package com.renvonex.app

import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import renvonex.stubs.SupabaseStub
import renvonex.stubs.SupabaseStubRule

/** Signed in, home's "Menú" → "Solicitudes para vos" → its empty state's "Publicar mi servicio" opens `publicar_servicio`, whose filled form publishes the service. */
@RunWith(RobolectricTestRunner::class)
class PublishServiceStartTest {
    companion object {
        /** A class rule: the stand-in's URL must be set before Robolectric creates the application. */
        @get:ClassRule @JvmStatic val stub = SupabaseStubRule()
    }

    /**
     * An account named Ana Soto, without services. The form opens on the assistant (app.armado.Armado) while the remote
     * "ai_assistant" flag is on (the default): the operator's switch is off here (the app's start reads it).
     */
    @get:Rule(order = 0) val account = object : org.junit.rules.ExternalResource() {
        override fun before() {
            SupabaseStub.admin(
                "insert into app_config (key, value) values ('feature_flags', ?::jsonb) on conflict (key) do update set value = excluded.value returning key",
                """{"ai_assistant": false}""",
            )
            onboardedAccount("servicio@example.com")
            SupabaseStub.admin("update profiles set full_name = ? where email = ? returning id", "Ana Soto", "servicio@example.com")
        }
    }
    @get:Rule(order = 1) val rule = startRule()

    @Test fun publishesAService() {
        rule.signIn("servicio@example.com")
        val me = SupabaseStub.admin("select id from profiles where email = ?", "servicio@example.com")
        rule.onNodeWithContentDescription("Menú").performClick()
        rule.await("Solicitudes para vos")
        rule.onNodeWithText("Solicitudes para vos").performScrollTo().performClick()
        // `matched_solicitudes` (ParaVosScreen): without an active service its empty state asks for one.
        rule.await("Publicá un servicio para que te llegue trabajo")
        rule.onNodeWithText("Publicar mi servicio").performClick()
        rule.await("TÍTULO DEL SERVICIO")
        rule.onNode(hasSetTextAction() and hasText("Ej: DJ para bodas y eventos")).performTextInput("Clases de guitarra")
        rule.onNode(hasSetTextAction() and hasText("Describí lo que ofrecés")).performTextInput("Para principiantes, en tu casa")
        rule.onNode(hasSetTextAction() and hasText("Ej: 25000")).performScrollTo().performTextInput("15000")
        rule.onNodeWithText("Publicar servicio").performScrollTo().performClick()
        rule.awaitUntil("not published") { SupabaseStub.admin("select count(*) from services where provider_id = ?::uuid and title = ?", me, "Clases de guitarra") == "1" }
        assertEquals(
            "Para principiantes, en tu casa|15000|true",
            SupabaseStub.admin("select description || '|' || price_from || '|' || is_active from services where provider_id = ?::uuid", me),
        )
    }

    /**
     * The assistant step by step (the operator's "armado_en_chat" off, "ai_assistant" on, fetched on the app's next resume):
     * the ad is built at ₡10000, then "Atrás" back to the amount, ₡20000 chosen and built again: the service keeps ₡20000.
     */
    @Test fun theAssistantPublishesTheAmountChosenLast() {
        // The assistant's column does not scroll on the test's small screen: its buttons below the fold are tapped by their action.
        fun tap(node: androidx.compose.ui.test.SemanticsNodeInteraction) { node.performSemanticsAction(androidx.compose.ui.semantics.SemanticsActions.OnClick) }
        onboardedAccount("asistente@example.com")
        SupabaseStub.admin("update profiles set full_name = ? where email = ? returning id", "Eva Mora", "asistente@example.com")
        rule.signIn("asistente@example.com")
        val me = SupabaseStub.admin("select id from profiles where email = ?", "asistente@example.com")
        SupabaseStub.admin("update app_config set value = ?::jsonb where key = 'feature_flags' returning key", """{"armado_en_chat": false}""")
        rule.activityRule.scenario.moveToState(androidx.lifecycle.Lifecycle.State.STARTED)
        rule.activityRule.scenario.moveToState(androidx.lifecycle.Lifecycle.State.RESUMED)
        rule.awaitUntil("the flags were not fetched") { !com.renvonex.app.data.RemoteConfig.state.value.armadoEnChat }
        rule.onNodeWithContentDescription("Menú").performClick()
        rule.await("Solicitudes para vos")
        rule.onNodeWithText("Solicitudes para vos").performScrollTo().performClick()
        rule.await("Publicar mi servicio")
        rule.onNodeWithText("Publicar mi servicio").performClick()
        rule.await("Contame qué sabés hacer")
        rule.onNode(hasTestTag("armado.texto")).performTextInput("Soy fontanero, arreglo fugas y tuberías")
        tap(rule.onNode(hasTestTag("armado.siguiente")))
        rule.await("En qué zonas trabajás")
        tap(rule.onNode(hasTestTag("armado.distancia")))
        tap(rule.onNode(hasTestTag("armado.siguiente")))
        for (monto in listOf("10000", "20000")) {
            rule.await("Cuánto cobrás, desde")
            rule.onNode(hasTestTag("armado.monto")).performTextReplacement(monto)
            tap(rule.onNode(hasTestTag("armado.siguiente")))
            rule.await("Seguir sin foto")
            tap(rule.onNodeWithText("Seguir sin foto"))
            rule.awaitUntil("the ad was not built") { rule.onAllNodes(hasTestTag("armado.publicar")).fetchSemanticsNodes().isNotEmpty() }
            if (monto == "10000") {
                // "Atrás" goes back to the photo, back once more to the amount.
                tap(rule.onNodeWithText("Atrás"))
                rule.await("Seguir sin foto")
                rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
            }
        }
        tap(rule.onNode(hasTestTag("armado.publicar")))
        rule.awaitUntil("not published") { SupabaseStub.admin("select count(*) from services where provider_id = ?::uuid", me) == "1" }
        assertEquals("20000", SupabaseStub.admin("select price_from from services where provider_id = ?::uuid", me))
    }

    /** The same form left empty: "Publicar servicio" shows the form's message and saves nothing. */
    @Test fun anEmptyFormSavesNothing() {
        onboardedAccount("vacio@example.com")
        rule.signIn("vacio@example.com")
        rule.onNodeWithContentDescription("Menú").performClick()
        rule.await("Solicitudes para vos")
        rule.onNodeWithText("Solicitudes para vos").performScrollTo().performClick()
        rule.await("Publicar mi servicio")
        rule.onNodeWithText("Publicar mi servicio").performClick()
        rule.await("TÍTULO DEL SERVICIO")
        rule.onNodeWithText("Publicar servicio").performScrollTo().performClick()
        rule.await("Escribí un título")
        assertEquals("0", SupabaseStub.admin("select count(*) from services s join profiles p on p.id = s.provider_id where p.email = ?", "vacio@example.com"))
    }

    /** The own profile ("Menú" → "Editar perfil") lists the user's two services; a service's "Editar" opens `edit_service/{id}` with it. */
    @Test fun theOwnProfileOpensAServiceToEdit() {
        onboardedAccount("dos.servicios@example.com")
        for (title in listOf("Clases de piano", "Clases de violín")) SupabaseStub.admin(
            "insert into services (provider_id, title, price_from) select id, ?, 9000 from profiles where email = ? returning id", title, "dos.servicios@example.com")
        rule.signIn("dos.servicios@example.com")
        rule.openOwnProfile()
        rule.tapInList("Mis servicios")
        rule.tapInList("Clases de piano")
        rule.tapInList("Clases de violín")
        rule.onAllNodesWithText("Editar")[0].performClick()
        rule.awaitUntil("the service is not in the form") {
            rule.onAllNodes(hasSetTextAction() and (hasText("Clases de piano") or hasText("Clases de violín"))).fetchSemanticsNodes().isNotEmpty()
        }
    }

    /** A service opened to edit: "Eliminar servicio" marks it deleted (deleted_at, off the market) and leaves the form. */
    @Test fun deletingAServiceMarksItDeletedAndLeavesTheForm() {
        onboardedAccount("borra.servicio@example.com")
        val id = SupabaseStub.admin(
            "insert into services (provider_id, title, price_from) select id, ?, 9000 from profiles where email = ? returning id", "Clases de flauta", "borra.servicio@example.com")
        rule.signIn("borra.servicio@example.com")
        rule.openOwnProfile()
        rule.tapInList("Mis servicios")
        rule.tapInList("Clases de flauta")
        rule.onAllNodesWithText("Editar")[0].performClick()
        rule.awaitUntil("the service is not in the form") { rule.onAllNodes(hasTestTag("servicio.eliminar")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNode(hasTestTag("servicio.eliminar")).performScrollTo().performClick()
        rule.awaitUntil("the form was not left") { rule.onAllNodes(hasTestTag("servicio.eliminar")).fetchSemanticsNodes().isEmpty() }
        assertEquals("true|false", SupabaseStub.admin("select (deleted_at is not null) || '|' || is_active from services where id = ?::uuid", id))
    }
}
