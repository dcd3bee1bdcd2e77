package com.renvonex.app.ui.screens.deals

/**
 * UI state that holds the receipt data to render.
 */
data class Ready(val data: ReceiptData) : DealUiState
