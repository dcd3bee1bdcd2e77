package com.renvonex.app.ui.screens.profile

import com.renvonex.app.data.ZonasDeAtencion

/**
 * Guarda las zonas de atención del usuario junto con su marca remota.
 */
internal object ZoneSaver {
    /**
     * Passes the canton list on unchanged, including an empty list.
     */
    suspend fun save(currentUserId: String, newCantons: List<String>, isRemote: Boolean) =
        ZonasDeAtencion.guardar(currentUserId, newCantons, isRemote)
}
