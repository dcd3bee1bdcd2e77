package com.renvonex.app.ui.screens.chat

import androidx.compose.ui.graphics.Color

/**
 * The "Llegué" label's colour in the live-location bar (ChatActionButtons.arrivedTextButton, beside the error-coloured
 * "Detener"): the chat's fixed accent, the tint of the readable bar (ChatHeaderKt.compartiendoUbicacion).
 */
val ArrivedTextColor: Color get() = accentColor
