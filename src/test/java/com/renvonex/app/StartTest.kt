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

/** The app starts as Android starts it (the manifest's RenvonexApplication, then MainActivity). */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    companion object {
        /** A class rule: the stand-in's URL must be set before Robolectric creates the application. */
        @get:ClassRule @JvmStatic val stub = SupabaseStubRule()
    }

    private val launched = mutableListOf<org.robolectric.android.controller.ActivityController<MainActivity>>()

    /** Starts MainActivity as Android does; [finish] ends it, so no screen of this test keeps running into the next. */
    private fun launch(intent: Intent? = null): MainActivity =
        (if (intent == null) Robolectric.buildActivity(MainActivity::class.java) else Robolectric.buildActivity(MainActivity::class.java, intent))
            .also { launched += it }.setup().get()

    @org.junit.After fun finish() {
        launched.forEach { runCatching { it.pause().stop().destroy() } }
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
        val activity = launch()
        assertTrue(activity.application is RenvonexApplication)
        val texts = awaitText(activity, "Empezar")
        assertTrue("screen after the splash: $texts", "Empezar" in texts)
    }

    /** An invite link on the clipboard becomes the pending referral code, read once per install. */
    @Test fun inviteLinkOnTheClipboardIsReadOnce() {
        val clipboard = org.robolectric.RuntimeEnvironment.getApplication().getSystemService(ClipboardManager::class.java)!!
        clipboard.setPrimaryClip(ClipData.newPlainText("link", "Mirá https://invites.example/invite/ab12cd34"))
        val activity = launch()
        ReferralStore.clearPendingReferral(activity)
        activity.onWindowFocusChanged(true)
        assertEquals("AB12CD34", ReferralStore.getPendingReferralCode(activity))
        ReferralStore.clearPendingReferral(activity)
        clipboard.setPrimaryClip(ClipData.newPlainText("link", "https://invites.example/invite/ZZ99ZZ99"))
        activity.onWindowFocusChanged(true)
        assertNull(ReferralStore.getPendingReferralCode(activity))
    }

    /** An invite link that opens the app stores its code; a foreign link stores nothing. */
    @Test fun inviteLinkOpeningTheAppStoresItsCode() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        ReferralStore.clearPendingReferral(app)
        val foreign = Intent(Intent.ACTION_VIEW, Uri.parse("https://otro.example/invite/QQ11QQ11"))
        launch(foreign)
        assertNull(ReferralStore.getPendingReferralCode(app))
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://invites.example/invite/KX42MZ"))
        launch(link)
        assertEquals("KX42MZ", ReferralStore.getPendingReferralCode(app))
    }
}
