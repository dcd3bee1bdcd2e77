/*
 * Queries the profiles table for the row whose id equals userId, selecting only full_name, and
 * writes the first match's name into the shared state.
 */
package com.renvonex.app.ui.screens.solicitudes

import androidx.compose.runtime.MutableState
import com.renvonex.app.data.model.Profile
import com.renvonex.app.data.model.Solicitud
import com.renvonex.app.data.supabase
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns

/** Sin solicitud, busca el nombre completo del perfil; ante un error deja null. */
class ProfileFullNameLoader(
    val solicitud: Solicitud?,
    val userId: String,
    val fullNameState: MutableState<String?>
) {
    suspend fun invoke() {
        // With a solicitud present the state keeps whatever value it had and is not cleared.
        if (solicitud != null) {
            return
        }
        // An empty result or a null full_name also ends as null.
        fullNameState.value = runCatching {
            supabase.postgrest["profiles"]
                .select(Columns.list("full_name")) {
                    filter { eq("id", userId) }
                }
                .decodeList<Profile>()
                .firstOrNull()
                ?.fullName
        }.getOrNull()
    }
}
