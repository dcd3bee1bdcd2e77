package com.renvonex.app

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import renvonex.stubs.SupabaseStub
import renvonex.stubs.SupabaseStubRule

/** Signed in, home's "Menú" → "Verificar identidad"; the form takes the ID photo and the selfie from the picker and sends them for review. */
@RunWith(RobolectricTestRunner::class)
class IdentityVerificationStartTest {
    companion object {
        /** A class rule: the stand-in's URL must be set before Robolectric creates the application. */
        @get:ClassRule @JvmStatic val stub = SupabaseStubRule()
    }

    @get:Rule(order = 0) val account = object : org.junit.rules.ExternalResource() {
        override fun before() = onboardedAccount("cedula@example.com")
    }
    @get:Rule(order = 1) val rule = startRule()

    /** Taps the photo slot [hint] and answers the picker it opens with a small photo (its file is returned). */
    private fun pick(hint: String): java.io.File {
        rule.onNodeWithText(hint).performScrollTo().performClick()
        rule.waitForIdle()
        val photo = java.io.File.createTempFile("foto", ".jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        val activity = shadowOf(rule.activity)
        val picker = activity.nextStartedActivityForResult
        activity.receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        rule.awaitUntil("the slot kept \"$hint\"") { rule.onAllNodesWithText(hint).fetchSemanticsNodes().isEmpty() }
        return photo
    }

    @Test fun sendsTheIdPhotoAndTheSelfieForReview() {
        rule.signIn("cedula@example.com")
        rule.onNodeWithContentDescription("Menú").performClick()
        rule.await("Verificar identidad")
        rule.onNodeWithText("Verificar identidad").performScrollTo().performClick()
        rule.await("Tocá para subir foto del frente de tu cédula")
        pick("Tocá para subir foto del frente de tu cédula")
        // The selfie still missing: its slot asks for it, and the send waits.
        rule.onNodeWithText("Tocá para subir una selfie clara").assertExists()
        rule.onNodeWithText("Enviar para revisión →").performScrollTo().assertIsNotEnabled()
        val selfie = pick("Tocá para subir una selfie clara")
        // A photo gone before the send: the form's error, and the ID photo already sent is taken back.
        selfie.delete()
        rule.onNodeWithText("Enviar para revisión →").performScrollTo().assertIsEnabled().performClick()
        rule.await("No se pudo subir la verificación. Probá otra vez.")
        assertEquals("0", SupabaseStub.admin("select (select count(*) from storage.objects where bucket_id = 'id-verifications') + (select count(*) from identity_verifications)"))
        selfie.writeBytes(ByteArray(64) { it.toByte() })
        rule.onNodeWithText("Enviar para revisión →").performScrollTo().performClick()
        rule.await("Identidad en revisión…")
        val me = SupabaseStub.admin("select id::text from auth.users where email = 'cedula@example.com'")!!
        val row = SupabaseStub.admin("select cedula_url || ' ' || selfie_url from identity_verifications where user_id = ?::uuid and status = 'pending'", me)!!
        val (cedula, selfiePath) = row.split(" ")
        assertTrue(row, cedula.startsWith("$me/cedula-") && selfiePath.startsWith("$me/selfie-"))
        assertEquals("2", SupabaseStub.admin("select count(*)::text from storage.objects where bucket_id = 'id-verifications' and name in (?, ?)", cedula, selfiePath))
    }
}
