package com.renvonex.app.ui.screens.deals

/**
 * Load state of the deal receipt screen: loading, failed with a message ([DealErrorState]) or
 * ready with the receipt data ([DealReadyState]).
 */
sealed interface DealUiState

/** Shown while the receipt is being loaded. */
data object DealReceiptLoading : DealUiState
