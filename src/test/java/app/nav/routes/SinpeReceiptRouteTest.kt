package app.nav.routes

import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import com.renvonex.app.data.RemoteConfig
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import renvonex.stubs.SupabaseStub

/**
 * A completed deal paid outside the app (SINPE: no card or escrow behind it): on the deal screen the client picks the transfer's screenshot ("Elegir la
 * captura", the system's photo picker) and confirms the payment ("Ya pagué"); the picture goes to the
 * `comprobantes-de-pago` bucket, the receipt is attached to the deal and the payment confirmed, and the screen says so.
 */
class SinpeReceiptRouteTest : DealActionsBase() {
    @Test fun theClientAttachesTheSinpeReceiptWhenConfirmingThePayment() {
        val (client, _, dealId) = seedDeal("accepted", viewerIsClient = true)
        runBlocking {
            // Both sides confirmed the delivery (DealCompletionRouteTest); nobody has confirmed the payment yet.
            SupabaseStub.admin("update deals set status = 'completed', completed_at = now(), creator_accepted_at = now(), " +
                "creator_confirmed_complete = true, other_confirmed_complete = true where id = ?::uuid returning id", dealId)
            SupabaseStub.admin("insert into app_config (key, value) values ('feature_flags', ?::jsonb) returning key", """{"comprobante_sinpe": true}""")
            RemoteConfig.refresh()
        }
        open(dealId, client)
        await { shows("Elegir la captura") }
        rule.onNodeWithText("Elegir la captura").performScrollTo().performClick()
        rule.waitForIdle()
        // The system's photo picker answers with the chosen screenshot.
        val shot = java.io.File.createTempFile("sinpe", ".jpg")
        javax.imageio.ImageIO.write(java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", shot)
        val activity = org.robolectric.Shadows.shadowOf(
            (rule as androidx.compose.ui.test.junit4.AndroidComposeTestRule<*, *>).activity as android.app.Activity)
        val picker = activity.nextStartedActivityForResult
        activity.receiveResult(picker.intent, android.app.Activity.RESULT_OK,
            android.content.Intent().setData(android.net.Uri.fromFile(shot)))
        await { shows("Comprobante listo: se adjunta al confirmar") }
        rule.onNodeWithText("Ya pagué").performScrollTo().performClick()
        await { shows("Adjuntaste el comprobante del SINPE") }
        val path = SupabaseStub.admin("select path from comprobantes_de_pago where deal_id = ?::uuid and subido_por = ?::uuid", dealId, client)!!
        assertTrue(path, path.startsWith(client.lowercase() + "/" + dealId.lowercase() + "_"))
        assertEquals("1", SupabaseStub.admin("select count(*)::text from storage.objects where bucket_id = 'comprobantes-de-pago' and name = ?", path))
        assertEquals("true", SupabaseStub.admin("select client_payment_confirmed::text from deals where id = ?::uuid", dealId))
        // The deal is read again: the client's payment is confirmed, so "Ya pagué" is gone.
        await { !shows("Ya pagué") }
    }
}
