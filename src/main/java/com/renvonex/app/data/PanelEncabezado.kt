/*
 * Groups three required strings, sup, titulo and sub, into one serializable value.
 */
package com.renvonex.app.data

import kotlinx.serialization.Serializable

@Serializable
data class PanelEncabezado(val sup: String, val titulo: String, val sub: String)
