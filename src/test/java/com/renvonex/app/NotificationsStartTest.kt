/*
 * Seeds one unread "new_solicitud" notice for Nora that points at a request owned by another
 * account, then drives the bell screen. The notice's title and body must appear, and its stored
 * row must get a read_at. Tapping it must then lead to the request's detail with its description
 * and the offer button. The account rule (order 0) writes every row before the activity rule
 * (order 1) starts the app, so the first load already finds the notice.
 */
package com.renvonex.app

import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import renvonex.stubs.SupabaseStub
import renvonex.stubs.SupabaseStubRule

/**
 * The notices' list: the home header's bell opens `notifications`, which shows the user's stored notice
 * (title, body) and marks it read; tapping it opens its target as a tapped push would: the solicitud's detail, with
 * its "🤝 Hacer una propuesta".
 */
@RunWith(RobolectricTestRunner::class)
class NotificationsStartTest {
    companion object {
        @get:ClassRule @JvmStatic val stub = SupabaseStubRule()
    }

    @get:Rule(order = 0) val account = object : org.junit.rules.ExternalResource() {
        override fun before() {
            onboardedAccount("nora@example.com")
            // A second account owns the request, so Nora opens someone else's solicitud rather
            // than her own.
            SupabaseStub.admin("select auth.signup(?, ?, '{}'::jsonb, true)", "pablo@example.com", "secreto1")
            // The `!!` fails the setup at once if the insert returns no id; that id is then
            // embedded as text in the notice's data.
            val solicitud = SupabaseStub.admin(
                "insert into solicitudes (client_id, title, description, category) select id, ?, ?, ? from profiles where email = ? returning id",
                "Pintar un portón", "Es de hierro, dos hojas", "pintura", "pablo@example.com",
            )!!
            // The `solicitud_id` key in data is the only link between this notice and the detail
            // screen the tap opens at the end.
            SupabaseStub.admin(
                "insert into notifications (user_id, type, title, body, data) select id, ?, ?, ?, jsonb_build_object('solicitud_id', ?::text) " +
                    "from profiles where email = ? returning id",
                "new_solicitud", "Nueva solicitud cerca", "Alguien necesita pintar un portón", solicitud, "nora@example.com",
            )
        }
    }
    @get:Rule(order = 1) val rule = startRule()

    @Test fun theBellListsTheNoticesAndATapOpensItsTarget() {
        rule.signIn("nora@example.com")
        rule.onNodeWithContentDescription("Notificaciones").performClick()
        rule.await("Nueva solicitud cerca")
        rule.await("Alguien necesita pintar un portón")
        // Being marked read happens some time after the list shows, so the loop polls for up to 10
        // s: a 50 ms sleep, then an idle, until the count reads "0". The assertion below reports a
        // timeout.
        val until = System.currentTimeMillis() + 10_000
        while (SupabaseStub.admin("select count(*) from notifications where read_at is null") != "0" && System.currentTimeMillis() < until) {
            Thread.sleep(50); rule.waitForIdle()
        }
        assertEquals("0", SupabaseStub.admin("select count(*) from notifications where read_at is null"))
        rule.onNodeWithText("Nueva solicitud cerca").performClick()
        rule.await("Qué necesita")
        rule.await("Es de hierro, dos hojas")
        rule.await("Hacer una propuesta")
    }
}
