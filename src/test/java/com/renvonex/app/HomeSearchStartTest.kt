package com.renvonex.app

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.printToString
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import renvonex.stubs.SupabaseStub
import renvonex.stubs.SupabaseStubRule

/**
 * The home tab lists the services of others; typing a need in the header's search leaves only the services
 * the search finds (the stand-in's ai-extract-need matches the need's category).
 */
@RunWith(RobolectricTestRunner::class)
class HomeSearchStartTest {
    companion object {
        /** A class rule: the stand-in's URL must be set before Robolectric creates the application. */
        @get:ClassRule @JvmStatic val stub = SupabaseStubRule()
    }

    /** An account ready for the main tabs and another user's two services in two categories. */
    @get:Rule(order = 0) val account = object : org.junit.rules.ExternalResource() {
        override fun before() {
            onboardedAccount("eva@example.com")
            SupabaseStub.admin("select auth.signup(?, ?, '{}'::jsonb, true)", "memo@example.com", "secreto1")
            for ((title, category) in listOf("Poda de árboles" to "jardin", "Cambio de tuberías" to "fontanero")) {
                SupabaseStub.admin(
                    "insert into services (provider_id, title, description, category, price_from) select id, ?, ?, ?, 15000 from profiles where email = ? returning id",
                    title, "$title a domicilio", category, "memo@example.com",
                )
            }
        }
    }
    @get:Rule(order = 1) val rule = startRule()

    @Test fun typingInTheSearchFiltersTheServices() {
        rule.signIn("eva@example.com")
        // The services list (HomeLazyListBuilder) heads the loaded services with their count.
        rule.await("2 servicios")
        // Both services are in the feed, below the header rows.
        val lista = SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange) and hasScrollToIndexAction()
        rule.onNode(lista).performScrollToNode(hasText("Cambio de tuberías"))
        rule.onNode(lista).performScrollToNode(hasText("Poda de árboles"))
        rule.onAllNodes(hasSetTextAction())[0].performTextInput("Busco jardin para podar")
        val until = System.currentTimeMillis() + 20_000
        while (rule.shows("Cambio de tuberías") || !rule.shows("Poda de árboles")) {
            check(System.currentTimeMillis() < until) { "the search did not filter: " + rule.onRoot().printToString() }
            // The search waits 250 ms on Main (its debounce): the paused main looper's clock is moved on.
            org.robolectric.shadows.ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS)
            Thread.sleep(20)
            rule.waitForIdle()
        }
    }

    private fun androidx.compose.ui.test.junit4.AndroidComposeTestRule<*, *>.shows(text: String) =
        onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
}
