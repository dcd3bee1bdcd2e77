/*
 * Loads everything the profile screen shows for one user by starting six independent fetches in
 * the given scope and packing their results into one LoadedProfile. Each fetch goes through
 * safeAsync with a fallback value. Four of them run through EdgeCall.withRetry under a label,
 * while the reputation stats and the SINPE count call their sources directly. All six are created
 * before any is awaited, so the awaits only collect the results.
 */
package com.renvonex.app.viewmodel

import com.renvonex.app.data.EdgeCall
import com.renvonex.app.data.SinpePropio
import com.renvonex.app.data.decodeSinpePropio
import com.renvonex.app.data.model.Profile
import com.renvonex.app.data.model.Service
import com.renvonex.app.data.safeAsync
import com.renvonex.app.data.supabase
import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns
import io.github.jan.supabase.postgrest.query.Order
import kotlinx.coroutines.CoroutineScope

suspend fun profileLoadContinuation(
    scope: CoroutineScope,
    userId: String,
    viewModel: ProfileViewModel
): LoadedProfile {
    // Load every section in parallel; each one has its own default value.
    val profileDeferred = scope.safeAsync(fallback = null) {
        EdgeCall.withRetry("profile") { supabase.from("profiles").select { filter { eq("id", userId) } }.decodeSingle<Profile>() }
    }
    val servicesDeferred = scope.safeAsync(fallback = emptyList()) {
        // Only services with status active for this provider are returned.
        EdgeCall.withRetry("my_services") { supabase.from("services").select { filter { eq("provider_id", userId); eq("status", "active") } }.decodeList<Service>() }
    }
    val reviewsDeferred = scope.safeAsync(fallback = ReviewsSummary(0, null)) {
        viewModel.loadReputationStats(userId)
    }
    val dealsDeferred = scope.safeAsync(fallback = 0) {
        EdgeCall.withRetry("deals_this_month") {
            val recent = supabase.from("reviews")
                .select(columns = Columns.list("id", "created_at")) {
                    filter { eq("reviewee_id", userId) }
                    // The newest-first order makes limit(60) keep the latest reviews, so the
                    // monthly count below can reach at most 60.
                    order("created_at", order = Order.DESCENDING)
                    limit(60)
                }
                .decodeList<com.renvonex.app.data.HasCreatedAt>()
            // Counts the fetched rows whose created_at falls in the current month.
            recent.count { it.isCreatedThisMonth }
        }
    }
    val sinpeDeferred = scope.safeAsync(fallback = SinpePropio.NoSePudo) {
        // This RPC takes no user id and has no retry wrapper.
        supabase.postgrest.rpc("count_own_sinpe_in_window").decodeSinpePropio()
    }
    val pendingDeferred = scope.safeAsync(fallback = false) {
        // Only existence matters, so one matching pending row is enough to return true.
        EdgeCall.withRetry("pending_verification") { supabase.from("identity_verifications").select(columns = Columns.list("id", "status")) { filter { eq("user_id", userId); eq("status", "pending") }; limit(1) }.decodeList<com.renvonex.app.data.IdOnly>().isNotEmpty() }
    }

    val profile = profileDeferred.await()
    val services = servicesDeferred.await()
    val reviews = reviewsDeferred.await()
    val deals = dealsDeferred.await()
    val sinpeInWindow = sinpeDeferred.await()
    val hasPendingVerification = pendingDeferred.await()

    return LoadedProfile(
        profile,
        services,
        reviews,
        deals,
        sinpeInWindow,
        hasPendingVerification,
    )
}
