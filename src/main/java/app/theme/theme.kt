package app.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

// Theme names of the onboarding and armado screens; they read the theme package.

typealias ColorTokens = theme.ColorTokens
typealias AppShapes = theme.AppShapes

val PrimaryColor: Color get() = theme.ColorTokens.primary
val PrimaryGradient: Brush get() = theme.AppBrushes.primaryGradient
val FieldShape: RoundedCornerShape get() = theme.AppShapes.field
