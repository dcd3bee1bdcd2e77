package com.renvonex.app.ui.screens.profile

import androidx.compose.runtime.MutableState
import com.renvonex.app.data.ZonasDeAtencion

/**
 * Replaces the whole map with the result for userZones. Nothing is merged with the previous value.
 */
private suspend fun loadServiceZones(userZones: List<String>, targetState: MutableState<Map<String, com.renvonex.app.data.model.ZonasSeleccion?>>) {
    targetState.value = ZonasDeAtencion.cargar(userZones)
}
