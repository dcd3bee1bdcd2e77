/*
 * Holds one kit row in which every field is nullable, so callers must handle any missing value.
 */
package com.renvonex.app.data

data class FilaDelKit(
    val userId: String?,
    val nombre: String?,
    val sinNombre: Boolean?,
    val avatarUrl: String?,
    val paso: String?,
    val mas: Int?,
    val frase: String?,
    val haceDias: Int?,
    val desde: String?,
    val leEscribisteHoy: Boolean?,
    val esperaHasta: String?,
)
