package com.renvonex.app.ui.screens.profile

import androidx.compose.runtime.MutableState
import com.renvonex.app.data.supabase
import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/** Carga la señal de mercado para la categoría que eligió el usuario (o limpia la tarjeta si queda
 *  vacía o es "otra"). Manda el cantón del perfil si ya lo sabemos. */
internal suspend fun loadCategorySignal(
    category: String,
    userId: String,
    signalState: MutableState<MarketSignal?>,
    cantonLoading: MutableState<Boolean>,
    cantonState: MutableState<String?>,
) {
    val cat = category.trim()
    // The category is trimmed first, so " otra " also clears the card.
    if (cat.isEmpty() || cat == "otra") {
        signalState.value = null
        return
    }
    // Traer el cantón del perfil una sola vez para la señal local.
    if (!cantonLoading.value && userId.isNotBlank()) {
        // A failed lookup counts as no canton and is not retried.
        val canton = try {
            supabase.from("profiles")
                .select(Columns.list("canton")) { filter { eq("id", userId) } }
                .decodeList<CantonOnly>()
                .firstOrNull()?.canton
        } catch (e: Exception) { null }
        cantonState.value = canton
        cantonLoading.value = true // hecho aunque sea null (que no se re-consulte)
    }
    val signal = try {
        supabase.postgrest.rpc("get_category_signal", buildJsonObject {
            put("p_category", cat)
            // When the canton is unknown, p_canton is omitted and the call sends only the
            // category.
            cantonState.value?.let { put("p_canton", it) }
        }).decodeAs<MarketSignal>()
    } catch (e: Exception) { null }
    // A failed call clears any previous signal instead of keeping it.
    signalState.value = signal
}
