package theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

// Colour names the screens use. Each reads a role of ColorTokens (the one place for the values).

val Accent: Color get() = ColorTokens.accent
val AccentColor: Color get() = ColorTokens.accent
@get:JvmName("getAccentColorLower") val accentColor: Color get() = ColorTokens.accent
val Acento: Color get() = ColorTokens.accent
val ColorAcento: Color get() = ColorTokens.accent
val COLOR_ACCENT: Color get() = ColorTokens.accent
val CamaronAcento: Color get() = ColorTokens.accent
val BrandAccent: Color get() = ColorTokens.accent
val SelectedColor: Color get() = ColorTokens.accent
val ColorAccion: Color get() = ColorTokens.accent
val ColorBoton: Color get() = ColorTokens.accent
val ButtonContainer: Color get() = ColorTokens.accent
val DealButton: Color get() = ColorTokens.accent
val ColorCalificar: Color get() = ColorTokens.accent
val ProposeColor: Color get() = ColorTokens.accent
val ColorCarga: Color get() = ColorTokens.accent
val LoadingIndicatorColor: Color get() = ColorTokens.accent
val H2ATextColor: Color get() = ColorTokens.accent
val RetryBackground: Color get() = ColorTokens.accent.copy(alpha = 0.12f)

val BrandPrimary: Color get() = ColorTokens.primary
val BrandColor: Color get() = ColorTokens.primary
val ColorPrincipal: Color get() = ColorTokens.primary
val ColorPrimario: Color get() = ColorTokens.primary
val ColorMarca: Color get() = ColorTokens.primary
val OrangeMain: Color get() = ColorTokens.primary
val ProviderColor: Color get() = ColorTokens.primary
val MascotCircleColor: Color get() = ColorTokens.primary
val BrandGradientStart: Color get() = ColorTokens.primary
val BrandGradientEnd: Color get() = ColorTokens.accent

val ColorSecundario: Color get() = ColorTokens.secondary
val InfoColor: Color get() = ColorTokens.secondary
val LinkColor: Color get() = ColorTokens.secondary
val VerifiedBlue: Color get() = ColorTokens.verification
val VerifiedTint: Color get() = ColorTokens.verification
val ClientColor: Color get() = ColorTokens.secondary
val CategoryColor: Color get() = ColorTokens.secondary
val ColorChip: Color get() = ColorTokens.secondary

val Morado: Color get() = ColorTokens.tertiary

val BrandHighlight: Color get() = ColorTokens.highlight
val AmarilloAcento: Color get() = ColorTokens.highlight
val RatingStar: Color get() = ColorTokens.rating
val StarColor: Color get() = ColorTokens.star
val StarTint: Color get() = ColorTokens.star

val ColorExito: Color get() = ColorTokens.success
val ColorExitoOscuro: Color get() = ColorTokens.successOnDark
val Success: Color get() = ColorTokens.success
val SuccessDark: Color get() = ColorTokens.successOnDark
val SuccessColor: Color get() = ColorTokens.success
val PositiveColor: Color get() = ColorTokens.success
val StepDoneColor: Color get() = ColorTokens.success
val CheckmarkColor: Color get() = ColorTokens.success
val ProposedAmount: Color get() = ColorTokens.success
val ColorBilletera: Color get() = ColorTokens.success

val ColorAmbar: Color get() = ColorTokens.warning
val Amber: Color get() = ColorTokens.warning
val ColorAviso: Color get() = ColorTokens.warning
val WarningColor: Color get() = ColorTokens.warning
val PendingButton: Color get() = ColorTokens.warning

val ColorAlerta: Color get() = ColorTokens.alert
val ColorAlertaOscuro: Color get() = ColorTokens.alertOnDark
val AlertColor: Color get() = ColorTokens.alert
val Danger: Color get() = ColorTokens.alert
val DangerDark: Color get() = ColorTokens.alertOnDark
val colorDanger: Color get() = ColorTokens.alert
val colorError: Color get() = ColorTokens.alert

