/*
 * Serializable holder for one list of label strings, kept in order.
 */
package com.renvonex.app.data

import kotlinx.serialization.Serializable

@Serializable
data class EtiquetasDelGrafico(val etiquetas: List<String>)
