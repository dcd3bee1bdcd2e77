/*
 * Serializable wrapper around one string id, with a fixed serial name.
 */
package com.renvonex.app.ui.screens.chat

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.renvonex.app.ui.screens.chat.TransporteDeCalificaciones.Id")
data class Id(val id: String)
