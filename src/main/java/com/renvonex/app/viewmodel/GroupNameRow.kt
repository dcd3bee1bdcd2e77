/*
 * Decoded group row holding a name and its created_by value, both optional.
 */
package com.renvonex.app.viewmodel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class GroupNameRow(val name: String? = null, @SerialName("created_by") val createdBy: String? = null)
