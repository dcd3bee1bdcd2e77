package com.renvonex.app.data

/**
 * The seed for the add-service assistant, as its callers set it before opening `add_service`: the text (what the
 * person knows how to do) and the number HomeNavigationAction hands on (none from the chat's path). Holds at most
 * one; set replaces an unused one. No reader of it is in the tree yet.
 */
object SemillaDelAsistente {
    data class Semilla(val texto: String, val n: Int)

    var pendiente: Semilla? = null
        private set

    fun set(texto: String, n: Int = 0) {
        pendiente = Semilla(texto, n)
    }
}
