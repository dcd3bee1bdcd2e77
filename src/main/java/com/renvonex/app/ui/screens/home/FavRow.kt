/*
 * Maps one row's service_id key to a nullable service identifier.
 */
package com.renvonex.app.ui.screens.home

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FavRow(@SerialName("service_id") val serviceId: String? = null)
