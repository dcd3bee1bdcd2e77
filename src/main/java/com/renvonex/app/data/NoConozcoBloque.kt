/*
 * Serializable pair of required strings, boton and sub; decoding fails if either key is missing.
 */
package com.renvonex.app.data

import kotlinx.serialization.Serializable

@Serializable
data class NoConozcoBloque(val boton: String, val sub: String)
