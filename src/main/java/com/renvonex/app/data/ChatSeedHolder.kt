package com.renvonex.app.data

/**
 * Guarda un seed de texto pendiente para el chat, de un solo uso.
 */
object ChatSeedHolder {
    private var pending: String? = null

    fun set(seed: String) {
        pending = seed
    }

    /** Devuelve el seed pendiente y lo borra (consumo de un solo uso). */
    fun consume(): String? {
        val s = pending
        // Cleared on read, so a second consume returns null until set is called again.
        pending = null
        return s
    }
}
