package com.renvonex.app

import android.content.Intent
import android.net.Uri
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import renvonex.stubs.SupabaseStub
import renvonex.stubs.SupabaseStubRule

/** The chat requests' link (renvonex://solicitudes-chat, the "chat_request" push's ChatRequestDestination)
 * opens route "chat", the conversations list, with the pending request under "Solicitudes de chat". */
@RunWith(RobolectricTestRunner::class)
class ChatRequestsLinkStartTest {
    companion object {
        /** A class rule: the stand-in's URL must be set before Robolectric creates the application. */
        @get:ClassRule @JvmStatic val stub = SupabaseStubRule()
    }

    @get:Rule(order = 0) val account = object : org.junit.rules.ExternalResource() {
        override fun before() {
            onboardedAccount("bea@example.com")
            onboardedAccount("leo@example.com")
            SupabaseStub.admin("insert into chat_requests (sender_id, receiver_id, message) select s.id, r.id, 'Hola, ¿me ayudás?' " +
                "from auth.users s, auth.users r where s.email = ? and r.email = ? returning id", "leo@example.com", "bea@example.com")
        }
    }
    @get:Rule(order = 1) val rule = startRule()

    @Test fun chatRequestsLinkOpensTheList() {
        rule.signIn("bea@example.com")
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("renvonex://solicitudes-chat"))
        rule.runOnUiThread {
            MainActivity::class.java.getDeclaredMethod("onNewIntent", Intent::class.java).invoke(rule.activity, link)
        }
        rule.await("Solicitudes de chat")
    }
}
