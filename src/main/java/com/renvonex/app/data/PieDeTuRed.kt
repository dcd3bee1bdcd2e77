/*
 * Wraps one optional text value that kotlinx.serialization can encode and decode.
 */
package com.renvonex.app.data

import kotlinx.serialization.Serializable

@Serializable
data class PieDeTuRed(val texto: String?)
