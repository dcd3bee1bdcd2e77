package com.renvonex.app.data

import android.app.Application
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Sharing an invitation or a link opens the system share sheet with the text. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShareUtilTest {

    @Test
    fun compartirAbreElSelectorConElTexto() {
        val app = RuntimeEnvironment.getApplication()
        shareText(app, "Sumate a mi red: https://red.example/invite/ABC")

        val abierto = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, abierto.action)
        // Started from the application context, so it needs a new task.
        assertTrue(abierto.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        @Suppress("DEPRECATION")
        val envio = abierto.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, envio.action)
        assertEquals("text/plain", envio.type)
        assertEquals("Sumate a mi red: https://red.example/invite/ABC", envio.getStringExtra(Intent.EXTRA_TEXT))
    }
}
