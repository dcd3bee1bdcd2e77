/*
 * Holds push-notification text plus on-screen texts, decoded by kotlinx.serialization; three keys
 * use snake_case names via SerialName.
 */
package com.renvonex.app.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field is a required String without default, so decoding fails when any key is missing.
 */
@Serializable
data class Nombramiento(
    @SerialName("push_titulo") val pushTitulo: String,
    @SerialName("push_cuerpo") val pushCuerpo: String,
    val titulo: String,
    val cuerpo: String,
    val aclaracion: String,
    @SerialName("recuadro_titulo") val recuadroTitulo: String,
    val recuadro: String,
    val inicio: String,
    val boton: String,
    val secundario: String
)
