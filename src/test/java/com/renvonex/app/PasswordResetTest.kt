package com.renvonex.app

import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import renvonex.stubs.SupabaseStub
import renvonex.stubs.SupabaseStubRule

/** Job 3: from the start, the login screen's "¿Olvidaste tu contraseña?" mails the typed address its reset link. */
@RunWith(RobolectricTestRunner::class)
class PasswordResetTest {
    companion object {
        @get:ClassRule @JvmStatic val stub = SupabaseStubRule()
    }

    @get:Rule(order = 0) val account = object : org.junit.rules.ExternalResource() {
        override fun before() {
            onboardedAccount("ana@example.com")
        }
    }
    @get:Rule(order = 1) val rule = startRule()

    @Test fun mailsTheResetLink() {
        rule.typeCredentials("ana@example.com", "")
        rule.onNodeWithText("¿Olvidaste tu contraseña?").performScrollTo().performClick()
        rule.await("Enviar link")
        rule.onNodeWithText("Enviar link").performClick()
        rule.await("Te mandamos un link para elegir una contraseña nueva. Abrilo desde este teléfono.")
        check(SupabaseStub.lastCode("ana@example.com", "recovery") != null) { "no reset mail in the outbox" }
    }
}
