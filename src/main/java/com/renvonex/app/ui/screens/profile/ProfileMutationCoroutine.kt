/*
 * Runs two Supabase writes for the profile screen, each one preceded by
 * SessionReconciler.ensureFresh(), and then reflects the outcome in Compose state owned by the
 * caller.
 */
package com.renvonex.app.ui.screens.profile

import androidx.compose.runtime.MutableState
import com.renvonex.app.data.SessionReconciler
import com.renvonex.app.data.supabase
import io.github.jan.supabase.postgrest.postgrest

internal suspend fun deletePortfolioPhoto(
    row: OwnPortfolioRow,
    providerId: String,
    ownPhotos: MutableState<List<OwnPortfolioRow>>,
    photoActionInFlightId: MutableState<String?>,
) {
    // The photo is dropped from the local list only when the delete request succeeds.
    runCatching {
        SessionReconciler.ensureFresh()
        supabase.postgrest["portfolio_photos"].delete {
            filter {
                eq("id", row.id)
                // Because the filter also requires provider_id to match, a row with this id that
                // belongs to another provider is not deleted.
                eq("provider_id", providerId)
            }
        }
    }.onSuccess {
        ownPhotos.value = ownPhotos.value.filterNot { it.id == row.id }
    }
    // Runs after either outcome, so the in-flight marker is cleared even when the delete failed.
    photoActionInFlightId.value = null
}

internal suspend fun saveProfileHandle(
    userId: String,
    providerKey: String,
    errorState: MutableState<String?>,
    saveState: MutableState<Boolean?>,
    onSaved: (String) -> Unit,
    onDone: () -> Unit,
) {
    try {
        SessionReconciler.ensureFresh()
        supabase.postgrest["profiles"]
            .update({ set("handle_auto", false) }) { filter { eq("id", userId.lowercase()) } }
        onSaved(providerKey)
        onDone()
    } catch (e: Exception) {
        errorState.value = "No se pudo guardar. Probá de nuevo."
    }
    // Reset on success and on failure alike, after onSaved and onDone have run.
    saveState.value = false
}
