package com.renvonex.app.ui.screens.deals

import com.renvonex.app.data.model.TaxRegime

/**
 * Datos que imprime el comprobante.
 */
data class ReceiptData(
    val shortId: String,
    val fullId: String,
    val serviceDescription: String,
    val amount: Double,
    val dateLabel: String,
    val location: String?,
    val providerName: String,
    val providerCedula: String?,
    val providerRegime: TaxRegime?,
    val clientName: String,
    val avisoLegal: String,
    )
