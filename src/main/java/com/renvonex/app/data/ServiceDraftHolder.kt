/*
 * Passes one service draft between callers through a single shared slot that set overwrites and
 * consume empties.
 */
package com.renvonex.app.data

object ServiceDraftHolder {

    data class Borrador(
        val title: String,
        val description: String,
        val category: String? = null,
        val priceFrom: Int? = null,
        val canton: String? = null,
        val oportunidadId: String? = null,
    )

    private var pending: Borrador? = null

    /** Toma el borrador una sola vez y lo descarta. */
    fun consume(): Borrador? = pending.also { pending = null }

    /**
     * Replaces any draft that has not been consumed yet.
     */
    fun set(b: Borrador) { pending = b }
}
