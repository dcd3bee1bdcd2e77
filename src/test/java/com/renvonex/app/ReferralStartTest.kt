package com.renvonex.app

import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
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

/** Signed in, home's "Menú" → "Invitá amigos" opens `referral`: the user's invite code and the two people they invited, one counting (verified), one waiting. */
@RunWith(RobolectricTestRunner::class)
class ReferralStartTest {
    companion object {
        /** A class rule: the stand-in's URL must be set before Robolectric creates the application. */
        @get:ClassRule @JvmStatic val stub = SupabaseStubRule()
    }

    /** The user, and two people they invited: Carla has verified her identity (she counts), Beto not yet. */
    @get:Rule(order = 0) val account = object : org.junit.rules.ExternalResource() {
        override fun before() {
            onboardedAccount("invita@example.com")
            // The data is made once per class (the stand-in's database lives for it); the intro flag is set per test.
            if (SupabaseStub.admin("select count(*) from auth.users where email = ?", "beto@example.com") != "0") return
            SupabaseStub.admin("select auth.signup(?, ?, '{}'::jsonb, true)", "beto@example.com", "secreto1")
            SupabaseStub.admin("select auth.signup(?, ?, '{}'::jsonb, true)", "carla@example.com", "secreto1")
            SupabaseStub.admin(
                "update profiles set full_name = 'Beto Ruiz', referred_by = (select id from profiles where email = ?) where email = ? returning id",
                "invita@example.com", "beto@example.com",
            )
            SupabaseStub.admin(
                "update profiles set full_name = 'Carla Mora', is_id_verified = true, referred_by = (select id from profiles where email = ?) where email = ? returning id",
                "invita@example.com", "carla@example.com",
            )
        }
    }
    @get:Rule(order = 1) val rule = startRule()

    @Test fun theMenuOpensTheCodeAndTheInvitees() {
        rule.signIn("invita@example.com")
        rule.onNodeWithContentDescription("Menú").performClick()
        rule.await("Invitá amigos")
        rule.onNodeWithText("Invitá amigos").performScrollTo().performClick()
        rule.await("Carla Mora")
        val code = SupabaseStub.admin("select referral_code from profiles where email = ?", "invita@example.com")!!
        rule.onNodeWithTag("referral.codigo").assertTextEquals(code)
        rule.onNodeWithText("Carla Mora").performScrollTo()
        rule.onNodeWithText("Cuenta · verificó su identidad").performScrollTo()
        rule.onNodeWithText("Beto Ruiz").performScrollTo()
        check(rule.onAllNodesWithText("Esperando", substring = true).fetchSemanticsNodes().size == 1)
        rule.onNodeWithText("ya cuentan").performScrollTo()
    }

    /** The own profile ("Menú" → "Editar perfil") shows the camarones; its wallet card opens `wallet`, whose buttons open `buy_credits` and `use_credits`. */
    @Test fun theOwnProfileOpensTheCreditsWallet() {
        SupabaseStub.admin("update profiles set referral_credits = 14 where email = ? returning id", "invita@example.com")
        rule.signIn("invita@example.com")
        rule.openOwnProfile()
        rule.tapInList("Créditos: 14")
        rule.awaitUntil("the balance is not shown") { rule.onAllNodesWithText("14").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Comprar camarones").performClick()
        rule.awaitUntil("buy_credits did not open") { rule.onAllNodesWithText("Comprar").fetchSemanticsNodes().isNotEmpty() }
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        rule.await("Usar camarones")
        rule.onNodeWithText("Usar camarones").performClick()
        rule.await("Destacá un servicio")
    }
}
