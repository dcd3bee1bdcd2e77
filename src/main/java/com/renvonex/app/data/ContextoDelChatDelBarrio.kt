package com.renvonex.app.data

/**
 * Guarda un texto pendiente para el chat del Barrio. [consume] lo entrega una
 * sola vez y lo borra.
 */
object ContextoDelChatDelBarrio {
    private var pending: String? = null

    fun set(texto: String) {
        pending = texto
    }

    /**
     * Hands back the text once; later calls return null until set again.
     */
    fun consume(): String? = pending.also { pending = null }
}
