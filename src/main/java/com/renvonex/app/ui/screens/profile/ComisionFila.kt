/*
 * Decodes a row whose optional app_fee_percent field becomes a nullable Double, null when the key
 * is absent.
 */
package com.renvonex.app.ui.screens.profile

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.renvonex.app.ui.screens.profile.comisionDeMiCuenta.<anonymous>.Fila")
private data class ComisionFila(
    @SerialName("app_fee_percent") val appFeePercent: Double? = null,
)
