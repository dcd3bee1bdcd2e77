package com.renvonex.app.ui.screens.solicitudes

import androidx.compose.runtime.MutableState
import com.renvonex.app.data.RemoteConfig
import com.renvonex.app.data.model.Solicitud

internal class AiAvailabilityLoader(
    private val solicitud: Solicitud?,
    private val description: String,
    private val resultState: MutableState<Boolean>,
) {
    suspend fun run() {
    // Awaited first so the flag below comes from loaded config, not the initial state.
    RemoteConfig.ensureLoaded()
    // Only offered for a new solicitud, and when the flag is on or a description is present.
    val enabled = RemoteConfig.state.value.featureFlags.aiAssistant
    resultState.value = solicitud == null && (enabled || description.isNotBlank())
    }
}
