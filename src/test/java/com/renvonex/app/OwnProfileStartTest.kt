package com.renvonex.app

import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.printToString
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import renvonex.stubs.SupabaseStub
import renvonex.stubs.SupabaseStubRule
import java.util.concurrent.TimeUnit

/** Signed in, home's "Menú" → "Editar perfil" opens the own profile (`edit_profile`), which shows the name confirmed with the document; its "Editar perfil" opens the form with the stored name. */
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
        rule.openOwnProfile()
        // The list's head shows once the profile's loads are done (their retries wait on the main looper's clock).
        awaitShown(hasText("Verificado como Ana María Soto"))
        // The list's "Editar perfil" opens the form over it.
        rule.tapInList("Editar perfil")
        awaitShown(hasSetTextAction() and hasText("Ana Soto"))
        rule.onNodeWithText("Guardar cambios").performScrollTo()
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

    /** "Guardar cambios" stores the edited name and closes the form (back to the settings list). */
    @Test fun savesTheEditedName() {
        rule.signIn("perfil@example.com")
        rule.openOwnProfile()
        awaitShown(hasText("Verificado como Ana María Soto"))
        rule.tapInList("Editar perfil")
        awaitShown(hasSetTextAction() and hasText("Ana Soto"))
        rule.onNode(hasSetTextAction() and hasText("Ana Soto")).performTextReplacement("Ana Soto Vargas")
        rule.onNodeWithText("Guardar cambios").performScrollTo().performClick()
        rule.awaitUntil("the form stayed open") { rule.onAllNodes(hasSetTextAction() and hasText("Ana Soto Vargas")).fetchSemanticsNodes().isEmpty() }
        assertEquals("Ana Soto Vargas", SupabaseStub.admin("select full_name from profiles where email = ?", "perfil@example.com"))
        // Back on the own profile's list, which shows the saved name.
        awaitShown(hasText("Ana Soto Vargas"))
    }
}
