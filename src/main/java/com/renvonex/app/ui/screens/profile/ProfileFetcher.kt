package com.renvonex.app.ui.screens.profile

import com.renvonex.app.data.model.PROFILE_PUBLIC_COLUMNS
import com.renvonex.app.data.model.Profile
import com.renvonex.app.data.supabase
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns

/**
 * Una fila del proveedor. Depende SOLO de columnas públicas (PROFILE_PUBLIC_COLUMNS)
 * y deja el resultado en [profileState].
 */
class ProfileFetcher(private val profileState: k1.c1<Profile?>, private val profileId: String) {
    /**
     * Any exception leaves the state as it was, so a failed request and an unchanged profile look
     * the same to the screen.
     */
    suspend operator fun invoke() {
        try {
            // Only public columns are requested, so Profile has to decode from these columns
            // alone.
            val rows: List<Profile> = supabase.postgrest["profiles"]
                .select(Columns.list(*PROFILE_PUBLIC_COLUMNS)) {
                    filter { eq("id", profileId) }
                }
                .decodeList<Profile>()
            // When no row matches, the state becomes null and the previous value is lost.
            profileState.value = rows.firstOrNull()
        } catch (e: Exception) {
            // Sin perfil: el estado queda como estaba y la app sigue funcionando.
        }
    }
}
