package com.renvonex.app.data

import kotlinx.serialization.Serializable

/**
 * Lo que se muestra al cerrar el escaneo.
 */
@Serializable
data class EscaneoSalida(
    val titulo: String? = null,
    val subtitulo: String? = null,
    val secundario: SecundarioQr? = null,
)
