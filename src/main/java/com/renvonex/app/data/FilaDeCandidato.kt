/*
 * Immutable candidate row; whether the candidate can be invited depends only on impedimentoCodigo.
 */
package com.renvonex.app.data

/**
 * A non-null impedimento text with a null impedimentoCodigo still leaves sePuedeInvitar true.
 */
data class FilaDeCandidato(
    val userId: String,
    val nombre: String,
    val sinNombre: Boolean,
    val avatarUrl: String?,
    val sub: String?,
    val chip: String?,
    val impedimento: String?,
    val impedimentoCodigo: String?,
    val accion: String?,
) {
    // Sin código de impedimento se puede invitar.
    val sePuedeInvitar: Boolean get() = impedimentoCodigo == null
}
