/*
 * Wraps one title string in a data class that kotlinx.serialization can encode.
 */
package com.renvonex.app.ui.screens.solicitudes

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Changing this serial name changes the name encoded data uses for this class.
 */
@Serializable
@SerialName("com.renvonex.app.ui.screens.solicitudes.SolicitudApplicationsScreen.load.<anonymous>.TitleRow")
data class TitleRow(val title: String)
