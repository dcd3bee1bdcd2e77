package com.renvonex.app

import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import renvonex.stubs.SupabaseStub
import renvonex.stubs.SupabaseStubRule

/** Job 8: the home header's bell → "market_opportunity" notices: one without a solicitud opens `matching` (a client without services is asked to publish one), the client's solicitud's opens `matching/{id}` with the provider. */
@RunWith(RobolectricTestRunner::class)
class MatchingStartTest {
    companion object {
        /** A class rule: the stand-in's URL must be set before Robolectric creates the application. */
        @get:ClassRule @JvmStatic val stub = SupabaseStubRule()
    }

    /** A provider with an active painting service; the client's painting solicitud, a notice pointing at it and one at no solicitud. */
    @get:Rule(order = 0) val account = object : org.junit.rules.ExternalResource() {
        override fun before() {
            SupabaseStub.admin("select auth.signup(?, ?, '{}'::jsonb, true)", "ana@example.com", "secreto1")
            SupabaseStub.admin("update profiles set full_name = ? where email = ? returning id", "Ana Pintora", "ana@example.com")
            SupabaseStub.admin(
                "insert into services (provider_id, title, category) select id, ?, ? from profiles where email = ? returning id",
                "Pintura de interiores", "pintura", "ana@example.com",
            )
            onboardedAccount("carla@example.com")
            val solicitud = SupabaseStub.admin(
                "insert into solicitudes (client_id, title, category) select id, ?, ? from profiles where email = ? returning id",
                "Pintar la sala", "pintura", "carla@example.com",
            )!!
            SupabaseStub.admin(
                "insert into notifications (user_id, type, title, body, data) select id, ?, ?, ?, jsonb_build_object('opportunity_id', ?::text) " +
                    "from profiles where email = ? returning id",
                "market_opportunity", "Hay quien pinte tu sala", "Mirá quién calza con tu solicitud", solicitud, "carla@example.com",
            )
            SupabaseStub.admin(
                "insert into notifications (user_id, type, title, body, data) select id, ?, ?, ?, '{}'::jsonb from profiles where email = ? returning id",
                "market_opportunity", "Trabajos para vos", "Mirá lo que piden cerca", "carla@example.com",
            )
        }
    }
    @get:Rule(order = 1) val rule = startRule()

    @Test fun aSolicitudsNoticeOpensTheProvidersThatMatchIt() {
        rule.signIn("carla@example.com")
        rule.onNodeWithContentDescription("Notificaciones").performClick()
        // The provider's own list (match_solicitudes_for_provider): without an active service it asks for one.
        rule.await("Trabajos para vos")
        rule.onNodeWithText("Trabajos para vos").performClick()
        rule.await("Publicá un servicio para que te llegue trabajo")
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        rule.await("Hay quien pinte tu sala")
        rule.onNodeWithText("Hay quien pinte tu sala").performClick()
        rule.await("Proveedores que calzan")
        rule.await("Ana Pintora")
        rule.await("Pintura de interiores")
        rule.await("Escribirle \u2192")
    }
}
