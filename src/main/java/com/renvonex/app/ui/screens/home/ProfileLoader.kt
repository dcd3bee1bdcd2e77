/*
 * Loads one user's public profile columns into a Compose state holder. It can be called directly
 * or as a suspend function of a coroutine scope, which ignores the scope and delegates to the
 * direct call.
 */
package com.renvonex.app.ui.screens.home

import com.renvonex.app.data.model.PROFILE_PUBLIC_COLUMNS
import com.renvonex.app.data.model.Profile
import com.renvonex.app.data.supabase
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns
import androidx.compose.runtime.MutableState

private class ProfileLoader(private val userId: String, private val profileState: MutableState<Profile?>) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    // The form HomeActionsCoroutine launches it in: (state, user id, continuation slot).
    constructor(profileState: MutableState<Profile?>, userId: String, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : this(userId, profileState)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // If the query fails, the exception is swallowed and the state keeps its previous value.
        try {
            val r = supabase.postgrest["profiles"].select(Columns.list(*PROFILE_PUBLIC_COLUMNS)) { filter { eq("id", userId) } }
            // When no profile row matches the id, the state is set to null and replaces any
            // earlier profile.
            profileState.value = r.decodeList<Profile>().firstOrNull()
        } catch (_: Exception) {}
    }
}
