package com.renvonex.app

import android.content.Intent
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import renvonex.stubs.SupabaseStubRule
import java.util.concurrent.TimeUnit

/** From the start: the card payment's return (its own JVM: PagoListo and the client are process-wide). */
@RunWith(RobolectricTestRunner::class)
class PaymentReturnTest {
    companion object {
        @get:ClassRule @JvmStatic val stub = SupabaseStubRule()
    }

    /** The bank's return link reaches PagoListo through MainActivity, which rereads the deal and opens it. */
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
        app.deeplink.DeepLinkRouter.clear()
    }
}
