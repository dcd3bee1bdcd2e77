package com.renvonex.app.ui.screens.profile

import androidx.compose.runtime.MutableState
import com.renvonex.app.data.supabase
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns

/**
 * Determina el estado de cobro del perfil leyendo Supabase directamente.
 *
 *   - si no es premium en `profiles` -> PIDE
 *   - si es premium y `onvo_enabled()` responde true -> COBRA
 *   - si es premium y la pasarela no está habilitada -> APAGADA
 *
 * Un error al leer el perfil cuenta como "no premium"; un error en
 * `onvo_enabled()` cuenta como pasarela apagada.
 */
internal suspend fun loadPremiumStatus(statusState: MutableState<ProfileStatus?>, userId: String) {
    // With a blank id nothing is read, and statusState keeps its current value, possibly null.
    if (userId.isBlank()) return
    val premium = runCatching {
        supabase.postgrest["profiles"]
            .select(Columns.list("is_premium")) {
                // The id is compared in lowercase. A missing row counts as not premium, the same
                // as an error.
                filter { eq("id", userId.lowercase()) }
            }
            .decodeList<MoneyWalletJumboFila>()
            .firstOrNull()?.isPremium == true
    }.getOrElse { false }

    if (!premium) {
        statusState.value = ProfileStatus.PIDE
        return
    }

    // Ya es premium: ¿tiene la pasarela encendida?
    val pasarelaEncendida = runCatching {
        supabase.postgrest.rpc("onvo_enabled")
            .decodeAs<Boolean>()
    }.getOrDefault(false)
    statusState.value = if (pasarelaEncendida) ProfileStatus.COBRA else ProfileStatus.APAGADA
}
