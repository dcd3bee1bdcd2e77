package com.renvonex.app

import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import renvonex.stubs.SupabaseStub
import renvonex.stubs.SupabaseStubRule

/** The home header's bell lists an errand notice; tapping it opens `mandado/{id}` (what, where, who, price), and "Lo hago yo" → "Sí, lo hago yo" takes it; "Lo compré" (with what it cost), "Voy en camino" and "Entregado" deliver it, after which no step is offered, also when reopened from the bell. */
@RunWith(RobolectricTestRunner::class)
class ErrandStartTest {
    companion object {
        /** A class rule: the stand-in's URL must be set before Robolectric creates the application. */
        @get:ClassRule @JvmStatic val stub = SupabaseStubRule()
    }

    /** The errand switch on, Ana's open errand, and an account ready for the main tabs with a notice of it. */
    @get:Rule(order = 0) val account = object : org.junit.rules.ExternalResource() {
        override fun before() {
            SupabaseStub.admin(
                "insert into app_config (key, value) values ('feature_flags', ?::jsonb) on conflict (key) do update set value = excluded.value returning key",
                """{"syteto": true}""",
            )
            // The data is made once per class (the stand-in's database lives for it); the intro flag is set per test.
            if (SupabaseStub.admin("select count(*) from auth.users where email = ?", "ana@example.com") != "0") return onboardedAccount("teo@example.com")
            SupabaseStub.admin("select auth.signup(?, ?, '{}'::jsonb, true)", "ana@example.com", "secreto1")
            SupabaseStub.admin("update profiles set full_name = ? where email = ? returning id", "Ana Soto", "ana@example.com")
            val mandado = SupabaseStub.admin(
                "insert into solicitudes (client_id, title, description, category, tipo, mandado_tipo, mandado_destino, budget, canton) " +
                    "select id, ?, ?, ?, 'mandado', ?, ?, ?, ? from profiles where email = ? returning id",
                "Tortillas", "Dos paquetes de tortillas", "mensajeria", "comprar_traer", "Pulpería La Esquina", 3000, "Escazú", "ana@example.com",
            )!!
            onboardedAccount("teo@example.com")
            SupabaseStub.admin(
                "insert into notifications (user_id, type, title, body, data) select id, ?, ?, ?, jsonb_build_object('mandado_id', ?::text) " +
                    "from profiles where email = ? returning id",
                "mandado_propuesta", "Un mandado cerca", "Ana necesita tortillas", mandado, "teo@example.com",
            )
        }
    }
    @get:Rule(order = 1) val rule = startRule()

    private fun tagged(tag: String) = rule.onNode(hasTestTag(tag), useUnmergedTree = true)
    private fun shown(tag: String) = rule.onAllNodes(hasTestTag(tag), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()

    @Test fun aNoticeOpensTheErrandAndItIsTaken() {
        rule.signIn("teo@example.com")
        rule.onNodeWithContentDescription("Notificaciones").performClick()
        rule.await("Un mandado cerca")
        rule.onNodeWithText("Un mandado cerca").performClick()
        for (text in listOf("Comprar y traer", "📍 Pulpería La Esquina", "Lo pide Ana · Escazú", "Dos paquetes de tortillas", "₡3.000")) {
            rule.await(text)
        }
        rule.waitUntil(5_000) { shown("mandado.lo_hago") }
        tagged("mandado.lo_hago").performScrollTo().performClick()
        rule.waitUntil(5_000) { shown("mandado.confirmar.si") }
        tagged("mandado.confirmar.si").performClick()
        rule.await("En curso")
        rule.await("Paso 1 de 3")
        for (paso in listOf("Lo compré", "Voy en camino", "Entregado")) {
            val boton = hasTestTag("mandado.en_curso.marcar") and hasText(paso) and isEnabled()
            rule.awaitUntil("\"$paso\" is not offered") { rule.onAllNodes(boton).fetchSemanticsNodes().isNotEmpty() }
            rule.onNode(boton).performScrollTo().performClick()
            if (paso == "Lo compré") {
                tagged("mandado.en_curso.monto").performTextInput("2500")
                tagged("mandado.en_curso.monto.listo").performClick()
            }
        }
        rule.await("✅ Entregado")
        check(!shown("mandado.en_curso.marcar")) { "a step is still offered once delivered" }
        rule.onNodeWithText("Cerrar").performClick()
        rule.await("Un mandado cerca")
        rule.onNodeWithText("Un mandado cerca").performClick()
        rule.await("✅ Entregado")
        check(!shown("mandado.en_curso.marcar")) { "a step is offered on the delivered errand reopened from the bell" }
    }

    /** The own profile ("Menú" → "Editar perfil"): its "Mandados" tab's "Pedir un mandado" opens `mandado_pedir`, the errand request. */
    @Test fun theOwnProfileAsksForAnErrand() {
        rule.signIn("teo@example.com")
        rule.openOwnProfile()
        rule.tapInList("Mandados")
        rule.tapInList("Pedir un mandado")
        rule.waitUntil(20_000) { shown("mandado.pedir") }
    }
}
