/*
 * Serializable record that carries only an id, as a string.
 */
package com.renvonex.app.viewmodel

import kotlinx.serialization.Serializable

@Serializable
data class CreatedDeal(val id: String)
