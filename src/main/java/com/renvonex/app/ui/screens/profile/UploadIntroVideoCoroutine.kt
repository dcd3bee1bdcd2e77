package com.renvonex.app.ui.screens.profile

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import com.renvonex.app.data.SessionReconciler
import com.renvonex.app.data.supabase
import com.renvonex.app.data.SUPABASE_URL
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.storage.storage
import io.ktor.http.ContentType
import java.io.ByteArrayOutputStream
import java.io.InputStream

/**
 * Uploads the picked video as the user's intro video and stores its public URL
 * on the user's profile.
 */
suspend fun uploadIntroVideo(
    context: Context,
    videoUri: Uri,
    userId: String,
    onSuccess: () -> Unit,
    uploadingState: MutableState<Boolean>,
    errorState: MutableState<String?>,
) {
    uploadingState.value = true
    errorState.value = null

    try {
        // Runs inside the try, so a failure here also ends in the connection error and the
        // uploading flag is reset.
        SessionReconciler.ensureFresh()
        // Reading stops just past 50MB, so an oversized video is rejected by the check below
        // without being fully loaded.
        val bytes = context.contentResolver.openInputStream(videoUri)?.use {
            readAtMost(it, 50 * 1024 * 1024)
        } ?: run {
            errorState.value = "No se pudo leer el video."
            uploadingState.value = false
            // Early returns skip the final reset below, so each one clears the uploading flag
            // itself.
            return
        }

        // Validate size
        if (bytes.size > 50 * 1024 * 1024) {
            errorState.value = "El video es muy grande. Máximo 50MB."
            uploadingState.value = false
            return
        }

        // Upload to intro.mp4 (overwrites existing)
        val path = "${userId.lowercase()}/intro.mp4"
        // upsert lets a repeat upload replace the same intro.mp4 path instead of failing.
        supabase.storage.from("videos").upload(path, bytes) {
            upsert = true
            contentType = ContentType.Video.MP4
        }

        // Update profile with intro video URL
        val url = "${SUPABASE_URL}/storage/v1/object/public/videos/$path"
        supabase.postgrest["profiles"].update({
            set("intro_video_url", url)
        }) {
            filter {
                eq("id", userId)
            }
        }

        // Called only after both the storage upload and the profile update succeed.
        onSuccess()

    } catch (e: Exception) {
        errorState.value = "No se pudo subir el video. Revisá tu conexión e intentá de nuevo."
    }
    // Reached after success or a caught exception, but not after the early returns.
    uploadingState.value = false
}

private fun readAtMost(input: InputStream, max: Int): ByteArray {
    val out = ByteArrayOutputStream()
    val buffer = ByteArray(8192)
    while (out.size() <= max) {
        val n = input.read(buffer)
        if (n < 0) break
        out.write(buffer, 0, n)
    }
    return out.toByteArray()
}
