package com.renvonex.app.data

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import com.renvonex.app.data.model.Profile
import io.github.jan.supabase.auth.OtpType
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.providers.builtin.Email
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.storage.storage
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import renvonex.stubs.SupabaseStub
import renvonex.stubs.SupabaseStubRule

/**
 * The profile photo upload (ProfileScreen's picker, AvatarUploadCoroutine): the picked photo is
 * stored as a JPEG in the `avatars` bucket and its URL lands on the user's profile row.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AvatarUploaderTest {
    @get:Rule val stub = SupabaseStubRule()

    @Test fun uploadStoresThePhotoAndPutsItsUrlOnTheProfile() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        setSupabaseAppContext(app)
        val sb = getSupabase()
        val mail = "foto${System.nanoTime()}@example.com"
        sb.auth.signUpWith(Email) { email = mail; password = "secreto1" }
        sb.auth.verifyEmailOtp(OtpType.Email.SIGNUP, mail, SupabaseStub.lastCode(mail, "signup")!!)
        val uid = sb.auth.currentUserOrNull()!!.id

        val photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        val file = File(app.cacheDir, "foto.png")
        file.outputStream().use { photo.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val uri = Uri.fromFile(file)

        val url = AvatarUploader.upload(app, uid, uri)!!
        val path = "${uid.lowercase()}/avatar.jpg"
        assertTrue(url, url.startsWith("$SUPABASE_URL/storage/v1/object/public/avatars/$path?v="))
        val stored = sb.storage.from("avatars").downloadAuthenticated(path)
        val decoded = BitmapFactory.decodeByteArray(stored, 0, stored.size)
        assertEquals(40 to 30, decoded.width to decoded.height)
        // JPEG files start with the SOI marker FF D8.
        assertEquals(0xFF to 0xD8, (stored[0].toInt() and 0xFF) to (stored[1].toInt() and 0xFF))

        val cover = AvatarUploader.uploadCover(app, uid, uri)!!
        assertTrue(cover, cover.startsWith("$SUPABASE_URL/storage/v1/object/public/avatars/${uid.lowercase()}/cover.jpg?v="))
        val me = sb.postgrest["profiles"].select { filter { eq("id", uid) } }.decodeSingle<Profile>()
        assertEquals(url to cover, me.avatarUrl to me.coverUrl)

        // A second photo replaces the first at the same path (upsert) under a new URL once a second
        // has passed.
        Thread.sleep(1100)
        val again = AvatarUploader.upload(app, uid, uri)!!
        assertNotEquals(url, again)
        assertEquals(again, sb.postgrest["profiles"].select { filter { eq("id", uid) } }.decodeSingle<Profile>().avatarUrl)
    }

    @Test fun anUnreadablePhotoGivesNullAndLeavesTheProfile() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        setSupabaseAppContext(app)
        val sb = getSupabase()
        val mail = "nofoto${System.nanoTime()}@example.com"
        sb.auth.signUpWith(Email) { email = mail; password = "secreto1" }
        sb.auth.verifyEmailOtp(OtpType.Email.SIGNUP, mail, SupabaseStub.lastCode(mail, "signup")!!)
        val uid = sb.auth.currentUserOrNull()!!.id
        val missing = Uri.fromFile(File(app.cacheDir, "no-existe.jpg"))
        assertEquals(null, AvatarUploader.upload(app, uid, missing))
        assertEquals(null, sb.postgrest["profiles"].select { filter { eq("id", uid) } }.decodeSingle<Profile>().avatarUrl)
    }
}
