package com.renvonex.app.data

import kotlinx.serialization.Serializable

/**
 * El botón secundario tras escanear un código ([EscaneoSalida.secundario]): su [texto] y la [ruta]
 * a la que lleva. Written from its builder (TextosDeRedFase1) and its reader (ContentLambdas,
 * which reads `texto`).
 */
@Serializable
data class SecundarioQr(val texto: String, val ruta: String)