val Outline: Color get() = ColorTokens.muted

val COLOR_TODAY: Color get() = ColorTokens.secondary

/** Success colour for the current light or dark theme. */
@Composable
fun successColor(): Color = if (isSystemInDarkTheme()) ColorTokens.successOnDark else ColorTokens.success

/** Text colour on success notices for the current theme. */
@Composable
fun successTextColor(): Color = successColor()

/** Warning colour for the current light or dark theme. */
@Composable
fun warningColor(): Color = if (isSystemInDarkTheme()) ColorTokens.warningOnDark else ColorTokens.warning

/** Text colour on warning notices for the current theme. */
@Composable
fun warningTextColor(): Color = warningColor()

/** Brand colour roles of the app screens (lower-case names, with the upper-case twins some read). */
object AppColors {
    val primary: Color get() = ColorTokens.primary
    val accent: Color get() = ColorTokens.accent
    @get:JvmName("getAccentToken") val Accent: Color get() = accent
    val Secondary: Color get() = ColorTokens.secondary
    val secondaryAccent: Color get() = ColorTokens.primary
    val highlight: Color get() = ColorTokens.highlight
    val success: Color get() = ColorTokens.success
    val confirmationTint: Color get() = ColorTokens.success
    val available: Color get() = ColorTokens.available
    val progress: Color get() = ColorTokens.accent
    val category: Color get() = ColorTokens.secondary
}

/** Colours of the chat and deal lists. */
object CamaronColors {
    val Accent: Color get() = ColorTokens.accent
    val AccentSoft: Color get() = ColorTokens.primary
    val Highlight: Color get() = ColorTokens.highlight
    val InProgress: Color get() = ColorTokens.secondary
    val Ongoing: Color get() = ColorTokens.secondary
    val Link: Color get() = ColorTokens.secondary
    val Notice: Color get() = ColorTokens.warning
    val Success: Color get() = ColorTokens.success
}

/** Severity colours of notices. */
object CamaronColorRoles {
    val SEVERIDAD_ERROR: Color get() = ColorTokens.alert
    val SEVERIDAD_EXITO: Color get() = ColorTokens.success
    val ADVERTENCIA_CLARA: Color get() = ColorTokens.warning
    val ADVERTENCIA_OSCURA: Color get() = ColorTokens.warningOnDark
}

/** Short palette: the accent and the three main colours. */
object Palette {
    val accent: Color get() = ColorTokens.accent
    val primary: Color get() = ColorTokens.primary
    val secondary: Color get() = ColorTokens.secondary
    val tertiary: Color get() = ColorTokens.tertiary
}

typealias AppPalette = Palette

/** The two ends of the brand gradient. */
object GradientColors {
    val Start: Color get() = ColorTokens.gradientStart
    val End: Color get() = ColorTokens.accent
}

/** Colours of the network (red) notes: accent and the note box. */
class RedPalette(
    val accent: Color,
    val noteBackground: Color,
    val noteBorder: Color,
    val noteText: Color,
)

/** The network palette for the current light or dark theme. */
@Composable
fun redPalette(): RedPalette {
    val dark = isSystemInDarkTheme()
    val accent = if (dark) ColorTokens.accentOnDark else ColorTokens.accent
    return RedPalette(
        accent = accent,
        noteBackground = accent.copy(alpha = if (dark) 0.16f else 0.08f),
        noteBorder = accent.copy(alpha = 0.3f),
        noteText = if (dark) ColorTokens.textOnDark else ColorTokens.text,
    )
}

/** Network card colours (same palette as tema.coloresDeRed). */
@Composable
fun redColors(): tema.ColoresDeTarjeta = tema.coloresDeRed()

/** Text styles of the app. */
object AppText {
    val body: TextStyle = TextStyle(fontSize = 14.sp, lineHeight = 20.sp)
}

/** Defaults the theme hands out: the accent colour. */
object ThemeDefaults {
    val color: Color get() = ColorTokens.accent
}
