package com.renvonex.app

import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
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

/** The home header's bell → "market_opportunity" notices: one without a solicitud opens `matching` (a client without services is asked to publish one), the client's solicitud's opens `matching/{id}` with the provider, whom "Descartar" takes off the list and, past its undo window, "Descartaste 1 sugerencia · Recuperarla" brings back; the provider's home links her matches for today. */
@RunWith(RobolectricTestRunner::class)
class MatchingStartTest {
    companion object {
        /** A class rule: the stand-in's URL must be set before Robolectric creates the application. */
        @get:ClassRule @JvmStatic val stub = SupabaseStubRule()
    }

    /** Two providers with an active painting service; the client's painting solicitud, a notice pointing at it and one at no solicitud. */
    @get:Rule(order = 0) val account = object : org.junit.rules.ExternalResource() {
        override fun before() {
            onboardedAccount("carla@example.com")
            // The rest once per class: the stand-in's database lives for it.
            if (SupabaseStub.admin("select count(*) from auth.users where email = ?", "ana@example.com") != "0") return onboardedAccount("ana@example.com")
            for ((email, nombre) in listOf("ana@example.com" to "Ana Pintora", "beto@example.com" to "Beto Pintor")) {
                SupabaseStub.admin("select auth.signup(?, ?, '{}'::jsonb, true)", email, "secreto1")
                SupabaseStub.admin("update profiles set full_name = ? where email = ? returning id", nombre, email)
                SupabaseStub.admin(
                    "insert into services (provider_id, title, category) select id, ?, ? from profiles where email = ? returning id",
                    "Pintura de interiores", "pintura", email,
                )
            }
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
            // Four more of the client's painting solicitudes, marked for today.
            for (titulo in listOf("Pintar el portón", "Pintar la cocina", "Pintar el cuarto", "Pintar la fachada")) {
                SupabaseStub.admin(
                    "insert into solicitudes (client_id, title, category, para_hoy) select id, ?, ?, true from profiles where email = ? returning id",
                    titulo, "pintura", "carla@example.com",
                )
            }
            onboardedAccount("ana@example.com")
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
        check(rule.onAllNodesWithText("Descartaste", substring = true).fetchSemanticsNodes().isEmpty())
        // "Descartar" keeps the provider out of the list once its undo window (~6 s) ends, and the stand-in keeps it.
        rule.onNode(hasContentDescription("Descartar esta sugerencia") and hasAnyAncestor(hasText("Ana Pintora"))).performClick()
        rule.await("No te mostramos más a Ana Pintora")
        rule.awaitUntil("the undo window did not end") { rule.onAllNodesWithText("No te mostramos", substring = true).fetchSemanticsNodes().isEmpty() }
        check(SupabaseStub.admin("select count(*) from match_dismissals") == "1")
        check(rule.onAllNodesWithText("Ana Pintora").fetchSemanticsNodes().isEmpty())
        // Reopened with the dismissal well past its grace, the panel offers her back; its tap restores her and drops the row.
        SupabaseStub.admin("update match_dismissals set created_at = now() - interval '1 minute' returning created_at")
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        rule.await("Hay quien pinte tu sala")
        rule.onNodeWithText("Hay quien pinte tu sala").performClick()
        rule.await("Descartaste 1 sugerencia · Recuperarla")
        rule.onNodeWithText("Descartaste 1 sugerencia · Recuperarla").performClick()
        rule.await("Volvió 1 sugerencia")
        rule.await("Ana Pintora")
        check(SupabaseStub.admin("select count(*) from match_dismissals") == "0")
    }

    /** The provider's home: her matches marked for today make the "Para hoy" card, whose link opens them all (`matching/paraHoy`). */
    @Test fun theHomesParaHoyCardOpensTheDaysMatches() {
        rule.signIn("ana@example.com")
        // The day's matches load after the home shows: the card's link is looked for until it is there.
        rule.awaitUntil("no \"Para hoy\" link") { runCatching { rule.onAllNodes(hasScrollToNodeAction())[0].performScrollToNode(hasTestTag("home.paraHoy.verTodas")) }.isSuccess }
        rule.onNodeWithText("Ver las 4 para hoy →").performScrollTo().performClick()
        // The "para vos" list, the day's matches first and marked.
        rule.await("Pintar la fachada")
        rule.await("reconsiderada")
    }
}
