/*
 * Serializable record of three strings, encoded by kotlinx.serialization under these property
 * names.
 */
package com.renvonex.app.data

import kotlinx.serialization.Serializable

@Serializable data class Franja(val titulo: String, val nivel: String, val sub: String)
