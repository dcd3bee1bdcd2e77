/*
 * Groups kotlinx.serialization row shapes under one object, each data class mapping snake_case
 * JSON keys to Kotlin properties through SerialName. The classes share no state and need no call
 * order; the only link between them is that MiPadron nests a list of SelloHaciendaActividad.
 */
package com.renvonex.app.ui.screens.profile

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Filas serializables que usa esta pantalla. */
object Cargador {

    /**
     * Only id is required, so a row without it fails to decode, while absent nullable keys fall
     * back to null.
     */
    @Serializable
    data class PerfilMini(
        val id: String,
        @SerialName("full_name") val fullName: String? = null,
        val canton: String? = null,
        val rating: Double? = null,
        @SerialName("is_id_verified") val isIdVerified: Boolean? = null,
        @SerialName("is_system_account") val isSystemAccount: Boolean? = null,
    )

    /**
     * Both id and provider_id must be present, so a row lacking either fails to decode.
     */
    @Serializable
    data class ServicioMini(
        val id: String,
        @SerialName("provider_id") val providerId: String,
        val title: String? = null,
    )

    /**
     * Every field defaults to null, so an empty JSON object decodes to a FilaTax with all values
     * null.
     */
    @Serializable
    data class FilaTax(
        val cedula: String? = null,
        @SerialName("cedula_type") val tipo: String? = null,
        @SerialName("is_active") val activo: Boolean? = null,
        @SerialName("receipt_enabled") val recibos: Boolean? = null,
        @SerialName("mostrar_sello") val mostrar: Boolean? = null,
    )

    /**
     * creada holds created_at as raw text, with no date parsing.
     */
    @Serializable
    data class FilaIv(
        val status: String? = null,
        @SerialName("documento_pais") val pais: String? = null,
        @SerialName("documento_tipo") val tipo: String? = null,
        @SerialName("cedula_normalizada") val cedulaNormalizada: String? = null,
        @SerialName("numero_personal") val numeroPersonal: String? = null,
        @SerialName("nombre_verificado") val nombre: String? = null,
        @SerialName("created_at") val creada: String? = null,
    )

    /**
     * A missing actividades key yields an empty list rather than null, so callers can iterate
     * without a null check.
     */
    @Serializable
    data class MiPadron(
        val consultado: Boolean? = null,
        val inscrito: Boolean? = null,
        val regimen: String? = null,
        val actividades: List<SelloHaciendaActividad> = emptyList(),
    )

    /**
     * Each element of MiPadron.actividades decodes into this shape, and any of its three fields
     * may be null.
     */
    @Serializable
    data class SelloHaciendaActividad(
        val codigo: String? = null,
        val descripcion: String? = null,
        val activa: Boolean? = null,
    )
}
