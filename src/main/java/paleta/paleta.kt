package paleta

import androidx.compose.ui.graphics.Color

// Theme names of the chat and home screens; they read the theme packages.

typealias Colores = tema.Colores

val colorDeAcento: Color get() = theme.ColorTokens.accent
