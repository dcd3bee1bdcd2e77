package com.renvonex.app.viewmodel

import com.renvonex.app.data.PausarServicio

class PauseServiceJob(
    val serviceId: String,
    val providerId: String,
    val paused: Boolean,
    val reason: String,
    val viewModel: ProfileViewModel,
    val onError: (String) -> Unit,
) {
    // Cambia la pausa del servicio vía PausarServicio y notifica el fallo por onError.
    suspend fun run() {
        val resultado = PausarServicio.cambiar(
            serviceId = serviceId,
            providerId = providerId,
            pausado = paused,
            reason = reason,
        )

        // Recarga el perfil del proveedor.
        viewModel.loadProfile(providerId)

        // Success has no callback.
        if (resultado is PausarServicio.Resultado.Fallo) {
            onError(resultado.mensaje)
        }
    }
}
