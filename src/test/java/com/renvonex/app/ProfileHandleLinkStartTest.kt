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

/** A profile-handle link (renvonex://perfil/<handle>) reaching the signed-in app is resolved by the rpc
 * profile_by_handle (AppRoot's deep-link effect, lookupProfileHandle) and opens that user's profile. */
@RunWith(RobolectricTestRunner::class)
class ProfileHandleLinkStartTest {
    companion object {
        /** A class rule: the stand-in's URL must be set before Robolectric creates the application. */
        @get:ClassRule @JvmStatic val stub = SupabaseStubRule()
    }

    @get:Rule(order = 0) val account = object : org.junit.rules.ExternalResource() {
        override fun before() {
            onboardedAccount("bea@example.com")
            onboardedAccount("marta@example.com")
            SupabaseStub.admin("update profiles set full_name = 'Marta Solano', handle = 'marta_sol' where email = ? returning id", "marta@example.com")
        }
    }
    @get:Rule(order = 1) val rule = startRule()

    @Test fun handleLinkOpensThatUsersProfile() {
        rule.signIn("bea@example.com")
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("renvonex://perfil/marta_sol"))
        rule.runOnUiThread {
            MainActivity::class.java.getDeclaredMethod("onNewIntent", Intent::class.java).invoke(rule.activity, link)
        }
        rule.await("Marta Solano")
    }
}
