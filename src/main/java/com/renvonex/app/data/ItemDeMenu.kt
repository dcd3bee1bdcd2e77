package com.renvonex.app.data

import kotlinx.serialization.Serializable

/** Un item de menú. */
@Serializable
data class ItemDeMenu(
    val texto: String,
    val accion: String,
)
