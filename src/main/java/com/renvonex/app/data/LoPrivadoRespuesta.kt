package com.renvonex.app.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * La respuesta de la entrega privada: su estado y los datos de origen y destino.
 * Cualquier campo puede venir vacío.
 */
@Serializable
data class LoPrivadoRespuesta(
    val ok: Boolean? = null,
    val activo: Boolean? = null,
    val como: String? = null,
    val origen: PuntoJson? = null,
    val destino: PuntoJson? = null,
    @SerialName("nota_al_llegar") val nota: String? = null,
    @SerialName("entrega_nombre") val entregaNombre: String? = null,
    @SerialName("recibe_nombre") val recibeNombre: String? = null,
)
