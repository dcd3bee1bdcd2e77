package com.renvonex.app.ui.screens.profile

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.renvonex.app.data.ZonasDeAtencion

/**
 * Replaces the whole map with the result for userZones. Nothing is merged with the previous value.
 */
private suspend fun loadServiceZones(userZones: List<String>, targetState: MutableState<Map<String, ZonasDeAtencion.Zonas?>>) {
    targetState.value = ZonasDeAtencion.cargar(userZones)
}

/**
 * The zones of the providers named in [providerIds], keyed by lowercased id (ZonasDeAtencion.cargar),
 * loaded again when the ids change; empty until they arrive. Written from its callers (the matching
 * sections' provider cards).
 */
@Composable
fun rememberProviderZones(providerIds: List<String>): Map<String, ZonasDeAtencion.Zonas?> {
    val zonas = remember { mutableStateOf<Map<String, ZonasDeAtencion.Zonas?>>(emptyMap()) }
    LaunchedEffect(providerIds) { loadServiceZones(providerIds, zonas) }
    return zonas.value
}
