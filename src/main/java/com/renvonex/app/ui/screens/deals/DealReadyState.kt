/*
 * A `DealUiState` variant that wraps the loaded `ReceiptData`.
 */
package com.renvonex.app.ui.screens.deals

data class DealReadyState(val data: ReceiptData) : DealUiState
