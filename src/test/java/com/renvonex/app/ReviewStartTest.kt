package com.renvonex.app

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import renvonex.stubs.SupabaseStub
import renvonex.stubs.SupabaseStubRule

/** "Camarones" → Tratos → the finished deal's card → "Calificar" opens `resena/{deal}/{user}`; 4 stars save the review. */
@RunWith(RobolectricTestRunner::class)
class ReviewStartTest {
    companion object {
        /** A class rule: the stand-in's URL must be set before Robolectric creates the application. */
        @get:ClassRule @JvmStatic val stub = SupabaseStubRule()
    }

    /**
     * Holds the id of the deal that the account rule inserts before the current test. It stays
     * empty until that rule's before runs.
     */
    private var dealId = ""

    /** Carla (client) and Pablo (provider) finished a deal. */
    @get:Rule(order = 0) val account = object : org.junit.rules.ExternalResource() {
        override fun before() {
            onboardedAccount("carla@example.com")
            onboardedAccount("pablo@example.com")
            // The insert…select pairs the two accounts by email, giving one deal with Carla as
            // creator and client and Pablo as the other user and provider. The !! makes setup fail
            // at once, rather than leave dealId empty, if the insert returns no id.
            dealId = SupabaseStub.admin(
                "insert into deals (description, status, created_by, other_user_id, client_id, provider_id) " +
                    "select ?, 'completed', c.id, p.id, c.id, p.id from auth.users c, auth.users p where c.email = ? and p.email = ? returning id",
                "Arreglar el portón", "carla@example.com", "pablo@example.com",
            )!!
        }
    }
    /**
     * Because its order comes after the data rule, the app starts with the deal already in the
     * database.
     */
    @get:Rule(order = 1) val rule = startRule()

    @Test fun ratingAFinishedDealSavesTheReview() {
        rule.signIn("carla@example.com")
        // "Camarones" can match more than one node, so the first one is tapped.
        rule.onAllNodesWithText("Camarones")[0].performClick()
        rule.await("Arreglar el portón")
        rule.onNodeWithText("Arreglar el portón", substring = true).performScrollTo().performClick()
        rule.await("Ver proveedor")
        rule.await("Calificar")
        rule.onNodeWithText("Calificar").performScrollTo().performClick()
        rule.await("¿Cómo fue tu experiencia?")
        rule.onNodeWithContentDescription("4 estrellas").performClick()
        rule.onNodeWithText("Enviar calificación").performScrollTo().performClick()
        rule.await("¡Gracias por tu calificación!")
        // One query serves both checks. %s takes reviewer_id or reviewed_id, so the two asserts
        // prove that Carla wrote the review and Pablo received it. ?::uuid casts the text id.
        val who = "select u.email from reviews r join auth.users u on u.id = r.%s where r.deal_id = ?::uuid"
        assertEquals("carla@example.com", SupabaseStub.admin(who.format("reviewer_id"), dealId))
        assertEquals("pablo@example.com", SupabaseStub.admin(who.format("reviewed_id"), dealId))
        // The rating comes back as text, so 4 stars is compared as "4".
        assertEquals("4", SupabaseStub.admin("select rating from reviews where deal_id = ?::uuid", dealId))
    }

    /** Two quick taps on "Enviar calificación" (both before the button shows it is sending) save one review. */
    @Test fun aDoubleTapOnSendSavesOneReview() {
        // The class's database outlives the tests: this one expects its own deal alone, and leaves none.
        SupabaseStub.admin("delete from deals where id <> ?::uuid returning id", dealId)
        rule.signIn("carla@example.com")
        rule.onAllNodesWithText("Camarones")[0].performClick()
        rule.await("Arreglar el portón")
        rule.onNodeWithText("Arreglar el portón", substring = true).performScrollTo().performClick()
        rule.await("Calificar")
        rule.onNodeWithText("Calificar").performScrollTo().performClick()
        rule.await("¿Cómo fue tu experiencia?")
        rule.onNodeWithContentDescription("4 estrellas").performClick()
        // The node is fetched once, so both clicks below call the same OnClick action.
        val send = rule.onNodeWithText("Enviar calificación").performScrollTo().fetchSemanticsNode()
        // Both clicks run in one UI-thread block, before any recomposition can show the button as
        // sending. A second review would appear only if the send is not guarded.
        rule.runOnUiThread { repeat(2) { send.config[SemanticsActions.OnClick].action!!() } }
        rule.await("¡Gracias por tu calificación!")
        repeat(10) { Thread.sleep(100); rule.waitForIdle() }
        assertEquals("1", SupabaseStub.admin("select count(*) from reviews where deal_id = ?::uuid", dealId))
        // Removes the deal so that later tests in the class do not see it.
        SupabaseStub.admin("delete from deals where id = ?::uuid returning id", dealId)
    }

