package com.renvonex.app.ui.screens.red

/**
 * Una reseña que el usuario todavía tiene que escribir.
 */
internal data class ResenaPorEscribir(
    val id: String,
    val nombre: String?,
    val sinNombre: Boolean,
)
