package com.renvonex.app.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// Nombre serial de la clase local en SytetoRed.delTrato.
@Serializable
@SerialName("com.renvonex.app.data.SytetoRed.delTrato.SolFila")
data class SolFila(
    val id: String,
    val tipo: String? = null,
    @SerialName("mandado_tipo") val mandadoTipo: String? = null,
    @SerialName("mandado_destino") val mandadoDestino: String? = null,
    val budget: Int? = null,
)
