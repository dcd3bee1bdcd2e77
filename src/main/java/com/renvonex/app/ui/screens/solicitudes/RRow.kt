/*
 * Decodes a row that carries only a string id, which is required because it has no default.
 */
package com.renvonex.app.ui.screens.solicitudes

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.renvonex.app.ui.screens.solicitudes.SolicitudProcessViewModel.loadInternal.<anonymous>.RRow")
data class RRow(val id: String)
