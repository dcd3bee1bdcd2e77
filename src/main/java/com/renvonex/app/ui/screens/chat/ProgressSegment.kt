package com.renvonex.app.ui.screens.chat

/**
 * One segment of the deal's seal bar (Aceptado, the work, Entregado, Pagado, Calificado): its
 * label, whether it is reached, its relative width and whether it is under way.
 */
data class ProgressSegment(
    val label: String,
    val achieved: Boolean,
    val weight: Float,
    val inProgress: Boolean,
)
