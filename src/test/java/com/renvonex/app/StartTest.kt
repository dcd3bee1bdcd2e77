package com.renvonex.app

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import app.deeplink.ReferralStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import renvonex.stubs.SupabaseStubRule
import java.util.concurrent.TimeUnit

/** Job 1: the app starts as Android starts it (the manifest's RenvonexApplication, then MainActivity). */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    companion object {
        /** A class rule: the stand-in's URL must be set before Robolectric creates the application. */
        @get:ClassRule @JvmStatic val stub = SupabaseStubRule()
    }

    /** Lets the main looper run until [text] shows on the activity's screen, or 15 s pass. */
    private fun awaitText(activity: Activity, text: String): List<String> {
        val until = System.currentTimeMillis() + 15_000
        var texts = Semantics.texts(activity)
        while (text !in texts && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
            texts = Semantics.texts(activity)
        }
        return texts
    }

    @Test fun signedOutFirstLaunchLeavesTheSplashForTheIntro() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(activity.application is RenvonexApplication)
        val texts = awaitText(activity, "Empezar")
        assertTrue("screen after the splash: $texts", "Empezar" in texts)
    }

    /** Job 2: a maintenance_mode row in app_config (as the dashboard writes it) puts the maintenance screen over the start. */
    @Test fun maintenanceModeCoversTheStart() {
        renvonex.stubs.SupabaseStub.admin(
            "insert into app_config (key, value) values ('maintenance_mode', ?::jsonb) on conflict (key) do update set value = excluded.value returning key",
            """{"enabled": true, "message": "Volvemos a las 6"}""",
        )
        try {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val texts = awaitText(activity, "Volvemos a las 6")
            assertTrue("screen: $texts", "Volvemos a las 6" in texts)
        } finally {
            renvonex.stubs.SupabaseStub.admin("delete from app_config where key = 'maintenance_mode' returning key")
        }
    }

    /** Job 25: an invite link on the clipboard becomes the pending referral code, read once per install. */
    @Test fun inviteLinkOnTheClipboardIsReadOnce() {
        val clipboard = org.robolectric.RuntimeEnvironment.getApplication().getSystemService(ClipboardManager::class.java)!!
        clipboard.setPrimaryClip(ClipData.newPlainText("link", "Mirá https://invites.example/invite/ab12cd34"))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ReferralStore.clearPendingReferral(activity)
        activity.onWindowFocusChanged(true)
        assertEquals("AB12CD34", ReferralStore.getPendingReferralCode(activity))
        ReferralStore.clearPendingReferral(activity)
        clipboard.setPrimaryClip(ClipData.newPlainText("link", "https://invites.example/invite/ZZ99ZZ99"))
        activity.onWindowFocusChanged(true)
        assertNull(ReferralStore.getPendingReferralCode(activity))
    }

    /** Job 24: an invite link that opens the app stores its code; a foreign link stores nothing. */
    @Test fun inviteLinkOpeningTheAppStoresItsCode() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        ReferralStore.clearPendingReferral(app)
        val foreign = Intent(Intent.ACTION_VIEW, Uri.parse("https://otro.example/invite/QQ11QQ11"))
        Robolectric.buildActivity(MainActivity::class.java, foreign).setup()
        assertNull(ReferralStore.getPendingReferralCode(app))
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://invites.example/invite/KX42MZ"))
        Robolectric.buildActivity(MainActivity::class.java, link).setup()
        assertEquals("KX42MZ", ReferralStore.getPendingReferralCode(app))
    }

    /** Job 13: the bank's return link reaches PagoListo through MainActivity, which rereads the deal and opens it. */
    @Test fun theBanksReturnLinkOpensTheDeal() {
        app.deeplink.DeepLinkRouter.clear()
        val back = Intent(Intent.ACTION_VIEW, Uri.parse("renvonex://pago-listo?deal=7C1D2E3F-0000-4000-8000-00000000AB12"))
        Robolectric.buildActivity(MainActivity::class.java, back).setup()
        val until = System.currentTimeMillis() + 10_000
        while (app.deeplink.DeepLinkRouter.activeDestination.value == null && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
        }
        assertEquals(
            app.deeplink.DealDestination("7c1d2e3f-0000-4000-8000-00000000ab12"),
            app.deeplink.DeepLinkRouter.activeDestination.value,
        )
    }
}
