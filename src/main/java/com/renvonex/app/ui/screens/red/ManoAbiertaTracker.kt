package com.renvonex.app.ui.screens.red

import com.renvonex.app.data.ModeloDeLaMano

/** Carga la mano y, si hay un paso preparado, registra que se abrió el kit. */
internal suspend fun ManoAbiertaTracker(mano: ModeloDeLaMano) {
    mano.cargar()
    // The event is recorded only after cargar returns and only when a prepared step exists.
    mano.preparada?.paso?.let { paso ->
        InvitadosUi.registrarEvento("embajador_kit_mano_abierta", "paso" to paso)
    }
}

/** Carga la mano sin registrar nada. */
internal suspend fun ManoAbiertaCargar(mano: ModeloDeLaMano) {
    mano.cargar()
}
