/*
 * Defines a kotlinx.serialization model for a response in which every field is nullable and
 * defaults to null, so any key may be missing from the input.
 */
package com.renvonex.app.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Four properties read snake_case keys through SerialName; the others use their Kotlin names as
 * keys. The nested types must be serializable too for the generated serializer to compile.
 */
@Serializable
data class RecibirSalida(
    @SerialName("titulo_pantalla") val tituloPantalla: String? = null,
    val persona: PersonaDePregunta? = null,
    val pregunta: String? = null,
    val cita: String? = null,
    @SerialName("ofrecen_titulo") val ofrecenTitulo: String? = null,
    val sugeridos: List<SugeridoSalida>? = null,
    @SerialName("pie_recomendar") val pieRecomendar: String? = null,
    val invitar: InvitarBloque? = null,
    @SerialName("no_conozco") val noConozco: NoConozcoBloque? = null,
    val pantalla: String? = null,
    val aviso: String? = null,
    val vuelve: Boolean? = null,
)
