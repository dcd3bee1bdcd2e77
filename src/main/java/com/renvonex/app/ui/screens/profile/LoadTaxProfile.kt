package com.renvonex.app.ui.screens.profile

import com.renvonex.app.data.supabase
import io.github.jan.supabase.auth.user.UserInfo
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns

// Lee el perfil fiscal (cédula) del usuario; null si no tiene fila.
internal suspend fun loadTaxProfile(user: UserInfo) =
    runCatching {
        // Failures come back as a failed Result. With no rows the result succeeds with null. With
        // several rows only the first is used.
        supabase.postgrest["tax_profiles"]
            .select(Columns.list("cedula", "cedula_type", "is_active", "receipt_enabled", "mostrar_sello")) {
                filter { eq("user_id", user.id) }
            }.decodeList<Cargador.FilaTax>()
    }.map { it.firstOrNull() }
