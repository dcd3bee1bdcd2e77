package com.renvonex.app.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Info privada de la parada: dónde ir, el código de retiro, a nombre de quién va el paquete y la URL
 * del comprobante. Todos los campos son opcionales.
 */
@Serializable
data class PrivadoDeParada(
    val lugar: PuntoJson? = null,
    @SerialName("codigo_retiro") val codigoRetiro: String? = null,
    @SerialName("a_nombre_de") val aNombreDe: String? = null,
    @SerialName("comprobante_url") val comprobanteUrl: String? = null,
)
