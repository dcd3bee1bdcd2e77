/*
 * Serializable pair of strings; kotlinx.serialization generates its serializer from both
 * constructor properties.
 */
package com.renvonex.app.data

import kotlinx.serialization.Serializable

@Serializable
data class Ellos(val titulo: String, val sub: String)
