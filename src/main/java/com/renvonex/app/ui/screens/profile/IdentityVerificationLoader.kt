/*
 * Fetches a fixed set of columns from the identity_verifications table for one user and decodes
 * each row into Cargador.FilaIv, handing the list back inside a Result.
 */
package com.renvonex.app.ui.screens.profile

import com.renvonex.app.data.supabase
import io.github.jan.supabase.auth.user.UserInfo
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns
import kotlinx.coroutines.CoroutineScope

/**
 * Lee las verificaciones de identidad de Didit del usuario; cualquier error queda en el [Result].
 */
class IdentityVerificationLoader(val user: UserInfo) {
    suspend operator fun invoke(scope: CoroutineScope): Result<List<Cargador.FilaIv>> = runCatching {
        supabase.postgrest["identity_verifications"].select(
            Columns.list("status", "documento_pais", "documento_tipo", "cedula_normalizada", "numero_personal", "nombre_verificado", "created_at")
        ) {
            filter {
                // Both conditions must hold, so rows of other users or other providers are left
                // out, and a user with no match gets a successful empty list.
                eq("user_id", user.id)
                eq("provider", "didit")
            }
        }.decodeList<Cargador.FilaIv>()
    }
}
