package brand

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

// Brand names of the request screens; they read the theme package.

val BrandPrimary: Color get() = theme.ColorTokens.primary
val BrandGradient: Brush get() = theme.AppBrushes.primaryGradient
val ButtonShape: RoundedCornerShape get() = theme.AppShapes.buttonShape
