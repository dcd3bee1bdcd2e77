// Short package app.tasks holds, besides project files, the short names of androidx.compose.material3
// (the same R8-shortened classes as package g1: app.tasks.ib_2 is g1.ib_2, ...). The Java classes beside
// this file are the static holders that restored call sites call with an explicit Composer.
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.tasks

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.fromToken // material3 internal Shapes.fromToken, for g8_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

// ---- types ----
typealias e1 = androidx.compose.material3.ColorScheme // material3 ColorScheme
typealias ColorScheme = androidx.compose.material3.ColorScheme // material3 ColorScheme (readable name)

// ---- ColorScheme fields (R8 names follow the constructor's order; read as the packed Color long) ----
val e1.n: Long get() = background.value.toLong() // material3 ColorScheme.background
val e1.o: Long get() = onBackground.value.toLong() // material3 ColorScheme.onBackground
val e1.q: Long get() = onSurface.value.toLong() // material3 ColorScheme.onSurface
val e1.r: Long get() = surfaceVariant.value.toLong() // material3 ColorScheme.surfaceVariant
val e1.s: Long get() = onSurfaceVariant.value.toLong() // material3 ColorScheme.onSurfaceVariant
val e1.w: Long get() = error.value.toLong() // material3 ColorScheme.error

// ---- material3 TextKt (short name app.tasks.ib_2; the same class as g1.ib_2) ----
object ib_2 {
    // material3 Text(String, ...) in the restored explicit-Composer form, as g1.ib_2.b
    @JvmStatic
    @JvmName("b") // the JVM name Java's restored calls use (value-class parameters mangle it otherwise)
    fun b(
        text: String?, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?,
        fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?,
        textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: Any?, style: TextStyle?, composer: Composer?, changed: Int, changed1: Int, defaults: Int,
    ) = g1.ib_2.b(
        text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults
    )

    // material3 Text(String, ...) called from composable code with named arguments
    @Composable
    @JvmName("bComposable")
    fun b(
        text: String,
        modifier: Modifier = Modifier,
        color: Color = Color.Unspecified,
        fontSize: TextUnit = TextUnit.Unspecified,
        fontStyle: FontStyle? = null,
        fontWeight: FontWeight? = null,
        fontFamily: FontFamily? = null,
        letterSpacing: TextUnit = TextUnit.Unspecified,
        textDecoration: TextDecoration? = null,
        textAlign: TextAlign? = null,
        lineHeight: TextUnit = TextUnit.Unspecified,
        overflow: TextOverflow = TextOverflow.Clip,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        minLines: Int = 1,
        onTextLayout: ((TextLayoutResult) -> Unit)? = null,
        style: TextStyle = LocalTextStyle.current,
    ) = androidx.compose.material3.Text(
        text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style
    )

    // material3 ProvideTextStyle(value, content), as g1.ib_2.a
    @JvmStatic
    fun a(value: TextStyle?, content: Any?, composer: Composer?, changed: Int) = g1.ib_2.a(value, content, composer, changed)
}

// material3 ColorScheme getter b(), read by the restored login screen as the muted text colour (with 0.5/0.6 alpha)
fun e1.b(): Long = onBackground.value.toLong() // material3 ColorScheme.onBackground

// material3's snackbar host animation (FadeInFadeOutWithScale, internal to the library; its per-snackbar body is merged
// into deals' DealsLambda as kind 6): f4 is the host's
// FadeInFadeOutState (a: the current snackbar, b: the animated items, c: the scope to recompose); e4 one animated
// item (a: its snackbar, a SnackbarData). Smallest equivalents of the library's internal classes.
class f4 {
    @JvmField var a: androidx.compose.material3.SnackbarData? = null
    @JvmField val b: MutableList<e4> = mutableListOf()
    @JvmField var c: androidx.compose.runtime.RecomposeScope? = null
}
class e4(@JvmField val a: androidx.compose.material3.SnackbarData?)

// material3 ShapesKt: field a = LocalShapes (ActionDispatcher3 kind 24 reads it through currentValueOf and casts it to
// Shapes), a(shapes, token) = its internal fromToken (the result is the shape whose outline is created)
object g8_2 {
    @JvmField val a = androidx.compose.material3.LocalShapes // material3 LocalShapes
    @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
    @JvmStatic fun a(shapes: androidx.compose.material3.Shapes, token: androidx.compose.material3.tokens.ShapeKeyTokens): androidx.compose.ui.graphics.Shape =
        shapes.fromToken(token) // material3 Shapes.fromToken
}
