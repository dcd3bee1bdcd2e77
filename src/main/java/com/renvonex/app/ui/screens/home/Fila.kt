/*
 * Serializable row with a single required id; decoding fails without it.
 */
package com.renvonex.app.ui.screens.home

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.renvonex.app.ui.screens.home.cargarIdentidadDelHome.<anonymous>.Fila")
data class Fila(val id: String)
