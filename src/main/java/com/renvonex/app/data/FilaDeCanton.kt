/*
 * Serializable immutable row of display texts plus an optional propuesta.
 */
package com.renvonex.app.data

import kotlinx.serialization.Serializable

/**
 * sePuedeProponer is stored as given, not derived from whether propuesta is null.
 */
@Serializable
data class FilaDeCanton(
    val titulo: String,
    val gente: String,
    val embajador: String,
    // null = todavía no hay propuesta.
    val propuesta: String?,
    val sePuedeProponer: Boolean,
)
