package com.renvonex.app.ui.screens.profile

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Señal de mercado de una categoría.
 * Detail cita SOLO números reales (demand/supply locales y volumen mensual). Headline: lo decide `opportunity`;
 * si no hay curaduría, la tendencia (momentum) o el volumen mensual.
 */
@Serializable
data class MarketSignal(
    val demand: Int = 0,
    val supply: Int = 0,
    val searches: Int = 0,
    @SerialName("trend_score") val trendScore: Int? = null,
    val momentum: String? = null,                                // "rising" marca tendencia en alza
    @SerialName("monthly_volume") val monthlyVolume: Int? = null, // volumen mensual de búsquedas en CR (NULL si no hay dato)
    val opportunity: String = "normal",                          // normal|buena|alta — decide el headline
) {
    /** Texto de detalle con demanda/oferta (en [canton] si se indica) y el volumen mensual o la tendencia. */
    fun detail(canton: String?): String {
        val parts = mutableListOf<String>()
        // A null or empty canton drops the location prefix.
        val loc = if (!canton.isNullOrEmpty()) "En $canton: " else ""
        // Demand and supply always appear, even when zero.
        parts.add("$loc$demand buscando · $supply ofreciendo")
        // A null volume and zero or negative values all count as no data, so only the rising note
        // can follow.
        val mv = monthlyVolume ?: 0
        if (mv > 0) {
            val macro = "~$mv búsquedas/mes en CR"
            parts.add(if (momentum == "rising") macro + " (subiendo)" else macro)
        } else if (momentum == "rising") {
            parts.add("la búsqueda viene subiendo en CR")
        }
        // With demand 3, supply 1, volume 1200 and rising, this gives "3 buscando · 1 ofreciendo ·
        // ~1200 búsquedas/mes en CR (subiendo)".
        return parts.joinToString(" · ")
    }

    /** Headline: lo decide `opportunity`. Sin señal → string vacío (no se muestra headline). */
    val headline: String
        get() = when {
            opportunity == "alta" -> "Alta oportunidad acá 🦐"
            opportunity == "buena" -> "Buena oportunidad"
            // Order matters: curated opportunity outranks momentum, and momentum outranks volume.
            momentum == "rising" -> "Esto viene en alza"
            (monthlyVolume ?: 0) >= 1000 -> "Rubro con buena demanda"
            else -> ""
        }

    /** ¿mostrar la tarjeta? Solo si hay oportunidad curada o tendencia/volumen relevante. */
    val shouldShow: Boolean get() = opportunity != "normal" || momentum == "rising" || (monthlyVolume ?: 0) >= 1000
}
