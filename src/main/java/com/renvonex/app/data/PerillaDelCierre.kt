package com.renvonex.app.data

object PerillaDelCierre {
    const val CLAVE = "recomendar_al_cierre"

    /**
     * Reads the current state without waiting, so it may reflect config before loading.
     */
    val prendida: Boolean
        get() = RemoteConfig.state.value.recomendarAlCierre

    /** Espera a que la configuración remota esté cargada antes de leer la perilla. */
    suspend fun prendidaConLaConfigAlDia(): Boolean {
        RemoteConfig.ensureLoaded()
        return prendida
    }
}
