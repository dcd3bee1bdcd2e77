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
    val location: String? = null,
    val providerName: String,
    val providerCedula: String?,
    val providerRegime: TaxRegime?,
    val clientName: String,
    val avisoLegal: String,
) {
    /** The PDF and the preview read the full deal id as [id]. */
    val id: String get() = fullId

    /** The preview and the PDF read the fiscal notice as [legalNotice]. */
    val legalNotice: String get() = avisoLegal
}
