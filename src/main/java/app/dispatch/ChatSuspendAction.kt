package app.dispatch

import android.content.Context
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import com.renvonex.app.data.AvatarUploader
import com.renvonex.app.data.SessionReconciler
import com.renvonex.app.data.VoiceRecorder
import com.renvonex.app.data.esContenidoProhibido
import com.renvonex.app.data.mensajeDeContenidoProhibido
import com.renvonex.app.data.invokeEdge
import com.renvonex.app.data.remoteString
import com.renvonex.app.data.supabase
import com.renvonex.app.data.SUPABASE_URL
import com.renvonex.app.ui.screens.profile.CuentaOnvo
import com.renvonex.app.ui.screens.profile.syncOnvoAccount
import com.renvonex.app.viewmodel.ChatViewModel
import io.github.jan.supabase.exceptions.RestException
import io.github.jan.supabase.storage.storage
import io.ktor.client.statement.bodyAsText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put
import java.util.UUID
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

/**
 * The merged launch blocks of the chat and wallet screens. Its one caller (HomeActionCallback,
 * the wallet's "configure payments" button) builds it with [configureOnvoAccount]'s captures and
 * launches it; the continuation slot is unused.
 */
class ChatSuspendAction(
    private val context: Context,
    private val usuarioId: String,
    private val onvoAccount: MutableState<CuentaOnvo?>,
    private val onvoAccountLoaded: MutableState<Boolean>,
    private val onvoAccountReady: MutableState<Boolean>,
    private val onvoError: MutableState<String?>,
    private val onvoLoading: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        configureOnvoAccount(
            context, usuarioId, onvoAccount, onvoAccountLoaded, onvoAccountReady, onvoError, onvoLoading
        )
    }

    // foundation's MutatorMutex.mutateWith (UserInputPolicy = MutatePriority, RunGuard = MutatorMutex,
    // GuardEntry = its Mutator), merged in by R8; nothing calls it, so it stands as a comment:
    // suspend fun <T, R> CoroutineScope.guardedRun(
    //     policy: UserInputPolicy,
    //     guard: RunGuard,
    //     receiver: T,
    //     block: suspend T.() -> R
    // ): R {
    //     // Throws if the calling scope has no Job; the entry needs the job this block runs in.
    //     val job = coroutineContext[Job]!!
    //     val entry = GuardEntry(policy = policy, job = job)
    //     // The entry is registered before the lock is taken, so it is visible in the guard's ref
    //     // while this call waits on the lock.
    //     guard.register(entry)
    //     val ready = guard.completion
    //     val ref = guard.ref
    //     // The lock stays held for the whole block, so only one guarded block runs at a time per
    //     // guard.
    //     ready.lock()
    //     try {
    //         try {
    //             return receiver.block()
    //         } finally {
    //             // Clear the current entry only while it is still this one.
    //             while (!ref.compareAndSet(entry, null) && ref.get() === entry) { }
    //         }
    //     } finally {
    //         // Released only after the ref is cleared, so the next holder never sees this call's
    //         // finished entry.
    //         ready.unlock()
    //     }
    // }

    suspend fun pollVoiceRecording(
        isRecording: MutableState<Boolean>,
        voiceElapsed: MutableIntState,
        viewModel: ChatViewModel,
        destinatarioId: String,
        usuarioId: String,
        chatId: String,
        usuarioNombre: String,
        sendingVoice: MutableState<Boolean>,
        voiceError: MutableState<String?>,
    ) {
        while (isRecording.value) {
            // Polls every half second, so the elapsed display and the limit check lag by up to 500
            // ms.
            delay(500)
            voiceElapsed.intValue = VoiceRecorder.elapsedSeconds()
            // At 120 seconds the recording is finished and sent here; the loop itself ends only
            // once isRecording is false.
            if (voiceElapsed.intValue >= 120) {
                // finishVoiceRecording (stop the recorder and send the note) is not in the tree:
                // ChatViewModel holds no voice-note send (ChatScreen's stopVoiceRecordingAndSend and
                // VoiceRecordingStart's stopAndSendVoiceNote are missing too), so the call stands as
                // a comment:
                // finishVoiceRecording(
                //     viewModel, destinatarioId, usuarioId, chatId, usuarioNombre,
                //     isRecording, sendingVoice, voiceError
                // )
            }
        }
    }

    suspend fun configureOnvoAccount(
        context: Context,
        usuarioId: String,
        onvoAccount: MutableState<CuentaOnvo?>,
        onvoAccountLoaded: MutableState<Boolean>,
        onvoAccountReady: MutableState<Boolean>,
        onvoError: MutableState<String?>,
        onvoLoading: MutableState<Boolean>
    ) {
        try {
            // The session is refreshed before the edge call so the request is not sent with an
            // expired token.
            SessionReconciler.ensureFresh()
            val response = invokeEdge("onvo-cuenta-conectada") {
                put("evento", "crear_cuenta")
            }
            val body = response.bodyAsText()
            // The stored account state is refreshed whatever the body holds, before the body is
            // parsed.
            syncOnvoAccount(
                usuarioId, onvoAccount, onvoAccountLoaded
            )
            // A body that is not a JSON object counts as carrying neither field.
            val json = runCatching {
                kotlinx.serialization.json.Json.parseToJsonElement(body).jsonObject
            }.getOrNull()
            // Only a JSON string is taken; a number or null leaves no URL and falls through to the
            // completion check.
            val onboardingUrl = json
                ?.get("onboarding_url")
                ?.let { (it as? kotlinx.serialization.json.JsonPrimitive)?.takeIf { p -> p.isString }?.content }

            if (onboardingUrl != null) {
                val customTabs = CustomTabsIntent.Builder().build()
                customTabs.launchUrl(context, Uri.parse(onboardingUrl))
            } else {
                val completo = json
                    ?.get("registro_completo")
                    ?.let { (it as? kotlinx.serialization.json.JsonPrimitive)?.content }
                // Any primitive whose content is "true" counts, so both a boolean true and the
                // string "true" set the account ready.
                if (completo == "true") {
                    onvoAccountReady.value = true
                }
            }
        } catch (e: RestException) {
            val code = e.statusCode
            val msg = e.message ?: ""
            onvoError.value = when {
                // Message checks run in order and win over status codes, so a 409 whose message
                // has "sin_nombre" shows the name error.
                msg.contains("sin_jumbo") || code == 403 ->
                    "Los pagos con tarjeta los habilita el equipo de Nautilo."
                msg.contains("sin_nombre") ->
                    remoteString(
                        "Completá tu nombre en el perfil antes de configurar los cobros: " +
                            "va a ser el nombre de tu cuenta de cobros.",
                        "Completá tu nombre en el perfil antes de configurar los cobros: " +
                            "va a ser el nombre de tu cuenta de cobros."
                    )
                msg.contains("modo_desparejo") ->
                    remoteString(
                        "Tu cuenta de cobros se creó en otro ambiente y no se puede usar acá. " +
                            "Escribinos y la rehacemos.",
                        "Tu cuenta de cobros se creó en otro ambiente y no se puede usar acá. " +
                            "Escribinos y la rehacemos."
                    )
                msg.contains("onboarding_already_completed") || code == 409 ->
                    remoteString(
                        "Terminaste el registro. ONVO está revisando tus datos; " +
                            "te avisamos cuando tu cuenta esté activa.",
                        "Terminaste el registro. ONVO está revisando tus datos; " +
                            "te avisamos cuando esté activa."
                    )
                code == 429 -> remoteString(
                    "Demasiados intentos. Esperá un rato y probá de nuevo.",
                    "Demasiados intentos. Esperá un rato y probá de nuevo."
                )
                code == 503 -> remoteString(
                    "Los cobros con tarjeta todavía no están disponibles.",
                    "Los cobros con tarjeta todavía no están disponibles."
                )
                else -> remoteString(
                    "No se pudo configurar. Probá de nuevo en un momento.",
                    "No se pudo configurar. Probá de nuevo en un momento."
                )
            }
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            onvoError.value = remoteString(
                "No se pudo configurar. Probá de nuevo en un momento.",
                "No se pudo configurar. Probá de nuevo en un momento."
            )
        }
        // Reached after either catch, so loading is cleared on success and on handled failure
        // alike.
        onvoLoading.value = false
    }

    suspend fun uploadChatImage(
        viewModel: ChatViewModel,
        context: android.content.Context,
        imageUri: Uri,
        destinatarioId: String,
        usuarioId: String,
        chatId: String,
        usuarioNombre: String,
        destinatarioNombre: String
    ) {
        viewModel._uiState.value = viewModel._uiState.value.copy(isUploadingImage = true, sendError = null)
        // Only set once the upload succeeded, so a failed upload leaves nothing to delete.
        var path: String? = null
        try {
            // Falls back to the raw bytes when compression yields nothing; if both are null the
            // error is caught below and shown.
            val bytes = AvatarUploader.compressToJpeg(context, imageUri, maxDim = 1400, quality = 80)
                ?: context.contentResolver.openInputStream(imageUri)?.use { it.readBytes() }
                ?: error("Could not read image bytes")
            val folder = destinatarioId.lowercase()
            val filename = "${UUID.randomUUID()}.jpg"
            val uploadPath = "$folder/$filename"
            supabase.storage.from("chat-media").upload(uploadPath, bytes) {
                // With a random UUID name an overwrite is never wanted; a clash fails instead of
                // replacing another image.
                upsert = false
            }
            path = uploadPath
            val imageUrl = "$SUPABASE_URL/storage/v1/object/public/chat-media/$path"
            val text = "[IMAGE]$imageUrl"
            viewModel.sendMessage(
                destinatarioId, usuarioId, chatId, usuarioNombre, text, destinatarioNombre
            )
        } catch (e: Exception) {
            val failedPath = path
            // Only an upload that succeeded before a later step such as sendMessage failed is
            // deleted.
            if (failedPath != null) {
                try {
                    supabase.storage.from("chat-media").delete(failedPath)
                } catch (cleanupError: Exception) {
                    // The original failure is reported either way.
                }
            }
            val message = e.message
            viewModel._uiState.value = viewModel._uiState.value.copy(sendError = if (e.esContenidoProhibido) mensajeDeContenidoProhibido(message) else ChatViewModel.errorMessage(message))
        }
        // Runs after the catch, so the sending flag is cleared on success and on failure.
        viewModel._uiState.value = viewModel._uiState.value.copy(isUploadingImage = false)
    }
}
