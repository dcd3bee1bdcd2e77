package com.renvonex.app.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Cabecera de la pestaña "Invitar".
 */
@Serializable
data class CabeceraDeInvitar(
    val titulo: String,
    val regla: String,
    @SerialName("regla_nota")
    val reglaNota: String?,
    @SerialName("gran_invitador")
    val granInvitador: GranInvitador,
    val contadores: List<Contador>,
    val ellos: Ellos?,
    @SerialName("me_invito")
    val meInvito: String?,
    val embajador: FilaEmbajador?,
    @SerialName("poner_codigo")
    val ponerCodigo: PonerCodigo?,
    val compartir: String,
    @SerialName("compartir_canton")
    val compartirCanton: String?,
)
