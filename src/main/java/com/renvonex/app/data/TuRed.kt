/*
 * Holds the serializable text and row lists of one screen, decoded with kotlinx.serialization,
 * split into received, connection, waiting and sent sections.
 */
package com.renvonex.app.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TuRed(
    val titulo: String,
    val sub: String,
    val cabecera: String?,
    val aviso: String?,
    @SerialName("recibidos_titulo") val recibidosTitulo: String?,
    val recibidos: List<FilaRecibido>,
    @SerialName("conexiones_titulo") val conexionesTitulo: String?,
    val conexiones: List<FilaConexion>,
    @SerialName("ver_todas") val verTodas: String?,
    @SerialName("esperando_titulo") val esperandoTitulo: String? = null,
    val esperando: List<FilaConexion>? = null,
    @SerialName("enviados_titulo") val enviadosTitulo: String?,
    val enviados: List<FilaEnviado>,
    val vacio: String?,
)
