/*
 * Reports whether a user's most recent identity verification is still under review. It reads the
 * newest identity_verifications row and returns true only when VerificacionEnRevision.de
 * classifies that row as "en_revision" and its raw status is "pending".
 */
package com.renvonex.app.viewmodel

import com.renvonex.app.data.VerificacionEnRevision
import com.renvonex.app.data.supabase
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns
import io.github.jan.supabase.postgrest.query.Order
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.PendingVerificationCheck(userId: String): Boolean {
    val statusOnlyList = supabase.postgrest.get("identity_verifications").select(
        Columns.list("status", "provider", "provider_status")
    ) {
        filter { eq("user_id", userId) }
        order("created_at", Order.DESCENDING)
        limit(1)
    }.decodeList<ProfileViewModel.StatusOnly>()
    // A user with no verification row yields false.
    val statusOnly = statusOnlyList.firstOrNull()
    return if (statusOnly != null) {
        VerificacionEnRevision.de(statusOnly.status, statusOnly.provider, statusOnly.providerStatus, null, null)
            .estado == "en_revision" && statusOnly.status == "pending"
    } else {
        false
    }
}
