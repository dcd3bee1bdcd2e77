/*
 * Withdraws a request from a process through EliminarDelPerfil as a suspend extension on the view
 * model, and wraps that call in a block a CoroutineScope can launch. Loading is cleared on both
 * outcomes; onDone runs only on Hecho, while Fallo leaves its message in actionError.
 */
package com.renvonex.app.ui.screens.solicitudes

import com.renvonex.app.data.EliminarDelPerfil
import com.renvonex.app.ui.screens.profile.ProfileNavAction
import kotlinx.coroutines.CoroutineScope

suspend fun SolicitudProcessViewModel.coRetirarDeProceso(
    solicitudId: String,
    profiversId: String,
    onDone: ProfileNavAction,
) {
    // Clearing actionError here keeps a message from an earlier attempt from showing while this
    // one runs.
    _estado.value = _estado.value.copy(isLoading = true, actionError = null)
    when (val resultado = EliminarDelPerfil.solicitud(solicitudId, profiversId, "proceso")) {
        EliminarDelPerfil.Resultado.Hecho -> {
            _estado.value = _estado.value.copy(isLoading = false)
            onDone()
        }
        is EliminarDelPerfil.Resultado.Fallo -> _estado.value =
            _estado.value.copy(isLoading = false, actionError = resultado.mensaje)
    }
}

/**
 * coRetirarDeProceso in the form its builder red.AccionesDeRed (case 20) launches it: the block, the last argument
 * being the restored continuation slot.
 */
fun SolicitudProcessCoroutine(
    viewModel: SolicitudProcessViewModel,
    solicitudId: String,
    profiversId: String,
    onDone: ProfileNavAction,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
): suspend CoroutineScope.() -> Unit = { viewModel.coRetirarDeProceso(solicitudId, profiversId, onDone) }
