package com.renvonex.app.ui.screens.chat

import androidx.compose.ui.graphics.Color
import theme.AccentColor

// The chat's accent (spinners, the wave's dot) is the theme accent, as ChatScreen uses it.
val ChatAccentColor: Color get() = AccentColor
