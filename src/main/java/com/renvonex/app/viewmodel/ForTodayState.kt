package com.renvonex.app.viewmodel

import java.time.Instant

/**
 * The "para hoy" marks of the provider's matches (MatchingLoader writes it): [items] are the lowercased
 * solicitud ids marked for today (ParaHoy.cruzar), valid until [expiresAt] (ParaHoy.valeHasta). The
 * "para vos" screen reads the same set as its reconsidered ids ([ids]). Null before the first load.
 */
data class ForTodayState(
    val items: Set<String>? = null,
    val expiresAt: Instant? = null,
) {
    val ids: Set<String>? get() = items
    /** The home's "para hoy" card's name for [expiresAt]. */
    val validUntil: Instant? get() = expiresAt
}
