/*
 * Turns a CamyState into named float values and boolean flags, and maps a frame index to a
 * position. The three key lists name the same keys, in the same order, that the two map builders
 * produce.
 */
package com.renvonex.app.ui.screens.chat

object ChatAvatarStates {
    val progressKeys = listOf("momento", "avance", "corrido")
    val stateKeys = listOf("hablando", "esperando", "serio", "reducirMovimiento", "oscuro", "pagoPendiente", "revisando")
    val actionKeys = listOf("festejar", "aparecer", "irse", "tocar")

    /**
     * Only momento 1 passes avance through, clamped to 0..1. For any other momento, avance is 0.
     * Corrido is always 0.
     */
    fun buildProgressValues(state: CamyState): Map<String, Float> = mapOf(
        "momento" to state.momento.toFloat(),
        "avance" to if (state.momento == 1) state.avance.coerceIn(0.0, 1.0).toFloat() else 0f,
        "corrido" to 0.0.coerceIn(-1.0, 1.0).toFloat()
    )

    /**
     * Esperando is reported false whenever serio is true.
     */
    fun buildStateFlags(state: CamyState): Map<String, Boolean> = mapOf(
        "hablando" to state.hablando,
        "esperando" to (state.esperando && !state.serio),
        "serio" to state.serio,
        "reducirMovimiento" to state.reducirMovimiento,
        "oscuro" to state.oscuro,
        // No se deriva del estado: siempre va en false.
        "pagoPendiente" to false,
        "revisando" to state.revisando
    )

    /** Ubica el fotograma entre 0.125 y 0.875: el momento 1 interpola según el avance y el 4 queda al medio. */
    fun computeFrameScale(frameIndex: Int, frameScale: Double): Float = when (frameIndex) {
        // For example, a frameScale of 0.5 gives 0.5 × 0.25 + 0.125 = 0.25. An index of 7 is
        // clamped to 3, giving 0.875.
        1 -> frameScale.coerceIn(0.0, 1.0).toFloat() * 0.25f + 0.125f
        4 -> 0.5f
        else -> frameIndex.coerceIn(0, 3) * 0.25f + 0.125f
    }

}
