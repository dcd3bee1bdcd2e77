package com.renvonex.app.data

/**
 * Qué hacer al abrir un link de conexión con código ([TextosDeRedFase1.deepLinkInicial]): la
 * [pantalla] (el código) que se abre, la [rpc] que se llama ya, si queda [cargando], el [error]
 * que se muestra y la llamada que queda para [reintentar] con sesión. Written from its builder.
 */
data class DeepLinkInicial(
    val pantalla: String?,
    val rpc: String?,
    val cargando: Boolean,
    val error: String? = null,
    val reintentar: String? = null,
)
