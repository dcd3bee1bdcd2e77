package com.renvonex.app.ui.screens.profile

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Cobertura de cantones: cantón, lista `coverage_cantons` y bandera `is_remote`.
 */
@Serializable
data class CantonCoverageFilter(
    val canton: String? = null,
    @SerialName("coverage_cantons") val coverage: List<String>? = null,
    @SerialName("is_remote") val isRemote: Boolean? = null,
)
