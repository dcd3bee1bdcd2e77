package com.renvonex.app

import androidx.compose.ui.test.onAllNodesWithText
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

/** Job 12: "Camarones" → Tratos lists Luis's proposal; its card opens `deal/{id}`, where Ana (the invited side) accepts it. */
@RunWith(RobolectricTestRunner::class)
class DealStartTest {
    companion object {
        /** A class rule: the stand-in's URL must be set before Robolectric creates the application. */
        @get:ClassRule @JvmStatic val stub = SupabaseStubRule()
    }

    private var dealId = ""

    /** Luis (client) proposes a job to Ana (provider). */
    @get:Rule(order = 0) val account = object : org.junit.rules.ExternalResource() {
        override fun before() {
            onboardedAccount("ana@example.com")
            onboardedAccount("luis@example.com")
            SupabaseStub.admin("update profiles set full_name = ? where email = ? returning id", "Ana Soto", "ana@example.com")
            SupabaseStub.admin("update profiles set full_name = ? where email = ? returning id", "Luis Mora", "luis@example.com")
            dealId = SupabaseStub.admin(
                "insert into deals (description, price, status, created_by, other_user_id, client_id, provider_id) " +
                    "select ?, ?, 'pending', c.id, p.id, c.id, p.id from auth.users c, auth.users p where c.email = ? and p.email = ? returning id",
                "Pintar la cerca", 30000.0, "luis@example.com", "ana@example.com",
            )!!
        }
    }
    @get:Rule(order = 1) val rule = startRule()

    @Test fun theInvitedSideAcceptsTheProposalFromTratos() {
        rule.signIn("ana@example.com")
        rule.onAllNodesWithText("Camarones")[0].performClick()
        rule.await("Pintar la cerca")
        rule.onNodeWithText("Pintar la cerca", substring = true).performScrollTo().performClick()
        rule.await("Ver cliente")
        rule.await("₡30.000")
        rule.onNodeWithText("Aceptar").performScrollTo().performClick()
        rule.await("Marcar como entregado")
        assertEquals("accepted", SupabaseStub.admin("select status from deals where id = ?::uuid", dealId))
    }
}
