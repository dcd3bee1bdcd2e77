/*
 * Uploads a recorded voice note to the chat-media bucket and sends it as a chat message through
 * ChatViewModel, updating its UI state along the way. A remote kill switch is checked first and
 * stops the send with an error. If the upload or the send throws, the stored file is removed and
 * an error is shown. isUploadingAudio is reset once the try block ends.
 */
package com.renvonex.app.viewmodel

import com.renvonex.app.data.RemoteConfig
import com.renvonex.app.data.SUPABASE_URL
import com.renvonex.app.data.esContenidoProhibido
import com.renvonex.app.data.mensajeDeContenidoProhibido
import com.renvonex.app.data.supabase
import io.github.jan.supabase.storage.storage
import java.util.UUID

suspend fun sendVoiceNote(
    viewModel: ChatViewModel,
    chatFolder: String,
    audioBytes: ByteArray,
    durationSeconds: Int,
    senderId: String,
    recipientId: String,
    senderName: String,
    senderPhoto: String
) {
    RemoteConfig.ensureLoaded()
    if (!RemoteConfig.state.value.vivo(RemoteConfig.KillSwitch.NOTAS_DE_VOZ)) {
        viewModel._uiState.value = viewModel._uiState.value.run { copy(sendError = "Las notas de voz están pausadas un momento.") }
        return
    }
    viewModel._uiState.value = viewModel._uiState.value.run { copy(isUploadingAudio = true, sendError = null) }
    // Se fija solo tras subir, para borrar el audio si el envío falla después.
    var uploadedPath: String? = null
    try {
        // The random UUID keeps names unique, which matters because upsert = false makes the
        // upload fail on an existing name.
        val objectName = "${chatFolder.lowercase()}/voice-${UUID.randomUUID()}.m4a"
        supabase.storage.from("chat-media").upload(objectName, audioBytes) { upsert = false }
        uploadedPath = objectName
        val publicUrl = "$SUPABASE_URL/storage/v1/object/public/chat-media/$objectName"
        // The body packs the duration and the URL, so 12 seconds gives "[AUDIO]12|" followed by
        // the URL.
        viewModel.sendMessage(senderId, recipientId, content = "[AUDIO]$durationSeconds|$publicUrl")
    } catch (e: Exception) {
        // Only a file that was stored is deleted, and a failed delete is ignored so the original
        // error is still reported.
        if (uploadedPath != null) {
            try {
                supabase.storage.from("chat-media").delete(uploadedPath)
            } catch (ignored: Exception) {
            }
        }
        // Prohibited-content errors get their own message.
        viewModel._uiState.value = viewModel._uiState.value.run { copy(sendError = if (e.esContenidoProhibido) mensajeDeContenidoProhibido(e.message) else ChatViewModel.errorMessage(e.message)) }
    }
    viewModel._uiState.value = viewModel._uiState.value.run { copy(isUploadingAudio = false) }
}
