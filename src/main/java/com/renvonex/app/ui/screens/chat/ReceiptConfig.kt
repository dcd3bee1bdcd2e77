package com.renvonex.app.ui.screens.chat

import androidx.compose.ui.graphics.Color

/**
 * The receipt's colours as `LoadingImagePlaceholder` reads them (its only caller); the pink is the one
 * `SinpeReceiptKt` draws the receipt with.
 */
object ReceiptConfig {
    val colorPink = Color(0xFFFF00A5)
}
