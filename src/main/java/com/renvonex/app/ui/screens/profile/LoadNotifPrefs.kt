/*
 * Reads the four notification flags of one user from the Supabase profiles table into Compose
 * states, and clears the loading flag on every path, including failure.
 */
package com.renvonex.app.ui.screens.profile

import androidx.compose.runtime.MutableState
import com.renvonex.app.data.supabase
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns

private suspend fun loadNotifPrefs(
    userId: String,
    notifLoading: MutableState<Boolean>,
    notifSolicitudes: MutableState<Boolean>,
    notifMessages: MutableState<Boolean>,
    notifApplications: MutableState<Boolean>,
    notifEmailFallback: MutableState<Boolean>,
    notifSaveError: MutableState<String?>,
) {
    // A blank id skips the query and leaves the four flags and the error message untouched.
    if (userId.isBlank()) {
        notifLoading.value = false
        return
    }
    try {
        val rows = supabase.postgrest["profiles"]
            .select(
                Columns.list("notify_solicitudes", "notify_messages", "notify_applications", "notify_email_fallback")
            ) {
                filter {
                    // The filter uses the lowercased id, so it only matches rows whose id equals
                    // that lowercase form.
                    eq("id", userId.lowercase())
                }
            }
            .decodeList<NotifPrefsRow>()
        val row = rows.firstOrNull()
        // No matching row, or a null column, turns the flag on, since each falls back to true.
        notifSolicitudes.value = row?.notifySolicitudes ?: true
        notifMessages.value = row?.notifyMessages ?: true
        notifApplications.value = row?.notifyApplications ?: true
        notifEmailFallback.value = row?.notifyEmailFallback ?: true
    } catch (ex: Exception) {
        // On failure the flags keep their earlier values, and nothing here clears this message
        // after a later success.
        notifSaveError.value = "No se pudieron cargar las preferencias"
    }
    notifLoading.value = false
}