    /** Dora's only deal is finished and paid, left to rate: Tratos lists it under "Por calificar" instead of the empty state. */
    @Test fun aPaidFinishedDealWaitsUnderPorCalificar() {
        onboardedAccount("dora@example.com")
        onboardedAccount("ema@example.com")
        // Payment_confirmed true with status completed is the case under test. The returned id is
        // not needed.
        SupabaseStub.admin(
            "insert into deals (description, status, payment_confirmed, created_by, other_user_id, client_id, provider_id) " +
                "select ?, 'completed', true, c.id, p.id, c.id, p.id from auth.users c, auth.users p where c.email = ? and p.email = ? returning id",
            "Podar el jardín", "dora@example.com", "ema@example.com",
        )
        rule.signIn("dora@example.com")
        rule.onAllNodesWithText("Camarones")[0].performClick()
        // The section header must show in place of the empty state before the deal's title is
        // checked.
        rule.await("Por calificar")
        rule.await("Podar el jardín")
    }

    /** Menú → "Historial de trabajos" → a finished request opens its process; its "Calificar" saves the stars tapped (4). */
    @Test fun ratingAFinishedRequestSavesTheChosenStars() {
        // The class's database outlives the test: the deal test expects its own deal alone.
        SupabaseStub.admin("delete from deals where id = ?::uuid returning id", dealId)
        // The request is marked completed with completed_at now(). The deal inserted next links to
        // it through solicitud_id, with Pablo as provider.
        val solicitudId = SupabaseStub.admin(
            "insert into solicitudes (client_id, title, category, status, completed_at) select id, ?, 'jardineria', 'completed', now() from profiles where email = ? returning id",
            "Podar el jardín", "carla@example.com",
        )!!
        SupabaseStub.admin(
            "insert into deals (description, status, created_by, other_user_id, client_id, provider_id, solicitud_id) " +
                "select ?, 'completed', c.id, p.id, c.id, p.id, ?::uuid from auth.users c, auth.users p where c.email = ? and p.email = ? returning id",
            "Podar el jardín", solicitudId, "carla@example.com", "pablo@example.com",
        )
        rule.signIn("carla@example.com")
        rule.onNodeWithContentDescription("Menú").performClick()
        rule.await("Historial de trabajos")
        rule.onNodeWithText("Historial de trabajos").performScrollTo().performClick()
        rule.await("Podar el jardín")
        // The title may show more than once; the first node opens the request's process.
        rule.onAllNodesWithText("Podar el jardín")[0].performClick()
        // "Calificar" only appears once the process has loaded, so this polls for it instead of
        // tapping at once.
        rule.awaitUntil("no \"Calificar\"") { rule.onAllNodesWithText("Calificar").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Calificar").performClick()
        // Index 3 is the fourth "★" node, so the saved rating must be 4.
        rule.onAllNodesWithText("★")[3].performClick()
        rule.onNodeWithText("Enviar").performClick()
        val rating = "select rating from reviews where solicitud_id = ?::uuid"
        // The save is asynchronous, so this polls until the review row exists. Null means no row
        // yet.
        rule.awaitUntil("the review was not saved") { SupabaseStub.admin(rating, solicitudId) != null }
        assertEquals("4", SupabaseStub.admin(rating, solicitudId))
    }
}
