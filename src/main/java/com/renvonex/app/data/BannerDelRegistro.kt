/*
 * Holds a banner's two required texts, titulo and sub, as a serializable value.
 */
package com.renvonex.app.data

import kotlinx.serialization.Serializable

/**
 * With no defaults, kotlinx.serialization decoding fails if either field is missing.
 */
@Serializable
data class BannerDelRegistro(
    val titulo: String,
    val sub: String,
)
