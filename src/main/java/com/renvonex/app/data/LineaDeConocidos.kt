package com.renvonex.app.data

import kotlinx.serialization.Serializable

/** Texto sobre conocidos y cuántos avatares mostrar. */
@Serializable
data class LineaDeConocidos(
    val texto: String?,
    val avatares: Int,
)
