package com.renvonex.app.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Campos publicos del mandado de una solicitud (columnas de
 * `solicitudes`). El destino se resuelve aparte con
 * [SytetoRed.destinoDeUnTrato].
 *
 * @property tope precio tope.
 * @property siNoHay que hacer si no hay lo pedido.
 * @property fotoUrl URL de la foto de referencia.
 * @property tamano tamano pedido.
 * @property horaLimite hora limite.
 * @property queLlevar que llevar.
 * @property antesDe "antes de" indicado.
 *
 * Every field is nullable with a null default, so any absent key still decodes.
 * (One copy: SytetoRed.3.kt also declared this class, with `tope: Double?`; this copy wins,
 * as its callers read `tope` as an Int.)
 */
@Serializable
data class DetallesPublicos(
    val tope: Int? = null,
    @SerialName("si_no_hay") val siNoHay: String? = null,
    @SerialName("foto_url") val fotoUrl: String? = null,
    val tamano: String? = null,
    @SerialName("hora_limite") val horaLimite: String? = null,
    @SerialName("que_llevar") val queLlevar: String? = null,
    @SerialName("antes_de") val antesDe: String? = null
)
