/*
 * Serializable card data holding a title, chip labels, a quote, footer text and menu items.
 */
package com.renvonex.app.data

import kotlinx.serialization.Serializable

/**
 * Property names serve as the serialized field keys.
 */
@Serializable
data class TarjetaRecomendacionSalida(
    val titulo: String,
    val chips: List<String>,
    val cita: String,
    val pie: String,
    val menu: List<ItemMenuDeTarjeta>,
)
