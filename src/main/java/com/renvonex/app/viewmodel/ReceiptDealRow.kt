package com.renvonex.app.viewmodel

/**
 * iAmProvider is per row, so one list can mix both roles.
 */
data class ReceiptDealRow(val id: String, val description: String?, val price: Double, val iAmProvider: Boolean) {
    /** The deal's id, as the tax dashboard's receipt rows read it. */
    val dealId: String get() = id
}
