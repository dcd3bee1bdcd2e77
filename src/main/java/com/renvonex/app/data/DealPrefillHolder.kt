package com.renvonex.app.data

/**
 * Memoria efímera para pre-llenar la ventana de crear trato. La entrada se lee y se
 * consume una sola vez. Sin persistencia.
 */
object DealPrefillHolder {
    data class Prefill(
        val description: String,
        val price: Int?,
        val iAmProvider: Boolean? = null,
        val chatDeTrato: Boolean = false,
    )

    private var pending: Prefill? = null

    fun set(
        description: String,
        price: Int?,
        iAmProvider: Boolean? = null,
        chatDeTrato: Boolean = false,
    ) {
        // A new set replaces any pending entry not yet consumed.
        pending = Prefill(description, price, iAmProvider, chatDeTrato)
    }

    /**
     * A second consume without a set in between returns null, while peek reads without clearing.
     */
    fun consume(): Prefill? {
        val p = pending
        pending = null
        return p
    }

    fun peek(): Prefill? = pending
}
