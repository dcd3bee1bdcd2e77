/*
 * Pairs a status label with its color; being a data class, it is compared by value.
 */
package com.renvonex.app.ui.screens.deals

import androidx.compose.ui.graphics.Color

data class DealStatusUI(val label: String, val color: Color)
