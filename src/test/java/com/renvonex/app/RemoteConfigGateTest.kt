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

/** The remote config's gate from the start (its own JVM: the remote config it sets is process-wide, as in the app). */
@RunWith(RobolectricTestRunner::class)
class RemoteConfigGateTest {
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

    /** A maintenance_mode row in app_config (as the dashboard writes it) puts the maintenance screen over the start. */
    @Test fun maintenanceModeCoversTheStart() {
        renvonex.stubs.SupabaseStub.admin(
            "insert into app_config (key, value) values ('maintenance_mode', ?::jsonb) on conflict (key) do update set value = excluded.value returning key",
            """{"enabled": true, "message": "Volvemos a las 6"}""",
        )
        try {
            val activity = launch()
            val texts = awaitText(activity, "Volvemos a las 6")
            assertTrue("screen: $texts", "Volvemos a las 6" in texts)
        } finally {
            renvonex.stubs.SupabaseStub.admin("delete from app_config where key = 'maintenance_mode' returning key")
        }
    }
}
