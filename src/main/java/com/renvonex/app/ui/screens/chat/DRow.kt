/*
 * Holds a serializable id with a superseded flag that stays null when the field is absent.
 */
package com.renvonex.app.ui.screens.chat

import kotlinx.serialization.Serializable

@Serializable
internal data class DRow(val id: String, val superseded: Boolean? = null)
