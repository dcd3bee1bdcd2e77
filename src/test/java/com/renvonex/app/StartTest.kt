package com.renvonex.app

import android.app.Activity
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
}
