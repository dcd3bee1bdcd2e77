package tema

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import theme.AppBrushes
import theme.AppShapes

// The Spanish names of the theme. Every value is read from theme.ColorTokens, theme.AppShapes
// and theme.AppBrushes (the one place for the values).

typealias ColorTokens = theme.ColorTokens

/** Colour roles of the armado, fiscal-profile and network screens. */
object Colores {
    val Principal: Color get() = theme.ColorTokens.primary
    @get:JvmName("getPrincipalColor") val principal: Color get() = Principal
    val Acento: Color get() = theme.ColorTokens.accent
    val Marcado: Color get() = theme.ColorTokens.accent
    val Error: Color get() = theme.ColorTokens.alert
    val textoBoton: Color get() = theme.ColorTokens.accent
    val fondoDelBoton: Color get() = theme.ColorTokens.accent
    val borde: Color get() = theme.ColorTokens.muted
}

val Acento: Color get() = theme.ColorTokens.accent
@get:JvmName("getColorAcentoLower") val colorAcento: Color get() = theme.ColorTokens.accent
val ColorAcento: Color get() = theme.ColorTokens.accent
val ColorDeAcento: Color get() = theme.ColorTokens.accent
val ColorDeBoton: Color get() = theme.ColorTokens.accent
val ColorMarca: Color get() = theme.ColorTokens.primary
val Marca: Color get() = theme.ColorTokens.primary
val ColorPrimario: Color get() = theme.ColorTokens.primary
val Primario: Color get() = theme.ColorTokens.primary
val ColorPrincipal: Color get() = theme.ColorTokens.primary
@get:JvmName("getColorPrincipalLower") val colorPrincipal: Color get() = theme.ColorTokens.primary
val ColorPropio: Color get() = theme.ColorTokens.primary
val MandadoColor: Color get() = theme.ColorTokens.primary
val ColorSecundario: Color get() = theme.ColorTokens.secondary
val Secundario: Color get() = theme.ColorTokens.secondary
val ColorDelAvatar: Color get() = theme.ColorTokens.avatarTint
val ColorTerciario: Color get() = theme.ColorTokens.tertiary
val Terciario: Color get() = theme.ColorTokens.tertiary
val Resalte: Color get() = theme.ColorTokens.highlight
val ColorResaltado: Color get() = theme.ColorTokens.highlight
val ColorAviso: Color get() = theme.ColorTokens.warning
val Neutro: Color get() = theme.ColorTokens.muted
val ColorDeBorde: Color get() = theme.ColorTokens.muted

val FormaBoton: RoundedCornerShape get() = AppShapes.buttonShape

val DegradadoPrincipal: Brush get() = AppBrushes.primaryGradient
val DegradadoOfrezco: Brush get() = AppBrushes.primaryGradient
val DegradadoBusco: Brush get() = AppBrushes.searchGradient

/** Colours of a tinted card: its background, border, texts, accent, dot fill and icon circle. */
class ColoresDeTarjeta(
    val fondo: Color,
    val borde: Color,
    val texto: Color,
    val tenue: Color,
    val acento: Color,
    val relleno: Color,
    val circulo: Color,
)

/** A card tinted with [tono] (its light-theme colour) or [tonoOscuro] (dark theme). */
@Composable
internal fun coloresDeTarjeta(tono: Color, tonoOscuro: Color): ColoresDeTarjeta {
    val dark = isSystemInDarkTheme()
    val base = if (dark) tonoOscuro else tono
    return ColoresDeTarjeta(
        fondo = base.copy(alpha = if (dark) 0.16f else 0.08f),
        borde = base.copy(alpha = 0.3f),
        texto = if (dark) theme.ColorTokens.textOnDark else theme.ColorTokens.text,
        tenue = if (dark) theme.ColorTokens.mutedOnDark else theme.ColorTokens.muted,
        acento = base,
        relleno = base,
        circulo = base.copy(alpha = 0.15f),
    )
}

/** Network (red) card colours, tinted with the accent. */
@Composable
fun coloresDeRed(): ColoresDeTarjeta = coloresDeTarjeta(theme.ColorTokens.accent, theme.ColorTokens.accentOnDark)

/** Same as [coloresDeRed]. */
@Composable
fun coloresRed(): ColoresDeTarjeta = coloresDeRed()

/** Ambassador card colours, tinted with the primary colour. */
@Composable
fun coloresDelEmbajador(): ColoresDeTarjeta = coloresDeTarjeta(theme.ColorTokens.primary, theme.ColorTokens.accentOnDark)

/** A round avatar of [size] dp for the person [userId], tinted with the avatar colour, showing [content] centred. */
@Composable
fun AvatarDePersona(userId: String?, size: Int, content: @Composable () -> Unit) {
    Box(
        modifier = Modifier
            .size(size.dp)
            .clip(CircleShape)
            .background(theme.ColorTokens.avatarTint.copy(alpha = 0.15f)),
        contentAlignment = Alignment.Center,
    ) {
        content()
    }
}
