/*
 * Holds two required strings, estado and modo, for kotlinx serialization.
 */
package com.renvonex.app.ui.screens.profile

import kotlinx.serialization.Serializable

/**
 * Without defaults, decoding fails when either key is missing.
 */
@Serializable
data class CuentaOnvo(
    val estado: String,
    val modo: String,
)
