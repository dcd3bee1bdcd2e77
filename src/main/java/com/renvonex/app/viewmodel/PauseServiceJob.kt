package com.renvonex.app.viewmodel

import com.renvonex.app.data.PausarServicio
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The launch block of ProfileViewModel.updateServiceAvailability, in its caller's form. */
class PauseServiceJob(
    val serviceId: String,
    val providerId: String,
    val isAvailable: Boolean,
    val userId: String,
    val viewModel: ProfileViewModel,
    val onResult: (Result<Unit>) -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    // Cambia la pausa del servicio vía PausarServicio y entrega el resultado a onResult.
    override suspend fun invoke(scope: CoroutineScope) {
        val resultado = PausarServicio.cambiar(
            id = serviceId,
            userId = providerId,
            activar = isAvailable,
            desde = "perfil",
        )

        // Recarga el perfil, así la lista muestra el estado que quedó guardado.
        viewModel.loadProfile(userId)

        onResult(
            when (resultado) {
                is PausarServicio.Resultado.Hecho -> Result.success(Unit)
                is PausarServicio.Resultado.Fallo -> Result.failure(Exception(resultado.mensaje))
            }
        )
    }
}
