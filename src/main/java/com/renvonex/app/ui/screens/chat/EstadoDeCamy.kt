package com.renvonex.app.ui.screens.chat

/**
 * Estado interno de Camy.
 */
data class EstadoDeCamy(
    val momento: Int,
    val hablando: Boolean,
    val esperando: Boolean,
    val reducirMovimiento: Boolean,
    val serio: Boolean,
    val avance: Double,
    val corrido: Double = 0.0,
    val oscuro: Boolean,
    val pagoPendiente: Boolean = false,
    val revisando: Boolean,
    val festejar: Int,
    val aparecer: Int,
    val irse: Int = 0,
    val tocar: Int,
    val pose: PoseCamy,
    // Null cuando Camy no está esperando nada.
    val espera: EsperaCamy?,
)
