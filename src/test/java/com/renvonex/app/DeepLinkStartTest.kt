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

/** Job 24: a link that reaches the running app (onNewIntent) after the sign-in opens its route: renvonex://red/verificar, the identity check. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkStartTest {
    companion object {
        /** A class rule: the stand-in's URL must be set before Robolectric creates the application. */
        @get:ClassRule @JvmStatic val stub = SupabaseStubRule()
    }

    /** An account ready for the main tabs, with an identity check under review. */
    @get:Rule(order = 0) val account = object : org.junit.rules.ExternalResource() {
        override fun before() {
            onboardedAccount("bea@example.com")
            SupabaseStub.admin("insert into identity_verifications (user_id, status, cedula_url, selfie_url) select id, 'pending', 'c.jpg', 's.jpg' from auth.users where email = ? returning id", "bea@example.com")
        }
    }
    @get:Rule(order = 1) val rule = startRule()

    @Test fun linkOpensItsRouteOnceSignedIn() {
        rule.signIn("bea@example.com")
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("renvonex://red/verificar"))
        rule.runOnUiThread {
            MainActivity::class.java.getDeclaredMethod("onNewIntent", Intent::class.java).invoke(rule.activity, link)
        }
        rule.await("Identidad en revisión…")
    }
}
