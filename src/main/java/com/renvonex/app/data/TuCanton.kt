package com.renvonex.app.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Textos de la pantalla del cantón. En el JSON los campos van en snake_case.
 */
@Serializable
data class TuCanton(
    val titulo: String,
    val sub: String,
    @SerialName("tarjeta_gente") val tarjetaGente: TarjetaDelCanton,
    @SerialName("tarjeta_invitados") val tarjetaInvitados: TarjetaDelCanton,
    @SerialName("grafico_titulo") val graficoTitulo: String,
    @SerialName("grafico_sub") val graficoSub: String,
    @SerialName("grafico_pie") val graficoPie: String,
    @SerialName("falta_titulo") val faltaTitulo: String,
    @SerialName("falta_cuerpo") val faltaCuerpo: String,
    @SerialName("falta_filas") val faltaFilas: List<String>,
    val boton: String,
    @SerialName("trajiste_titulo") val trajisteTitulo: String,
    val nota: String,
    @SerialName("trajiste_vacio") val trajisteVacio: String?,
)
