package com.renvonex.app.ui.theme

import androidx.compose.ui.graphics.Color

// Theme names of the chat and red screens; they read the theme package.

typealias ColorTokens = theme.ColorTokens
typealias Palette = theme.Palette

val renvonexAccent: Color get() = theme.ColorTokens.accent
val renvonexRed: Color get() = theme.ColorTokens.alert
