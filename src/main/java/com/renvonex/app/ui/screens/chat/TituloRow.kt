/*
 * Holds a serializable title that decodes as an empty string when the field is missing.
 */
package com.renvonex.app.ui.screens.chat

import kotlinx.serialization.Serializable

@Serializable
internal data class TituloRow(val title: String = "")
