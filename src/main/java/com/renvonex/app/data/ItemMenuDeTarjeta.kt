package com.renvonex.app.data

import kotlinx.serialization.Serializable

/** Un item del menú de una tarjeta. */
@Serializable
data class ItemMenuDeTarjeta(
    val texto: String,
    val accion: String,
    val id: String,
)
