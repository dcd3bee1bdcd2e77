package com.renvonex.app

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithContentDescription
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

/** Job 9: signed in, home's "Menú" → "Solicitudes para vos" → its empty state's "Publicar mi servicio" opens `publicar_servicio`, whose filled form publishes the service. */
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
}
