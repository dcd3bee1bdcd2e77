package com.renvonex.app

import androidx.compose.ui.test.onNodeWithContentDescription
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

/** Signed in, home's "Menú" → "Actividad financiera e impuestos" opens `tax_dashboard` with the user's paid work by month; back in the list, "Historial de trabajos" shows the same job. */
@RunWith(RobolectricTestRunner::class)
class TaxDashboardStartTest {
    companion object {
        /** A class rule: the stand-in's URL must be set before Robolectric creates the application. */
        @get:ClassRule @JvmStatic val stub = SupabaseStubRule()
    }

    /** A provider with a tax profile and a finished, paid job for a client: March's income. */
    @get:Rule(order = 0) val account = object : org.junit.rules.ExternalResource() {
        override fun before() {
            onboardedAccount("prestadora@example.com")
            // The rest once per class: the stand-in's database lives for it.
            if (SupabaseStub.admin("select count(*) from auth.users where email = ?", "cliente@example.com") != "0") return
            SupabaseStub.admin("select auth.signup(?, ?, '{}'::jsonb, true)", "cliente@example.com", "secreto1")
            SupabaseStub.admin(
                "insert into tax_profiles (user_id, cedula, cedula_type, regime) select id, '112340567', 'fisica', 'simplificado' from profiles where email = ? returning user_id",
                "prestadora@example.com",
            )
            SupabaseStub.admin(
                """insert into deals (description, price, status, payment_confirmed, completed_at, created_by, other_user_id, client_id, provider_id)
                   select 'Pintar la casa', 25000, 'completed', true, '2026-03-10T15:00:00Z', c.id, p.id, c.id, p.id
                   from profiles c, profiles p where c.email = ? and p.email = ? returning id""",
                "cliente@example.com", "prestadora@example.com",
            )
        }
    }
    @get:Rule(order = 1) val rule = startRule()

    @Test fun theMenuOpensTheDashboardAndTheHistoryOfPaidWork() {
        rule.signIn("prestadora@example.com")
        rule.onNodeWithContentDescription("Menú").performClick()
        rule.await("Actividad financiera e impuestos")
        rule.onNodeWithText("Actividad financiera e impuestos").performScrollTo().performClick()
        rule.await("mar 2026")
        rule.await("₡25K")
        rule.await("1 trato · ver recibos")
        // Back in the settings list, its "Historial de trabajos" shows the same job.
        rule.activityRule.scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        rule.await("Historial de trabajos")
        rule.onNodeWithText("Historial de trabajos").performScrollTo().performClick()
        rule.await("Pintar la casa")
    }

    /** Paid work for someone else as well (February, ₡5K): the net is what was earned less what was paid. */
    @Test fun theNetIsTheEarnedLessThePaid() {
        SupabaseStub.admin(
            """insert into deals (description, price, status, payment_confirmed, completed_at, created_by, other_user_id, client_id, provider_id)
               select 'Cortar el zacate', 5000, 'completed', true, '2026-02-10T15:00:00Z', p.id, c.id, p.id, c.id
               from profiles c, profiles p where c.email = ? and p.email = ? returning id""",
            "cliente@example.com", "prestadora@example.com",
        )
        rule.signIn("prestadora@example.com")
        rule.onNodeWithContentDescription("Menú").performClick()
        rule.await("Actividad financiera e impuestos")
        rule.onNodeWithText("Actividad financiera e impuestos").performScrollTo().performClick()
        rule.await("Neto")
        rule.await("₡20K")
    }
}
