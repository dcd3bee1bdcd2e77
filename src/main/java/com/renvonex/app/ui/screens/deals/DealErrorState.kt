/*
 * A `DealUiState` variant that carries only an error message.
 */
package com.renvonex.app.ui.screens.deals

data class DealErrorState(val message: String) : DealUiState
