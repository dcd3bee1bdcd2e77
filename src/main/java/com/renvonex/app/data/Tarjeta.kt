/*
 * Holds one serializable record of text fields, where only subtitulo and secundario may be null.
 */
package com.renvonex.app.data

import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization generates this class's serializer, so field names become the JSON keys.
 */
@Serializable
data class Tarjeta(
    val titulo: String,
    val subtitulo: String?,
    val cuerpo: String,
    val pasos: List<String>,
    val boton: String,
    val secundario: String?,
    val estado: String,
)
