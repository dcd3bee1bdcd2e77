package com.renvonex.app.ui.screens.chat

/**
 * One segment of the deal's seal bar (Aceptado, the work, Entregado, Pagado, Calificado): the restored [Tramo] under the
 * name its callers use, with its fields under theirs (label = rótulo, achieved = logrado, weight = peso, inProgress = en curso).
 */
typealias ProgressSegment = Tramo

val Tramo.label: String get() = rotulo
val Tramo.achieved: Boolean get() = logrado
val Tramo.weight: Float get() = peso
val Tramo.inProgress: Boolean get() = enCurso
