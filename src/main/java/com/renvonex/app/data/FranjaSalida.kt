package com.renvonex.app.data

/**
 * La franja que presenta al embajador del chat ([TextosDeRedFase4.franjaSalida]): si hay
 * [cargo] (un embajador que mostrar) y su [texto]. Written from its builder, its only caller.
 */
data class FranjaSalida(val cargo: Boolean, val texto: String? = null)
