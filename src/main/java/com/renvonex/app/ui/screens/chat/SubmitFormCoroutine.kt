/*
 * Three suspend helpers carry out submissions from the chat screens and report back through
 * Compose MutableState holders or callbacks instead of throwing. submitDeal asks the session for
 * an embajador and goes on only when none comes back. submitFeedback refreshes the session, may
 * upload a compressed screenshot, then inserts one bug_reports row. updateSolicitud checks the
 * input locally, refreshes the session, updates the matching row and reloads the list before it
 * calls onSuccess.
 */
package com.renvonex.app.ui.screens.chat

import android.content.Context
import android.net.Uri
import android.os.Build
import androidx.compose.runtime.MutableState
import com.renvonex.app.data.AvatarUploader
import com.renvonex.app.data.SUPABASE_URL
import com.renvonex.app.data.SessionReconciler
import com.renvonex.app.data.supabase
import com.renvonex.app.viewmodel.CreateDealViewModel
import com.renvonex.app.viewmodel.SolicitudesViewModel
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.storage.storage
import io.ktor.http.ContentType
import java.util.Locale
import java.util.UUID
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject

internal suspend fun submitDeal(
    session: EmbajadorChatSession,
    form: DealFormData,
    viewModel: CreateDealViewModel,
    providerId: String,
    currentUserId: String,
    currency: String?,
    comment: String,
    showConfirmation: MutableState<Boolean>,
    statusMessage: MutableState<String?>,
    selectedCurrency: MutableState<String>,
    agentName: MutableState<String>,
) {
    val embajador = session.fetchEmbajador()

    // Solo se crea el trato cuando la sesión no devolvió nada.
    if (embajador == null) {
        // Both states are set before the proposal is sent, taken straight from the form.
        showConfirmation.value = form.requiresConfirmation
        statusMessage.value = form.statusMessage
        // When currency is null, the value in selectedCurrency is used instead.
        viewModel.proposeDeal(
            providerId,
            currentUserId,
            form.scheduling,
            form.hours,
            form.flexible,
            currency ?: selectedCurrency.value,
            comment,
            agentName.value,
            form.fixedDate,
            form.paymentMethod,
            form.mode,
            form.durationMinutes,
            form.days,
        )
    }
}

internal suspend fun submitFeedback(
    screenshot: MutableState<Uri?>,
    context: Context,
    userId: String,
    description: String,
    lastScreen: String?,
    kind: MutableState<String>,
    sending: MutableState<Boolean>,
    sent: MutableState<Boolean>,
    error: MutableState<String?>,
) {
    // ensureFresh runs inside the try, so a failed session refresh also ends in the error message.
    try {
        SessionReconciler.ensureFresh()
        var screenshotUrl: String? = null
        val uri = screenshot.value
        if (uri != null) {
            // La captura es opcional: si falla, el reporte se envía sin ella.
            runCatching {
                // A null result from compression leaves the block early, and the report goes out
                // with no screenshot.
                val bytes = AvatarUploader.compressToJpeg(context, uri, 1600, 70) ?: return@runCatching
                // Locale.ROOT keeps the lowercase form the same on every device. The random UUID
                // gives each upload its own name, for example "abc/<uuid>.jpg" for user "ABC".
                val path = userId.lowercase(Locale.ROOT) + "/" + UUID.randomUUID() + ".jpg"
                supabase.storage.from("feedback-screenshots").upload(path, bytes) {
                    contentType = ContentType.Image.JPEG
                }
                // The URL is set only after the upload returns. Any failure before this leaves
                // screenshotUrl null.
                screenshotUrl = SUPABASE_URL + "/storage/v1/object/public/feedback-screenshots/" + path
            }
        }
        supabase.postgrest["bug_reports"].insert(
            listOf(
                buildJsonObject {
                    put("user_id", userId)
                    put("kind", kind.value)
                    put("description", description)
                    // Optional keys are left out when they have no value, rather than sent as
                    // null.
                    if (screenshotUrl != null) {
                        put("screenshot_url", screenshotUrl)
                    }
                    putJsonObject("device_info") {
                        put("manufacturer", Build.MANUFACTURER)
                        put("model", Build.MODEL)
                        put("sdk", Build.VERSION.SDK_INT)
                    }
                    if (lastScreen != null) {
                        put("last_screen", lastScreen)
                    }
                }
            )
        )
        // sending is cleared on both paths, but sent is set only when the insert succeeds.
        sending.value = false
        sent.value = true
    } catch (e: Exception) {
        sending.value = false
        error.value = "No pudimos enviar tu feedback. Revis\u00e1 tu conexi\u00f3n e intent\u00e1 de nuevo."
    }
}

internal suspend fun updateSolicitud(
    title: String,
    onError: (String) -> Unit,
    category: String,
    canton: String,
    viewModel: SolicitudesViewModel,
    clientId: String,
    onSuccess: () -> Unit,
    description: String,
    modality: String,
    budget: Int?,
    solicitudId: String,
) {
    try {
        // The length is measured after trimming, so "  ab  " counts as 2 characters and is
        // rejected. These checks return before any network call.
        if (title.trim().length < 5) {
            onError("El t\u00edtulo debe tener al menos 5 caracteres.")
            return
        }
        if (category.isBlank()) {
            onError("Eleg\u00ed una categor\u00eda.")
            return
        }
        SessionReconciler.ensureFresh()
        val trimmedCanton = canton.trim()
        supabase.postgrest["solicitudes"].update(
            buildJsonObject {
                put("title", title.trim())
                put("description", description.trim())
                put("category", category)
                put("modality", modality)
                // A missing budget is written as an explicit JSON null, so any stored value is
                // cleared.
                if (budget != null) {
                    put("budget", budget)
                } else {
                    put("budget", JsonNull)
                }
                // A canton that is blank after trimming is also stored as null.
                if (trimmedCanton.isEmpty()) {
                    put("canton", JsonNull)
                } else {
                    put("canton", trimmedCanton)
                }
            }
        ) {
            // Both filters must match, so the update leaves alone any row whose client_id is a
            // different client.
            filter {
                eq("id", solicitudId)
                eq("client_id", clientId)
            }
        }
        // The list is reloaded before onSuccess, so the caller sees the updated data.
        viewModel.loadSolicitudes(clientId)
        onSuccess()
    } catch (e: Exception) {
        // The view model turns the exception into the text given to onError.
        onError(viewModel.errorMessageFor(e))
    }
}
