package com.renvonex.app.data

/**
 * Guarda un trato pendiente para otro usuario; se entrega una sola vez,
 * y sólo si lo pide el mismo usuario (sin distinguir mayúsculas).
 */
object PapelHolder {
    // id del otro en minúscula · id del trato
    private var pendiente: Pair<String, String>? = null
    /**
     * Replaces any unconsumed deal; only one is held.
     */
    fun pedir(otherUserId: String, dealId: String) { pendiente = otherUserId.lowercase() to dealId }
    fun consumir(otherUserId: String): String? {
        val p = pendiente ?: return null
        if (p.first != otherUserId.lowercase()) return null
        // Cleared on match, so repeat calls return null.
        pendiente = null
        return p.second
    }
}
