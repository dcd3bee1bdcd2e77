/*
 * Drives sign-up from a start with the intro already seen: it fills the email and the password
 * twice, accepts the terms, and types the code the Supabase stub recorded. It then walks a
 * provider through onboarding's five steps (name and canton, category, coverage, photo left empty)
 * and the community terms. Finally it checks the stored profile row field by field. Each screen is
 * waited for by its heading before its controls are touched.
 */
package com.renvonex.app

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import renvonex.stubs.SupabaseStub
import renvonex.stubs.SupabaseStubRule

/** "Registrate gratis" → the mailed code → `onboarding`, where a provider's steps save the profile; "Terminar" goes on to `main` (its terms step). */
@RunWith(RobolectricTestRunner::class)
class OnboardingStartTest {
    companion object {
        /** A class rule: the stand-in's URL must be set before Robolectric creates the application. */
        @get:ClassRule @JvmStatic val stub = SupabaseStubRule()
    }

    /**
     * Order 0 writes the flag before the activity rule (order 1) starts the app, so the start
     * screen offers "Registrate gratis". commit() writes synchronously, so the value is stored
     * before the app reads it.
     */
    @get:Rule(order = 0) val introSeen = object : org.junit.rules.ExternalResource() {
        override fun before() {
            RuntimeEnvironment.getApplication().getSharedPreferences("renvonex_prefs", 0).edit().putBoolean("intro_seen", true).commit()
        }
    }
    @get:Rule(order = 1) val rule = startRule()

    @Test fun aNewProviderSavesNameCategoriesAndCoverageThenFinishes() {
        val mail = "beto@example.com"
        rule.await("Registrate gratis")
        rule.onNodeWithText("Registrate gratis").performScrollTo().performClick()
        rule.await("Crear cuenta")
        // The fields are taken by their order on screen: email, password, then the repeated
        // password.
        val fields = rule.onAllNodes(hasSetTextAction())
        fields[0].performScrollTo().performTextInput(mail)
        fields[1].performScrollTo().performTextInput("secreto1")
        fields[2].performScrollTo().performTextInput("secreto1")
        // substring is needed because the checkbox's label goes on past "Acepto los Términos".
        rule.onNodeWithText("Acepto los Términos", substring = true).performScrollTo().performClick()
        rule.onNodeWithText("Crear cuenta →").performScrollTo().performClick()
        // The sign-up call runs asynchronously and lastCode is null until the code is recorded, so
        // the test polls before it reads the code.
        rule.awaitUntil("no code mailed") { SupabaseStub.lastCode(mail, "signup") != null }
        rule.await("Revisá tu email")
        // No submit is tapped: entering the code alone must move the flow on to the role choice
        // awaited next.
        rule.onAllNodes(hasSetTextAction())[0].performTextInput(SupabaseStub.lastCode(mail, "signup")!!)

        rule.await("Ofrezco servicios")
        rule.onNodeWithText("Ofrezco servicios").performClick()
        // The first step needs no input; the first "Continuar" only passes it.
        rule.onNodeWithText("Paso 1 / 5").assertExists()
        rule.onNodeWithText("Continuar").performScrollTo().performClick()
        rule.onNodeWithText("Nombre completo").performTextInput("Beto Mora")
        // Cartago then Paraíso: the province, then the canton that is stored as `canton`.
        rule.onNodeWithText("Cartago").performScrollTo().performClick()
        rule.onNodeWithText("Paraíso").performScrollTo().performClick()
        rule.onNodeWithText("Continuar").performScrollTo().performClick()
        rule.await("¿Qué servicios ofrecés?")
        rule.onNodeWithText("Salud y bienestar").performScrollTo().performClick()
        rule.onNodeWithText("Continuar").performScrollTo().performClick()
        rule.await("¿En qué cantones trabajás?")
        rule.onNodeWithText("Heredia").performScrollTo().performClick()
        rule.onNodeWithText("Belén").performScrollTo().performClick()
        rule.onNodeWithText("Continuar").performScrollTo().performClick()
        rule.await("Tu foto de perfil")
        rule.onNodeWithText("Terminar").performScrollTo().performClick()
        // Onboarding done, the app goes on to `main`, which first asks a new account to accept the community terms; then the tabs.
        rule.await("Para usar Camarón tenés que aceptar los términos.")
        rule.onNodeWithText("He leído y acepto", substring = true).performClick()
        rule.onNodeWithText("Aceptar y continuar").performClick()
        rule.await("Tu red")
        // concat_ws joins the values with '|'. The coverage array is joined with ',' and holds
        // only "Belén", because only that canton was tapped under Heredia. The boolean prints as
        // "t". concat_ws skips nulls, so a missing column shifts the later fields instead of
        // leaving an empty slot.
        assertEquals(
            "Beto Mora|provider|Paraíso|Salud y bienestar|Belén|t",
            SupabaseStub.admin(
                "select concat_ws('|', full_name, role, canton, category, array_to_string(coverage_cantons, ','), onboarding_completed) from profiles where email = ?",
                mail,
            ),
        )
    }
}
