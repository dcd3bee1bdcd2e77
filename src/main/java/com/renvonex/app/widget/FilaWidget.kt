package com.renvonex.app.widget

import kotlinx.serialization.Serializable

/**
 * Stored as a JSON list under filasKey. Renaming a field makes stored rows fail to decode and show
 * as empty.
 */
@Serializable
data class FilaWidget(

    /**
     * Emoji de la fila.
     */
    val emoji: String,

    /**
     * Etiqueta corta de la fila.
     */
    val etiqueta: String,

    /**
     * Titulo de la fila
     */
    val titulo: String,

    /**
     * Detalle de la fila.
     */
    val detalle: String,

    /**
     * Uri de la fila
     */
    val uri: String,
)
