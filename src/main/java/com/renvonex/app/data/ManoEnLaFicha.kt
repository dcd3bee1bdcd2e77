package com.renvonex.app.data

/**
 * Una mano tal como aparece en la ficha de un contacto.
 */
data class ManoEnLaFicha(
    val id: String,
    val paso: String,
    val chip: String?,
    val canal: String,
    val at: String,
    val cumplidaAt: String?,
    val descartadaAt: String?,
    val texto: String,
)
