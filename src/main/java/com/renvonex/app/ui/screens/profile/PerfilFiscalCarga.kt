package com.renvonex.app.ui.screens.profile

import com.renvonex.app.data.PerfilFiscal
import com.renvonex.app.data.model.TaxProfile
import com.renvonex.app.data.supabase
import io.github.jan.supabase.postgrest.postgrest

/** Lee la fila de `tax_profiles` del usuario; null si no tiene. */
internal suspend fun PerfilFiscal.cargar(userId: String): TaxProfile? =
    supabase.postgrest["tax_profiles"]
        .select { filter { eq("user_id", userId) } }
        .decodeList<TaxProfile>()
        .firstOrNull()
