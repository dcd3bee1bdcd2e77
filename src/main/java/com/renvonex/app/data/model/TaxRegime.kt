/*
 * Maps a stored regime string to one of two regimes and supplies the Spanish label and one-line
 * description for each.
 */
package com.renvonex.app.data.model

/**
 * raw must match the stored string exactly, because from compares with case-sensitive equality, so
 * "Tradicional" resolves to SIMPLIFICADO.
 */
enum class TaxRegime(val raw: String) {
    SIMPLIFICADO("simplificado"),
    TRADICIONAL("tradicional");

    val displayName: String
        get() = when (this) {
            SIMPLIFICADO -> "Régimen Simplificado"
            TRADICIONAL -> "Régimen Tradicional"
        }

    val shortDescription: String
        get() = when (this) {
            SIMPLIFICADO -> "Cuota fija trimestral. Ideal si ganás menos de ₡106M al año."
            TRADICIONAL  -> "Declaración anual sobre utilidades. Para negocios más grandes."
        }

    companion object {
        // Unknown or missing values fall back to SIMPLIFICADO
        fun from(raw: String?): TaxRegime =
            entries.firstOrNull { it.raw == raw } ?: SIMPLIFICADO
    }
}
