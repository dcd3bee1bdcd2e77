/*
 * Serializable model, read with kotlinx.serialization, that gives a pantalla with optional texts
 * and a list of BotonDelLink; presentacion may be missing, but conservar_codigo is required.
 */
package com.renvonex.app.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class QueHacerConElLink(
    val pantalla : String,
    val titulo : String?,
    val subtitulo : String?,
    val cuerpo : String?,
    val nota : String?,
    val botones : List<BotonDelLink>,
    val presentacion : String? = null,
    @SerialName("conservar_codigo") val conservarCodigo : Boolean
)
