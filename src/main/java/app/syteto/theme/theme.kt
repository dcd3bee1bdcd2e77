package app.syteto.theme

import androidx.compose.ui.graphics.Color

// Brand names of the errand (syteto) screens; they read the theme package.

val MarcaPrimario: Color get() = theme.ColorTokens.primary
val MarcaSecundario: Color get() = theme.ColorTokens.accent
val MarcaEnlace: Color get() = theme.ColorTokens.secondary
