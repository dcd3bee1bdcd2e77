package com.renvonex.app.ui.screens.deals

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Datos fiscales del prestador. */
@Serializable
internal data class ReceiptTaxInfo(
    @SerialName("provider_cedula") val providerCedula: String? = null,
    @SerialName("provider_regime") val providerRegime: String? = null,
    @SerialName("provider_name") val providerName: String? = null,
)
