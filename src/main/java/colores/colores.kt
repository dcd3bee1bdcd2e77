package colores

import androidx.compose.ui.graphics.Color

// Theme names of the network screens; they read the theme package.

typealias ColorTokens = theme.ColorTokens

val Morado: Color get() = theme.ColorTokens.tertiary
val ColorActivo: Color get() = theme.ColorTokens.activo
