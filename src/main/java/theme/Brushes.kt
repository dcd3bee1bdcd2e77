package theme

import androidx.compose.ui.graphics.Brush

/**
 * The app's gradients, built from ColorTokens. Each gradient is written once here; the other
 * brush names of the theme packages read these.
 */
object AppBrushes {
    /** Brand gradient: primary (orange) to accent (raspberry). */
    val primaryGradient: Brush = Brush.horizontalGradient(listOf(ColorTokens.primary, ColorTokens.accent))
    val primary: Brush get() = primaryGradient
    val primaryBrush: Brush get() = primaryGradient

    /** Accent gradient: accent to primary. */
    val accentGradient: Brush = Brush.horizontalGradient(listOf(ColorTokens.accent, ColorTokens.primary))

    /** Search gradient: secondary (blue) to tertiary (violet). */
    val searchGradient: Brush = Brush.horizontalGradient(listOf(ColorTokens.secondary, ColorTokens.tertiary))

    /** Celebration banner: star gold, primary, accent. */
    val celebration: Brush = Brush.linearGradient(listOf(ColorTokens.star, ColorTokens.primary, ColorTokens.accent))
}

object CamaronGradients {
    val Primary: Brush get() = AppBrushes.primaryGradient
}

object AppGradients {
    val Primary: Brush get() = AppBrushes.primaryGradient
}

object Brushes {
    val badgeGradient: Brush get() = AppBrushes.accentGradient
}

val PrimaryGradient: Brush get() = AppBrushes.primaryGradient
val BrandGradient: Brush get() = AppBrushes.primaryGradient
val DegradadoMarca: Brush get() = AppBrushes.primaryGradient
val degradadoBoton: Brush get() = AppBrushes.primaryGradient
val AccentGradient: Brush get() = AppBrushes.accentGradient
