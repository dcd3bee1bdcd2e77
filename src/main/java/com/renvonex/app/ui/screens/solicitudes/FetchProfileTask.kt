/*
 * Loads one profile row by id from the Supabase "profiles" table, limited to the public column
 * list, and writes it into a Compose state. A small function-object wrapper lets callers launch
 * the load as a coroutine block.
 */
package com.renvonex.app.ui.screens.solicitudes

import androidx.compose.runtime.MutableState
import com.renvonex.app.data.model.PROFILE_PUBLIC_COLUMNS
import com.renvonex.app.data.model.Profile
import com.renvonex.app.data.supabase
import io.github.jan.supabase.postgrest.postgrest

internal suspend fun fetchProfile(
    targetState: MutableState<Profile?>,
    solicitudId: String,
) {
    try {
        val client = supabase
        val response = client.postgrest.from("profiles").select(
            columns = io.github.jan.supabase.postgrest.query.Columns.list(*PROFILE_PUBLIC_COLUMNS),
        ) {
            filter {
                eq("id", solicitudId)
            }
        }
        val list = response.decodeList<Profile>()
        // An empty result sets the state to null. Any exception during the request or decoding is
        // swallowed and leaves the state unchanged.
        targetState.value = list.firstOrNull()
    } catch (_: Exception) {
    }
}

/** [fetchProfile] in the form HomeActionsCoroutine launches it: (state, client id, continuation slot). */
class FetchProfileTask(
    private val targetState: MutableState<Profile?>,
    private val userId: String,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = fetchProfile(targetState, userId)
}
