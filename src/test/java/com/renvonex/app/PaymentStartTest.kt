/*
 * Checks the client and provider payment flow for one accepted deal, driven through the UI against
 * the database stub, with the stored row checked at each step. The stub is a class rule, and the
 * two ordered rules run in sequence: the account rule seeds profiles, the deal, the config rows
 * and the provider's card account, and only then does startRule launch the app. The test plays
 * both people by signing out, closing the current activity and launching a new MainActivity held
 * in scenario. After each UI step it reads the deal row back through SupabaseStub.admin to confirm
 * what was saved.
 */
package com.renvonex.app

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import com.renvonex.app.data.getSupabase
import io.github.jan.supabase.auth.auth
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows
import renvonex.stubs.SupabaseStub
import renvonex.stubs.SupabaseStubRule

/**
 * Payment of an accepted deal (Luis pays Ana ₡30.000, outside the app): Ana adds her SINPE number; Luis is offered the
 * protected payment, whose card form ends unpaid, and pays by SINPE with the transfer's screenshot ("Ya pagué"); Ana
 * confirms she got it ("Recibí el pago"), and "Ver recibo" opens the receipt.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentStartTest {
    companion object {
        @get:ClassRule @JvmStatic val stub = SupabaseStubRule()
    }

    /**
     * Stays empty until the account rule's before() stores the inserted deal's id, so deal() can
     * only be used inside the test.
     */
    private var dealId = ""

    /** The deal, the card gateway switched on with its key, and Ana's active card account. */
    @get:Rule(order = 0) val account = object : org.junit.rules.ExternalResource() {
        override fun before() {
            onboardedAccount("ana@example.com")
            onboardedAccount("luis@example.com")
            SupabaseStub.admin("update profiles set full_name = ? where email = ? returning id", "Ana Soto", "ana@example.com")
            SupabaseStub.admin("update profiles set full_name = ? where email = ? returning id", "Luis Mora", "luis@example.com")
            // The cross join on auth.users takes the client's row as creator and client and the
            // provider's row as the other user and provider; if either email has no user, no row
            // comes back and !! fails the setup.
            dealId = SupabaseStub.admin(
                "insert into deals (description, price, status, creator_accepted_at, pago_por_fuera_elegido_at, created_by, other_user_id, client_id, provider_id) " +
                    "select ?, ?, 'accepted', now(), now(), c.id, p.id, c.id, p.id from auth.users c, auth.users p where c.email = ? and p.email = ? returning id",
                "Pintar la cerca", 30000.0, "luis@example.com", "ana@example.com",
            )!!
            // Both app_config rows are written at order 0, before startRule at order 1 launches
            // the app.
            SupabaseStub.admin("insert into app_config (key, value) values ('feature_flags', ?::jsonb), ('onvo', ?::jsonb) returning key",
                """{"escrow_enabled": true, "tarjeta_para_todos": true, "comprobante_sinpe": true}""", """{"public_key": "onvo_pk_prueba", "enabled": true}""")
            SupabaseStub.admin("insert into onvo_cuentas_conectadas (user_id, estado) select id, 'active' from auth.users where email = ? returning user_id", "ana@example.com")
        }
    }
    /**
     * Order 1 makes the app start only after the seeded rows exist.
     */
    @get:Rule(order = 1) val rule = startRule()
    private var scenario: ActivityScenario<MainActivity>? = null

    /** The other person, on their own phone: this one's session ends and the app starts again, at its login. */
    private fun otherPhone(email: String) {
        // The session is signed out before the activity closes, so the new launch shows the login
        // screen that rule.signIn expects.
        runBlocking { getSupabase().auth.signOut() }
        (scenario ?: rule.activityRule.scenario).close()
        scenario = ActivityScenario.launch(MainActivity::class.java)
        rule.signIn(email)
    }

    private fun openTheDeal() {
        rule.onAllNodesWithText("Camarones")[0].performClick()
        rule.await("Pintar la cerca")
        rule.onNodeWithText("Pintar la cerca", substring = true).performScrollTo().performClick()
        rule.await("₡30.000")
    }

    /**
     * Casting to text makes booleans come back as the strings "true" or "false", which the asserts
     * compare; the column text is spliced into the SQL, so it takes only expressions written in
     * this test.
     */
    private fun deal(column: String) = SupabaseStub.admin("select $column::text from deals where id = ?::uuid", dealId)

    @Test fun theClientPaysBySinpeAndBothSeeTheReceipt() {
        rule.signIn("ana@example.com")
        openTheDeal()
        rule.onNodeWithText("Agregar").performScrollTo().performClick()
        rule.await("Agregá tu SINPE")
        // The number is typed without a dash, but the check below expects "8888-7777", so the
        // saved value is the formatted form.
        rule.onAllNodes(hasSetTextAction())[0].performTextInput("88887777")
        rule.onNodeWithText("Guardar").performClick()
        rule.awaitUntil("the SINPE number was not saved") {
            SupabaseStub.admin("select sinpe_number from profiles where email = ?", "ana@example.com") == "8888-7777"
        }
        rule.awaitUntil("the SINPE prompt stayed") { rule.onAllNodesWithText("Agregá tu número SINPE", substring = true).fetchSemanticsNodes().isEmpty() }

        otherPhone("luis@example.com")
        openTheDeal()
        rule.await("Protegé el pago de ₡30.000")
        rule.onAllNodesWithText("Proteger el pago")[0].performScrollTo().performClick()
        rule.await("Reservar trato")
        // The card fields are found by their position on screen, in the order number, expiry,
        // code, name; if the form's fields are reordered, text lands in the wrong field.
        val card = rule.onAllNodes(hasSetTextAction())
        card[0].performTextInput("4242 4242 4242 4242")
        card[1].performTextInput("12/40")
        card[2].performTextInput("123")
        card[3].performTextInput("Luis Mora")
        rule.onNodeWithText("Pagar").performClick()
        // The processor's stand-in answers unpaid: the sheet says so and nothing is paid.
        rule.await("No se pudo reservar el pago")
        // One query checks all three payment markers, so the result is "true" only if none of them
        // was set.
        assertEquals("true", deal("(escrow_funded_at is null and payment_confirmed is not true and client_payment_confirmed is not true)"))
        rule.onNodeWithText("Cancelar").performClick()
        rule.onNodeWithText("Elegir la captura").performScrollTo().performClick()
        rule.waitForIdle()
        // A real 8×8 JPEG is written so the chosen file can be read as an image.
        val shot = java.io.File.createTempFile("sinpe", ".jpg")
        javax.imageio.ImageIO.write(java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", shot)
        // This answers the picker that "Elegir la captura" started. waitForIdle above lets that
        // start be recorded, and its intent is returned with RESULT_OK and the temp file's URI.
        scenario!!.onActivity { activity ->
            val shadow = Shadows.shadowOf(activity)
            shadow.receiveResult(shadow.nextStartedActivityForResult.intent, android.app.Activity.RESULT_OK,
                android.content.Intent().setData(android.net.Uri.fromFile(shot)))
        }
        rule.await("Comprobante listo")
        rule.onNodeWithText("Ya pagué").performScrollTo().performClick()
        rule.await("Adjuntaste el comprobante del SINPE")
        assertEquals("true", deal("client_payment_confirmed"))
        // His own receipt opens in the viewer titled as his.
        rule.onNodeWithText("Ver el comprobante").performScrollTo().performClick()
        rule.await("Tu comprobante del SINPE")

        otherPhone("ana@example.com")
        openTheDeal()
        rule.onNodeWithText("Recibí el pago").performScrollTo().performClick()
        rule.await("Ver recibo")
        assertEquals("true", deal("payment_confirmed"))
        rule.onNodeWithText("Ver recibo").performScrollTo().performClick()
        rule.await("COMPROBANTE DE SERVICIO")
        for (text in listOf("MONTO DEL SERVICIO", "₡30.000", "Pintar la cerca", "Ana Soto", "Luis Mora")) rule.await(text)
        // Closes the activity launched last; the rule closes its own.
        scenario?.close()
    }
}
