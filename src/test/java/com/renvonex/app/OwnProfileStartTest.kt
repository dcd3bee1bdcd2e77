package com.renvonex.app

import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.printToString
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import renvonex.stubs.SupabaseStub
import renvonex.stubs.SupabaseStubRule
import java.util.concurrent.TimeUnit

/** Job 16: signed in, home's "Menú" → "Editar perfil" opens the own profile (`edit_profile`), which shows the stored name and the name confirmed with the document. */
@RunWith(RobolectricTestRunner::class)
class OwnProfileStartTest {
    companion object {
        /** A class rule: the stand-in's URL must be set before Robolectric creates the application. */
        @get:ClassRule @JvmStatic val stub = SupabaseStubRule()
    }

    /** An account named Ana Soto whose identity verification was approved as "Ana María Soto". */
    @get:Rule(order = 0) val account = object : org.junit.rules.ExternalResource() {
        override fun before() {
            onboardedAccount("perfil@example.com")
            SupabaseStub.admin("update profiles set full_name = ? where email = ? returning id", "Ana Soto", "perfil@example.com")
            SupabaseStub.admin("insert into identity_verifications (user_id, status, nombre_verificado, reviewed_at) " +
                "select id, 'approved', 'Ana María Soto', now() from profiles where email = ? returning id", "perfil@example.com")
        }
    }
    @get:Rule(order = 1) val rule = startRule()

    @Test fun showsTheOwnProfile() {
        rule.signIn("perfil@example.com")
        rule.onNodeWithContentDescription("Menú").performClick()
        rule.await("Editar perfil")
        rule.onNodeWithText("Editar perfil").performScrollTo().performClick()
        // The form shows once the profile's loads are done (their retries wait on the main looper's clock).
        awaitShown(hasSetTextAction() and hasText("Ana Soto"))
        rule.onNodeWithText("Guardar cambios").performScrollTo()
        awaitShown(hasText("Verificado como Ana María Soto"))
    }

    /** Lets the app run, moving the paused main looper's clock on, until [matcher] shows, or 20 s pass. */
    private fun awaitShown(matcher: SemanticsMatcher) {
        val until = System.currentTimeMillis() + 20_000
        while (rule.onAllNodes(matcher).fetchSemanticsNodes().isEmpty()) {
            check(System.currentTimeMillis() < until) { "not shown: " + rule.onRoot().printToString() }
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
            rule.waitForIdle()
        }
    }
}
