package com.renvonex.app.data

import kotlin.math.abs
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.b_2

/** `tope_compras` y `recargo` llegan crudos y se leen con [SytetoTarjeta.numero]
 * (ver [topeCompras] y [recargo]). */
@Serializable
data class TarjetaDisponible(
    val disponible: Boolean? = null,
    @SerialName("tope_compras") val topeComprasCrudo: b_2? = null,
    @SerialName("recargo") val recargoCrudo: b_2? = null,
) {
    /** Sin seguro, cuenta por no. */
    val esDisponible: Boolean get() = disponible == true

    /** El recargo leído de su valor crudo. */
    val recargo: Double? get() = SytetoTarjeta.numero(recargoCrudo)

    /** Solo se cree un tope finito y de magnitud menor que 1e12. */
    val topeCompras: Int? get() = SytetoTarjeta.numero(topeComprasCrudo)
        ?.takeIf { it.isFinite() && abs(it) < 1E12 }
        ?.toInt()
}
