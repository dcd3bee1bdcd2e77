/*
 * Immutable user record with nullable avatar URL and zone name; data-class equality compares all
 * six fields.
 */
package com.renvonex.app.data

data class EmbajadorDeLaMano(
    val userId: String,
    val nombre: String,
    val avatarUrl: String?,
    val esAdmin: Boolean,
    val rol: String,
    val zonaNombre: String?
)
