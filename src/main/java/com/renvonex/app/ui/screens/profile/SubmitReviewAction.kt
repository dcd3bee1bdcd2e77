/*
 * Sends a review in four steps. It uploads each readable picked photo to the "review-photos"
 * bucket and inserts one "reviews" row carrying their public URLs. It then flips the form's
 * Compose state to success, launches DealVisibilityJob, and after 1.5 s marks the person as
 * already reviewed. On failure it deletes the photos uploaded so far and sets a user-facing
 * message. invoke runs submit with the given scope as receiver, so the launch inside it is a child
 * of that scope.
 */
package com.renvonex.app.ui.screens.profile

import android.content.Context
import android.net.Uri
import com.renvonex.app.data.Analytics
import com.renvonex.app.data.esApagador
import com.renvonex.app.data.esBaneo
import com.renvonex.app.data.mensajeDelApagador
import com.renvonex.app.data.ModeloDeSumarloAlTrato
import com.renvonex.app.data.SessionReconciler
import com.renvonex.app.data.SUPABASE_URL
import com.renvonex.app.data.supabase
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.storage.storage
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.add
import java.util.UUID
import androidx.compose.runtime.MutableState

/**
 * The review form's send (DealSubmitAction mode 1 launches it): a launch block, so Java's
 * launch(scope, null, null, it, 3) runs it.
 */
class SubmitReviewAction(
    private val submittingState: MutableState<Boolean>,
    private val errorMessageState: MutableState<String?>,
    private val photoUris: MutableState<List<Uri>>,
    private val reviewerId: String,
    private val rating: MutableState<Int>,
    private val comment: MutableState<String>,
    private val reviewedId: String,
    private val dealId: String?,
    private val solicitudId: String?,
    private val context: Context,
    private val successState: MutableState<Boolean>,
    private val dealModel: ModeloDeSumarloAlTrato,
    private val reviewedName: String?,
    private val alreadyReviewedState: MutableState<Boolean>,
    private val visibleState: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    /** DealSubmitAction's form: its arguments in its order, the continuation last. */
    constructor(
        context: Context, reviewerId: String, photoUris: MutableState<List<Uri>>, reviewedId: String, dealId: String?,
        solicitudId: String?, rating: MutableState<Int>, comment: MutableState<String>, submittingState: MutableState<Boolean>,
        successState: MutableState<Boolean>, dealModel: ModeloDeSumarloAlTrato, reviewedName: String?,
        alreadyReviewedState: MutableState<Boolean>, visibleState: MutableState<Boolean>,
        errorMessageState: MutableState<String?>, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    ) : this(submittingState, errorMessageState, photoUris, reviewerId, rating, comment, reviewedId, dealId, solicitudId, context,
        successState, dealModel, reviewedName, alreadyReviewedState, visibleState)

    /**
     * The returned Unit comes from submit, and the caller's scope becomes submit's receiver.
     */
    override suspend fun invoke(scope: CoroutineScope) = scope.submit()

    suspend fun CoroutineScope.submit() {
        // Holds only paths whose upload returned, so the rollback deletes nothing that was never
        // stored.
        val uploadedPaths = mutableListOf<String>()
        // Becomes true right after the insert and decides how a later cancellation is handled.
        var reviewSaved = false
        try {
            // Awaited before any upload. If it throws, the catch runs with nothing uploaded.
            SessionReconciler.ensureFresh()
            // Upload photos if any
            val photoUrls = mutableListOf<String>()
            for (uri in photoUris.value) {
                // A URI with unreadable bytes (null) is skipped, so the review can carry fewer
                // photos than were picked.
                val bytes = readBytesFromUri(context, uri) ?: continue
                // Each photo goes under the reviewer's lowercased id with a random name, e.g.
                // reviewer "AbC" gives "abc/<uuid>.jpg". With upsert false, a clash fails instead
                // of overwriting.
                val filename = "${reviewerId.lowercase()}/${UUID.randomUUID()}.jpg"
                supabase.storage.from("review-photos").upload(filename, bytes) { upsert = false }
                uploadedPaths.add(filename)
                // The public URL is built from the path, without another storage call.
                val publicUrl = "$SUPABASE_URL/storage/v1/object/public/review-photos/$filename"
                photoUrls.add(publicUrl)
            }
            // Insert review
            val review = buildJsonObject {
                put("reviewer_id", reviewerId)
                put("reviewed_id", reviewedId)
                // The deal id wins when both are set. When both are null, neither key is sent.
                if (dealId != null) put("deal_id", dealId)
                else if (solicitudId != null) put("solicitud_id", solicitudId)
                put("rating", rating.value)
                // A blank comment is omitted. Otherwise it is trimmed, e.g. "  bien " becomes
                // "bien".
                if (comment.value.isNotBlank()) put("comment", comment.value.trim())
                // Always sent, as an empty array when there are no photos.
                put("photo_urls", buildJsonArray { photoUrls.forEach { add(it) } })
            }
            supabase.postgrest["reviews"].insert(review)
            reviewSaved = true
            Analytics.reviewSubmitted(rating.value)
            submittingState.value = false
            successState.value = true
            // Runs alongside the delay below. A null name is passed as an empty string.
            launch { DealVisibilityJob(dealModel, reviewedId, reviewedName.orEmpty(), visibleState).run() }
            // Keeps the success state on screen for 1.5 s before alreadyReviewedState flips.
            delay(1500)
            alreadyReviewedState.value = true
        } catch (e: Exception) {
            // A cancellation after the insert is rethrown and skips the rollback, so the saved
            // review keeps its photos. A cancellation before the insert falls through to the
            // rollback and an error message.
            if (e is CancellationException && reviewSaved) throw e
            // Roll back photos uploaded before the failure
            if (uploadedPaths.isNotEmpty()) {
                // A failed delete is ignored so the original error still reaches the user.
                runCatching { supabase.storage.from("review-photos").delete(*uploadedPaths.toTypedArray()) }
            }
            submittingState.value = false
            // Lowercased for the text checks below. It is an empty string when the exception has
            // no message.
            val msg = e.message?.lowercase() ?: ""
            // Checked in order: restriction, then esApagador, then a duplicate. A message
            // containing "duplicate" or the PostgreSQL unique-violation code 23505 gives "Ya
            // calificaste a esta persona.", and anything else gives the generic retry text.
            errorMessageState.value = when {
                e.esBaneo ->
                    "Tu cuenta tiene restricciones y no puede hacer esto. Escribinos a soporte@app.example."
                e.esApagador -> e.mensajeDelApagador
                msg.contains("duplicate") || msg.contains("23505") ->
                    "Ya calificaste a esta persona."
                else ->
                    "No se pudo enviar. Intentá de nuevo."
            }
        }
    }
}
