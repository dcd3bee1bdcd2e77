package com.renvonex.app.data

/**
 * La lista propia del Kit: la gente de la zona y las solicitudes sin respuesta, con sus totales.
 * Los totales y la zona pueden llegar como null.
 */
data class ListaDelKit(
    val ok: Boolean,
    val activo: Boolean?,
    val zona: ZonaDelKit?,
    val gente: List<FilaDelKit>,
    val genteTotal: Int?,
    val pendientes: Int?,
    val sinRespuesta: List<SolicitudDelKit>,
    val sinRespuestaTotal: Int?,
    val kitZona: ZonaDelKit? = null
)
