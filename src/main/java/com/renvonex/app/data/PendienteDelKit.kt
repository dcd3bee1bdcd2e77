package com.renvonex.app.data

/**
 * Lo pendiente del Kit: la zona, dos contadores (para dar una mano ·
 * sin respuesta) y las zonas.
 */
data class PendienteDelKit(
    val ok: Boolean,
    val activo: Boolean?,
    val zona: ZonaDelKit?,
    val paraDarUnaMano: Int?,
    val sinRespuesta: Int?,
    val zonas: List<ZonaDelKit> = emptyList(),
)
