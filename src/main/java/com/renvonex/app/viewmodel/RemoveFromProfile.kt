package com.renvonex.app.viewmodel

import com.renvonex.app.data.EliminarDelPerfil

internal suspend fun ProfileViewModel.removeFromProfile(
        viewerId: String,
        targetId: String,
        onError: (String) -> Unit
    ) {
        // La mecánica vive en el módulo compartido (EliminarDelPerfil), con origen 'swipe'.
        val r = EliminarDelPerfil.servicio(viewerId, targetId, "swipe")
        // The item leaves the list even when the service reports a failure; only the message is
        // passed on.
        removeFromList(targetId)
        if (r is EliminarDelPerfil.Resultado.Fallo) onError(r.mensaje)
    }
