/*
 * Fetches chat profile data from the Supabase profiles and services tables and writes the results
 * into caller-owned Compose MutableState holders. load() runs onStart, then sequential queries:
 * the other profile, the current user's flags, and, only with a serviceId, service ownership.
 */
package com.renvonex.app.ui.screens.chat

import androidx.compose.runtime.MutableState
import com.renvonex.app.data.getSupabase
import com.renvonex.app.data.model.PROFILE_PUBLIC_COLUMNS
import com.renvonex.app.data.model.Profile
import com.renvonex.app.viewmodel.ChatViewModel
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns

/**
 * Carga el perfil de la otra persona, los flags de cuenta de sistema y de admin
 * del usuario actual y, si hay servicio, si el usuario actual es su dueño.
 */
class ChatProfileLoader(
    private val onStart: (ChatViewModel) -> Unit,
    private val viewModel: ChatViewModel,
    private val serviceId: String?,
    private val profileId: String,
    private val profileState: MutableState<Profile?>,
    private val currentUserId: String,
    private val systemAccountState: MutableState<Boolean>,
    private val adminState: MutableState<Boolean>,
    private val ownerState: MutableState<Boolean?>,
) {
    /**
     * Any Exception from the first two queries is swallowed, which leaves the states not yet
     * assigned unchanged.
     */
    suspend fun load() {
        onStart(viewModel)
        try {
            // Null when no row has this profileId.
            profileState.value = getSupabase().postgrest["profiles"]
                .select(columns = Columns.list(*PROFILE_PUBLIC_COLUMNS)) {
                    filter { eq("id", profileId) }
                }
                .decodeList<Profile>()
                .firstOrNull()
            val p = getSupabase().postgrest["profiles"]
                .select(columns = Columns.list("id", "is_system_account", "is_admin")) {
                    filter { eq("id", currentUserId) }
                }
                .decodeList<Profile>()
                .firstOrNull()
            // A missing row or a null flag yields false here.
            systemAccountState.value = p?.isSystemAccount == true
            adminState.value = p?.isAdmin == true
            // Si hay serviceId, comprobar si el usuario actual es el dueño del servicio
            val sid = serviceId ?: return
            try {
                val owner = getSupabase().postgrest["services"]
                    .select(columns = Columns.list("provider_id")) {
                        filter { eq("id", sid) }
                    }
                    .decodeList<DuenoRow>()
                    .firstOrNull()
                // Null when there is no service row or no provider_id; otherwise the match ignores
                // case, so "ABC" against "abc" gives true.
                ownerState.value = owner?.providerId?.equals(currentUserId, ignoreCase = true)
            } catch (_: Throwable) {
                // Failures here set null instead of reaching the outer catch.
                ownerState.value = null
            }
        } catch (_: Exception) { }
    }

}
