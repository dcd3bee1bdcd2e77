package com.renvonex.app.viewmodel

import android.content.Context
import android.net.Uri
import com.renvonex.app.data.RemoteConfig
import com.renvonex.app.data.esApagador
import com.renvonex.app.data.mensajeDelApagador
import com.renvonex.app.data.supabase
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.storage.storage
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.coroutines.CoroutineScope

/**
 * Upload cedula + selfie to the `id-verifications` bucket and insert a pending review row.
 * If the selfie upload or the insert fails, both uploaded files are removed again.
 *
 * @param userId The user's id
 * @param context Android Context for ContentResolver
 * @param cedulaUri URI of the cedula photo
 * @param selfieUri URI of the selfie photo
 */
suspend fun IdentityVerificationViewModel.uploadIdentityVerificationContinuation(
    userId: String,
    context: Context,
    cedulaUri: Uri,
    selfieUri: Uri
) {
        _uiState.value = _uiState.value.copy(isUploading = true, error = null)
        // If this flag is `false` the verification is paused: surface it and stop.
        RemoteConfig.ensureLoaded()
        // A missing flag defaults to true, so only an explicit false pauses uploads.
        if (!RemoteConfig.state.value.flag("identity_verification_enabled", true)) {
            _uiState.value = _uiState.value.copy(
                isUploading = false,
                error = "La verificación de identidad está pausada un momento. " +
                    "No es tu cuenta: probá de nuevo más tarde.",
            )
            return
        }
        // Seconds resolution, shared by both paths so one attempt's cedula and selfie stay paired;
        // a retry within the same second reuses the names, and upsert overwrites them.
        val timestamp = System.currentTimeMillis() / 1000
        val safeUserId = userId.lowercase()
        val cedulaPath = "${safeUserId}/cedula-$timestamp.jpg"
        val selfiePath = "${safeUserId}/selfie-$timestamp.jpg"

        try {
            val cedulaBytes = context.contentResolver.openInputStream(cedulaUri)?.use { it.readBytes() }
                ?: throw IllegalStateException("No se pudo leer la cédula")
            supabase.storage.from("id-verifications").upload(cedulaPath, cedulaBytes) { upsert = true }

            try {
                val selfieBytes = context.contentResolver.openInputStream(selfieUri)?.use { it.readBytes() }
                    ?: throw IllegalStateException("No se pudo leer la selfie")
                supabase.storage.from("id-verifications").upload(selfiePath, selfieBytes) { upsert = true }

                supabase.postgrest["identity_verifications"].insert(buildJsonObject {
                    put("user_id", userId)
                    // Stores the path inside the bucket, not a full URL.
                    put("cedula_url", cedulaPath)
                    put("selfie_url", selfiePath)
                    put("status", "pending")
                })

                _uiState.value = _uiState.value.copy(
                    status = ApprovalStatus.PENDING,
                    isUploading = false,
                    detail = null,
                )
            } catch (e: Exception) {
                // Deletes both paths even if the selfie never uploaded. runCatching keeps a delete
                // failure from hiding the original error, which is rethrown so the outer catch
                // reports it.
                runCatching { supabase.storage.from("id-verifications").delete(cedulaPath, selfiePath) }
                throw e
            }
        } catch (e: Exception) {
            // Errors flagged esApagador show their own message; every other failure gets the
            // generic retry text.
            val errorMsg = if (e.esApagador) e.mensajeDelApagador else "No se pudo subir la verificación. Probá otra vez."
            _uiState.value = _uiState.value.copy(isUploading = false, error = errorMsg)
        }
}

/** [uploadIdentityVerificationContinuation] in the form ProfileActionRunner (kind 3) launches it: the block, the last argument the restored continuation slot. */
fun UploadIdentityVerificationContinuation(viewModel: IdentityVerificationViewModel, userId: String, context: Context, cedulaUri: Uri, selfieUri: Uri, @Suppress("UNUSED_PARAMETER") continuation: Any?): suspend CoroutineScope.() -> Unit = {
    viewModel.uploadIdentityVerificationContinuation(userId, context, cedulaUri, selfieUri)
}
