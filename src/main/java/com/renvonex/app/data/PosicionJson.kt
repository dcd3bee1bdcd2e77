/*
 * Models a position payload for kotlinx.serialization in which every field is nullable and
 * defaults to null, so missing keys still decode.
 */
package com.renvonex.app.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * precisionM is read from and written to the key precision_m, and the other properties use their
 * own names as keys.
 */
@Serializable data class PosicionJson(
    val lat: Double? = null, val lng: Double? = null,
    @SerialName("precision_m") val precisionM: Double? = null,
    val rumbo: Double? = null)
