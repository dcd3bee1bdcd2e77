package com.renvonex.app.data

/**
 * Etiqueta de PROCEDENCIA del pedido: cómo llegó la conversación a convertirse en pedido.
 *
 * - [origen]: 'feed_cliente' | 'feed_proveedor' | 'busqueda' | 'directo'.
 * - [puntaje]: puntaje asociado al origen. Opcional.
 * - [serviceId]: UUID del servicio elegido. Opcional.
 */
data class Procedencia(
    val origen: String,
    val puntaje: Double? = null,
    val serviceId: String? = null,
)
