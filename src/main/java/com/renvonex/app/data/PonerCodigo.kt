/*
 * Holds three required, non-null text fields that kotlinx.serialization can encode and decode.
 */
package com.renvonex.app.data

import kotlinx.serialization.Serializable

@Serializable data class PonerCodigo(val titulo: String, val cuerpo: String, val boton: String)
