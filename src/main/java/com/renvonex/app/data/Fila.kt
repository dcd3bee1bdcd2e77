package com.renvonex.app.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// Nombre serial de la clase local en SytetoRed.detalles.
// One copy of the three `Fila` pieces (Fila.kt, Fila.2.kt, Fila.3.kt): every field is nullable with
// a null default, so a row that carries only one piece's columns still decodes.
// The other pieces' serial names: @SerialName("com.renvonex.app.data.SytetoRed.yaLoEntregue.Fila")
// (Fila.2) and none (Fila.3).
/**
 * Fields default to null so JSON missing any of these keys still decodes.
 * Nullable with a default, so a missing or null is_premium still decodes.
 */
@Serializable
@SerialName("com.renvonex.app.data.SytetoRed.detalles.Fila")
data class Fila(
    @SerialName("mandado_tope") val tope: Int? = null,
    @SerialName("mandado_si_no_hay") val siNoHay: String? = null,
    @SerialName("mandado_foto_url") val fotoUrl: String? = null,
    @SerialName("mandado_tamano") val tamano: String? = null,
    @SerialName("mandado_hora_limite") val horaLimite: String? = null,
    @SerialName("mandado_que_llevar") val queLlevar: String? = null,
    @SerialName("mandado_antes_de") val antesDe: String? = null,
    @SerialName("created_by") val creadoPor: String? = null,
    @SerialName("creator_confirmed_complete") val creador: Boolean? = null,
    @SerialName("other_confirmed_complete") val otro: Boolean? = null,
    @SerialName("is_premium") val isPremium: Boolean? = null,
)
