/*
 * Builds the app's Material 3 theme from the brand tokens and exposes those tokens under the names
 * the matching and auth screens read. Every value here is a getter that reads theme.ColorTokens,
 * AppShapes or AppBrushes on each access, so each value follows its source object. MatchColors,
 * MatchShapes and MatchBrushes group the same tokens by use, and AppTheme is the only composable.
 */
package app.ui.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import theme.AppBrushes
import theme.AppShapes

// The app theme and the theme names of the matching and auth screens; values come from the
// theme package (theme.ColorTokens, theme.AppShapes, theme.AppBrushes).

typealias ColorTokens = theme.ColorTokens

/** Material 3 theme of the app: the brand colours on the light or dark scheme. */
@Composable
fun AppTheme(darkTheme: Boolean, content: @Composable () -> Unit) {
    // The dark scheme takes the on-dark accent and alert tokens and leaves onPrimary at its
    // default, while the light scheme also sets onPrimary; every slot not named here keeps the
    // scheme's default.
    val colors = if (darkTheme) {
        darkColorScheme(
            primary = theme.ColorTokens.accentOnDark,
            secondary = theme.ColorTokens.secondary,
            tertiary = theme.ColorTokens.tertiary,
            error = theme.ColorTokens.alertOnDark,
        )
    } else {
        lightColorScheme(
            primary = theme.ColorTokens.accent,
            onPrimary = theme.ColorTokens.onAccent,
            secondary = theme.ColorTokens.secondary,
            tertiary = theme.ColorTokens.tertiary,
            error = theme.ColorTokens.alert,
        )
    }
    MaterialTheme(colorScheme = colors, content = content)
}

val BrandPrimary: Color get() = theme.ColorTokens.primary
val BrandSecondary: Color get() = theme.ColorTokens.secondary
val BrandAccent: Color get() = theme.ColorTokens.accent
val BrandHighlight: Color get() = theme.ColorTokens.highlight
val BrandGradient: Brush get() = AppBrushes.primaryGradient
val AvailableDotLight: Color get() = theme.ColorTokens.success
val AvailableDotDark: Color get() = theme.ColorTokens.successOnDark
val PillShape: RoundedCornerShape get() = AppShapes.pill
val ChipShape: RoundedCornerShape get() = AppShapes.chip

/** Colours of the match tiers. */
object MatchColors {
    /**
     * The strong tier has a light and a dark colour, and nothing here picks between them, so each
     * caller chooses by theme.
     */
    val strong: Color get() = theme.ColorTokens.success
    val strongDark: Color get() = theme.ColorTokens.successOnDark
    val good: Color get() = theme.ColorTokens.secondary
    val tip: Color get() = theme.ColorTokens.highlight
    val accent: Color get() = theme.ColorTokens.accent
}

object MatchShapes {
    val pill: RoundedCornerShape get() = AppShapes.pill
}

object MatchBrushes {
    val action: Brush get() = AppBrushes.primaryGradient
}
