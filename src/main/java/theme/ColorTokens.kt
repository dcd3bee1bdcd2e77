package theme

import androidx.compose.ui.graphics.Color

/**
 * The app's colours. Every colour value of the theme is written once, in the private base
 * palette below; the named roles (and every other theme name in `theme`, `tema`, `app.theme`,
 * `app.ui.theme` and the other theme packages) read these roles.
 *
 * Base palette: text colours reach at least 4.5:1 on white (the light surfaces); the `*OnDark`
 * values are their light counterparts for dark surfaces.
 */
object ColorTokens {
    // ---- base palette (the one place for each value) ----
    private val orange = Color(0xFFC2410C)        // brand primary (camarón orange)
    private val raspberry = Color(0xFFC2255C)     // accent
    private val raspberryOnDark = Color(0xFFF783AC)
    private val blue = Color(0xFF1971C2)          // secondary, info, links, verification
    private val violet = Color(0xFF6741D9)        // tertiary, premium
    private val gold = Color(0xFF9C6500)          // highlight text (dark gold)
    private val starGold = Color(0xFFF59F00)      // rating stars (icons and fills, not text)
    private val green = Color(0xFF2B7A3B)         // success
    private val greenOnDark = Color(0xFF69DB7C)
    private val amber = Color(0xFFB45309)         // warning
    private val amberOnDark = Color(0xFFFFC078)
    private val red = Color(0xFFC92A2A)           // alert, danger, error
    private val redOnDark = Color(0xFFFF8787)
    private val ink = Color(0xFF212529)           // body text on light surfaces
    private val gray = Color(0xFF5F6770)          // secondary text, outlines
    private val inkOnDark = Color(0xFFF1F3F5)
    private val grayOnDark = Color(0xFFADB5BD)

    // ---- core roles ----
    val primary: Color get() = orange
    val secondary: Color get() = blue
    val tertiary: Color get() = violet
    val accent: Color get() = raspberry
    val accentOnDark: Color get() = raspberryOnDark
    val highlight: Color get() = gold
    val rating: Color get() = gold
    val star: Color get() = starGold
    val success: Color get() = green
    val successOnDark: Color get() = greenOnDark
    val warning: Color get() = amber
    val warningOnDark: Color get() = amberOnDark
    val alert: Color get() = red
    val alertOnDark: Color get() = redOnDark
    val premium: Color get() = violet
    val text: Color get() = ink
    val muted: Color get() = gray
    val textOnDark: Color get() = inkOnDark
    val mutedOnDark: Color get() = grayOnDark
    val onAccent: Color get() = Color.White

    // ---- named roles the screens use ----
    // Upper-case twins get their own JVM getter name (their plain names clash with the
    // lower-case ones on the JVM).
    @get:JvmName("getAccentToken") val Accent: Color get() = accent
    @get:JvmName("getPrimaryToken") val Primary: Color get() = primary
    @get:JvmName("getSecondaryToken") val Secondary: Color get() = secondary
    @get:JvmName("getWarningToken") val Warning: Color get() = warning
    @get:JvmName("getRatingToken") val Rating: Color get() = rating
    @get:JvmName("getAvailableToken") val Available: Color get() = available
    @get:JvmName("getGradientStartToken") val GradientStart: Color get() = gradientStart
    val acento: Color get() = accent
    val action: Color get() = accent
    val activo: Color get() = success
    val available: Color get() = success
    val AvailableDot: Color get() = success
    val avatarTint: Color get() = secondary
    val aviso: Color get() = warning
    val BadgeText: Color get() = accent
    val BlueDot: Color get() = secondary
    val buttonContainer: Color get() = accent
    val buttonText: Color get() = accent
    val chipText: Color get() = accent
    val danger: Color get() = alert
    val darkThemeColor: Color get() = accentOnDark
    val destacado: Color get() = accent
    val flagTint: Color get() = alert
    val gradientStart: Color get() = primary
    val GreenDot: Color get() = success
    val labelText: Color get() = text
    val lightThemeColor: Color get() = accent
    @get:JvmName("getPremiumToken") val Premium: Color get() = premium
    val remaining: Color get() = success
    val Resuelto: Color get() = success
    val rosa: Color get() = accent
    val services: Color get() = premium
    val speed: Color get() = highlight
    val spent: Color get() = warning
    val textoDeBoton: Color get() = accent
    val textSecondary: Color get() = muted
    val verification: Color get() = secondary
    val Verified: Color get() = verification

    // ---- Java callers read these two as static fields (packed colour values); hidden from
    // Kotlin, which uses the Color properties of the same names.
    @Deprecated("Java field access", level = DeprecationLevel.HIDDEN)
    @JvmField val accent: Long = raspberry.value.toLong()
    @Deprecated("Java field access", level = DeprecationLevel.HIDDEN)
    @JvmField val flagTint: Long = red.value.toLong()
}
