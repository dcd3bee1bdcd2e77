package com.renvonex.app

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import renvonex.stubs.SupabaseStub
import renvonex.stubs.SupabaseStubRule

/** Inicio → another user's service card → its detail (`service_detail/{id}`) → the provider's name opens `provider_profile/{id}`: name, services, badges. */
@RunWith(RobolectricTestRunner::class)
class ProviderProfileStartTest {
    companion object {
        /** A class rule: the stand-in's URL must be set before Robolectric creates the application. */
        @get:ClassRule @JvmStatic val stub = SupabaseStubRule()
    }

    /** An account ready for the main tabs and a provider, Marta Solano, with one service. */
    @get:Rule(order = 0) val account = object : org.junit.rules.ExternalResource() {
        override fun before() {
            onboardedAccount("visita@example.com")
            // The data is made once per class (the stand-in's database lives for it); the intro flag is set per test.
            if (SupabaseStub.admin("select count(*) from auth.users where email = ?", "marta@example.com") != "0") return
            SupabaseStub.admin("select auth.signup(?, ?, '{}'::jsonb, true)", "marta@example.com", "secreto1")
            SupabaseStub.admin("update profiles set full_name = 'Marta Solano', role = 'provider' where email = ? returning id", "marta@example.com")
            SupabaseStub.admin(
                "insert into services (provider_id, title, category) select id, ?, ? from profiles where email = ? returning id",
                "Fontanería a domicilio", "fontaneria", "marta@example.com",
            )
        }
    }
    @get:Rule(order = 1) val rule = startRule()

    @Test fun providerProfileShowsTheProvidersName() {
        rule.signIn("visita@example.com")
        rule.await("1 servicio")
        val lista = SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange) and hasScrollToIndexAction()
        rule.onNode(lista).performScrollToNode(hasText("Fontanería a domicilio"))
        rule.onAllNodesWithText("Fontanería a domicilio")[0].performClick()
        rule.await(com.renvonex.app.data.FichaDelServicio.CONTRATAR)
        rule.await("Marta Solano")
        rule.onNodeWithText("Marta Solano").performClick()
        // The head item (ProfileContentItem) is tall: the services come below it in the lazy list.
        rule.await("1 servicio publicado")
        rule.await("Marta Solano")
        rule.onNode(hasScrollAction()).performScrollToNode(hasText("Fontanería a domicilio"))
        rule.await("Fontanería a domicilio")
        rule.waitUntil(20_000) { rule.onAllNodes(hasText("Disponible", substring = true), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }
        // Her service's row opens its chat with her, the first message already in the field.
        rule.onNode(hasText("Fontanería a domicilio") and hasClickAction()).performClick()
        rule.awaitUntil("the chat did not open with the first message") {
            rule.onAllNodes(hasTestTag("chat.compositor") and hasText("¡Hola Marta! Me interesa tu servicio \"Fontanería a domicilio\"", substring = true))
                .fetchSemanticsNodes().isNotEmpty()
        }
    }

    /** The own profile ("Menú" → "Editar perfil"): its reviews count opens `reviews_list/{id}` with the user's reviews. */
    @Test fun theOwnProfileOpensItsReviews() {
        SupabaseStub.admin(
            "insert into reviews (reviewer_id, reviewed_id, rating, comment) select m.id, v.id, 5, ? from profiles m, profiles v " +
                "where m.email = ? and v.email = ? returning id", "Muy puntual", "marta@example.com", "visita@example.com")
        rule.signIn("visita@example.com")
        rule.openOwnProfile()
        rule.tapInList("1 reseñas")
        rule.await("Muy puntual")
    }
}
