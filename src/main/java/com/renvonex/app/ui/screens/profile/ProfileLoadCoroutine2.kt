/*
 * Loads a provider's public profile into Compose state: the profile row, active services newest
 * first, up to twelve portfolio photo URLs, and a review count with an average rating. The queries
 * run one after another, so a failure in any of them is logged and skips the rest, leaving those
 * states unchanged. The rating prefers the aggregated reputation and falls back to averaging raw
 * reviews.
 */
package com.renvonex.app.ui.screens.profile

import android.util.Log
import androidx.compose.runtime.MutableState
import com.renvonex.app.data.model.PROFILE_PUBLIC_COLUMNS
import com.renvonex.app.data.model.Profile
import com.renvonex.app.data.model.Review
import com.renvonex.app.data.model.Service
import com.renvonex.app.data.reputacionDe
import com.renvonex.app.data.supabase
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns
import io.github.jan.supabase.postgrest.query.Order
import kotlin.coroutines.cancellation.CancellationException

    internal suspend fun ProfileLoadCoroutine2(
        userId: String,
        profileState: MutableState<com.renvonex.app.data.model.Profile?>,
        servicesState: MutableState<List<Service>>,
        photosState: MutableState<List<String>>,
        reviewsCountState: MutableState<Int>,
        ratingState: MutableState<Double>,
        loadingState: MutableState<Boolean>,
    ) {
        try {
            // firstOrNull leaves the state null when no row matches the id, rather than throwing.
            profileState.value = supabase.postgrest["profiles"]
                .select(columns = Columns.list(*PROFILE_PUBLIC_COLUMNS)) { filter { eq("id", userId) } }
                .decodeList<Profile>().firstOrNull()

            servicesState.value = supabase.postgrest["services"]
                .select {
                    // Both conditions apply together, so inactive services are left out.
                    filter { eq("provider_id", userId); eq("is_active", true) }
                    order("created_at", Order.DESCENDING)
                }
                .decodeList<Service>()

            // Galería pública: las 12 fotos más recientes.
            photosState.value = supabase.postgrest["portfolio_photos"]
                .select {
                    filter { eq("provider_id", userId) }
                    order("created_at", Order.DESCENDING)
                    limit(12)
                }
                .decodeList<PortfolioRow>()
                .map { it.photoUrl }

            // Si la reputación agregada trae rating, se usa tal cual.
            val reputacion = reputacionDe(userId)
            if (reputacion?.rating != null) {
                // A reputation that has a rating but no count shows zero reviews.
                reviewsCountState.value = reputacion.reviewsCount ?: 0
                ratingState.value = reputacion.rating!!
            } else {
                // Si no hay reputación, leer reviews directamente
                run {
                    // Reached when there is no reputation or it has no rating.
                    val reviews = supabase.postgrest["reviews"]
                        .select { filter { eq("reviewed_id", userId) } }
                        .decodeList<Review>()
                    reviewsCountState.value = reviews.size
                    // For example, ratings 4 and 5 average to 4.5; an empty list gives 0.0 instead
                    // of the NaN that average() returns for no elements.
                    ratingState.value = if (reviews.isNotEmpty()) reviews.map { it.rating }.average() else 0.0
                }
            }
        } catch (e: CancellationException) {
            // Rethrown so the generic catch below does not swallow cancellation of the calling
            // scope.
            throw e
        } catch (e: Exception) {
            Log.e("ProfileLoad", "Profile load failed", e)
        }
        // Runs after success or a logged Exception, but not after cancellation, because the
        // rethrow skips it.
        loadingState.value = false
    }
