/*
 * Decodes a row whose balance_disponible key fills the Int property disponible; the key is
 * required because it has no default.
 */
package com.renvonex.app.ui.screens.solicitudes

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.renvonex.app.ui.screens.solicitudes.SolicitudProcessViewModel.loadInternal.<anonymous>.WRow")
data class WRow(@SerialName("balance_disponible") val disponible: Int)
