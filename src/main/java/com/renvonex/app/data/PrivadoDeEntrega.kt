package com.renvonex.app.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Info privada del pedido: dónde entregar y una nota al llegar. Ambos pueden faltar.
 */
@Serializable
data class PrivadoDeEntrega(
    val lugar: PuntoJson? = null,
    @SerialName("nota_al_llegar") val notaAlLlegar: String? = null,
)
