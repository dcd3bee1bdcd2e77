package com.renvonex.app.data

object PerillasDeLosEmpujones {
    const val CLAVE_FASE1 = "red_fase1"
    /**
     * Same key string as PerillasDeLaRedFase5, so one setting feeds both checks.
     */
    const val CLAVE_CONEXIONES = "conexiones"

    val prendidas: Boolean
        get() = RemoteConfig.state.value.redEmpujones

    fun llama(fase1: Boolean, conexiones: Boolean): Boolean =
        fase1 && conexiones

    /** Espera a que la configuración remota esté cargada antes de leer las perillas. */
    suspend fun prendidasConLaConfigAlDia(): Boolean {
        RemoteConfig.ensureLoaded()
        return prendidas
    }
}
