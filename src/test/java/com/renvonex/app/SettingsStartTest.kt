package com.renvonex.app

import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import com.renvonex.app.data.LanguagePreference
import com.renvonex.app.data.getSupabase
import io.github.jan.supabase.auth.auth
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import renvonex.stubs.SupabaseStub
import renvonex.stubs.SupabaseStubRule

/** Signed in, home's "Menú" opens the settings list; "Idioma y traducción" picks English, and "Cerrar sesión", confirmed, signs out to the login screen. */
@RunWith(RobolectricTestRunner::class)
class SettingsStartTest {
    companion object {
        /** A class rule: the stand-in's URL must be set before Robolectric creates the application. */
        @get:ClassRule @JvmStatic val stub = SupabaseStubRule()
    }

    @get:Rule(order = 0) val account = object : org.junit.rules.ExternalResource() {
        override fun before() = onboardedAccount("ajustes@example.com")
    }
    @get:Rule(order = 1) val rule = startRule()

    @Test fun theMenuPicksTheLanguageAndSignsOut() {
        rule.signIn("ajustes@example.com")
        LanguagePreference.setLanguage("es")
        rule.onNodeWithContentDescription("Menú").performClick()
        rule.await("Idioma y traducción")
        rule.onNodeWithText("Idioma y traducción").performScrollTo().performClick()
        rule.await("Idioma de la app")
        rule.onNodeWithText("\ud83c\uddec\ud83c\udde7 English").performClick()
        rule.waitUntil(20_000) { LanguagePreference.current.value == "en" }
        LanguagePreference.setLanguage("es")
        rule.onNodeWithText("Cerrar sesión").performScrollTo().performClick()
        rule.await("¿Cerrar sesión?")
        rule.onAllNodesWithText("Cerrar sesión")[1].performClick()
        // The session ends and the login screen replaces the tabs.
        rule.await("o con tu correo")
        check(getSupabase().auth.currentUserOrNull() == null)
        check(rule.onAllNodesWithText("Tu red").fetchSemanticsNodes().isEmpty())
    }

    /** "Usuarios bloqueados" lists the account the user blocked, with its "Desbloquear". */
    @Test fun theMenuListsTheBlockedUsers() {
        onboardedAccount("bloqueado@example.com")
        SupabaseStub.admin("update profiles set full_name = ? where email = ? returning id", "Bruno Mora", "bloqueado@example.com")
        SupabaseStub.admin(
            "insert into blocks (blocker_id, blocked_id) select a.id, b.id from profiles a, profiles b where a.email = ? and b.email = ? on conflict do nothing returning id",
            "ajustes@example.com", "bloqueado@example.com",
        )
        rule.signIn("ajustes@example.com")
        rule.onNodeWithContentDescription("Menú").performClick()
        rule.await("Usuarios bloqueados")
        rule.onNodeWithText("Usuarios bloqueados").performScrollTo().performClick()
        rule.await("Bruno Mora")
        rule.await("Desbloquear")
    }
}
