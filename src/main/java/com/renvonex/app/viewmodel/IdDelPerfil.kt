/*
 * Decoded row with one required id, so decoding fails when the id key is absent.
 */
package com.renvonex.app.viewmodel

import kotlinx.serialization.Serializable

@Serializable
internal data class IdDelPerfil(val id: String)
