package com.renvonex.app.data

object PerillasDeLaRedFase5 {
    const val CLAVE_FASE5 = "red_fase5"
    const val CLAVE_CONEXIONES = "conexiones"

    val prendidas: Boolean
        get() = RemoteConfig.state.value.redFase5

    /**
     * True only when both flags are on; either one off yields false.
     */
    fun llama(fase5: Boolean, conexiones: Boolean): Boolean =
        fase5 && conexiones

    /** Espera a que la configuración remota esté cargada antes de leer las perillas. */
    suspend fun prendidasConLaConfigAlDia(): Boolean {
        RemoteConfig.ensureLoaded()
        return prendidas
    }
}
