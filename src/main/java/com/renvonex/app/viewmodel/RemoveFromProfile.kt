package com.renvonex.app.viewmodel

import com.renvonex.app.data.EliminarDelPerfil
import kotlinx.coroutines.CoroutineScope

internal suspend fun ProfileViewModel.removeFromProfile(
        serviceId: String,
        userId: String,
        onError: (String) -> Unit
    ) {
        // La mecánica vive en el módulo compartido (EliminarDelPerfil), con origen 'swipe'.
        val r = EliminarDelPerfil.servicio(serviceId, userId, "swipe")
        // The item leaves the list even when the service reports a failure; only the message is
        // passed on.
        removeFromList(serviceId)
        if (r is EliminarDelPerfil.Resultado.Fallo) onError(r.mensaje)
    }

/** [removeFromProfile] in the form ProfileActionRunner (kind 5) launches it: the block, the last argument the restored continuation slot. */
fun RemoveFromProfile(serviceId: String, userId: String, viewModel: ProfileViewModel, onError: (String) -> Any?, @Suppress("UNUSED_PARAMETER") continuation: Any?): suspend CoroutineScope.() -> Unit = {
    viewModel.removeFromProfile(serviceId, userId) { onError(it) }
}
