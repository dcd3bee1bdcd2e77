package palette

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

// Theme names of the home and fiscal-profile screens; they read the theme package.

typealias ColorTokens = theme.ColorTokens

val Accent: Color get() = theme.ColorTokens.accent
val AccentColor: Color get() = theme.ColorTokens.accent
val PrimaryColor: Color get() = theme.ColorTokens.primary
val Danger: Color get() = theme.ColorTokens.alert
val AccentBrush: Brush get() = theme.AppBrushes.accentGradient
