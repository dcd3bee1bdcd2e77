package com.renvonex.app.ui.screens.profile

import androidx.compose.runtime.MutableState
import com.renvonex.app.data.ModeloDeSumarloAlTrato

/**
 * Carga el aviso de sumar a [otroId] (ModeloDeSumarloAlTrato) y publica si está visible; cualquier
 * fallo al cargar cuenta como no visible.
 */
class DealVisibilityJob(
    private val model: ModeloDeSumarloAlTrato,
    private val otroId: String,
    private val nombre: String,
    private val visibleState: MutableState<Boolean>,
) {
    suspend fun run() {
        // Any failure while loading or reading the state yields false, so the notice stays hidden
        // instead of the job throwing.
        val esta = runCatching {
            model.cargar(otroId, nombre)
            model.estado.value.aviso.visible
        }.getOrDefault(false)
        visibleState.value = esta
    }
}
