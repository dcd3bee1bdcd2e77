package com.renvonex.app.ui.screens.chat

import com.renvonex.app.data.PasoLlegue
import com.renvonex.app.data.Turno

/**
 * Estado de UI de un [Turno]: su camino, sus rótulos y el [lugar] asociado.
 */
class TurnoPathState(
    val turno: Turno?,
    val camino: List<Float>,
    val rotulos: List<String>,
    val isFinished: Boolean,
    val isEnabled: Boolean,
    val lugar: PasoLlegue.Lugar,
    val label: String?,
)
