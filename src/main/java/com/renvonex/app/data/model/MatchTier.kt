package com.renvonex.app.data.model

/**
 * A match score's tier, as the matching badge (app.ui.matching.MatchTierBadge) shows it; the restored
 * MatchTierOrdinals names the three constants. The tree holds neither the cut-offs nor the labels:
 * these split the 0..1 score in thirds and name them plainly. A missing score is FAIR.
 */
enum class MatchTier(val label: String) {
    STRONG("Muy buen calce"),
    GOOD("Buen calce"),
    FAIR("Calce posible");

    companion object {
        fun of(score: Double?): MatchTier = when {
            score == null -> FAIR
            score >= 2.0 / 3 -> STRONG
            score >= 1.0 / 3 -> GOOD
            else -> FAIR
        }
    }
}
