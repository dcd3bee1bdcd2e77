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

typealias ReceiptItem = androidx.compose.material3.TabPosition // material3 TabPosition (tabPositions[index] for the tab indicator)

// ---- types ----
typealias e1 = androidx.compose.material3.ColorScheme // material3 ColorScheme
typealias ColorScheme = androidx.compose.material3.ColorScheme // material3 ColorScheme (readable name)
typealias wb_2 = androidx.compose.material3.Typography // material3 Typography
typealias o9_2 = androidx.compose.material3.SnackbarHostState // material3 SnackbarHostState
typealias o8_2 = androidx.compose.material3.SheetValue // material3 SheetValue
typealias SheetValue = androidx.compose.material3.SheetValue // material3 SheetValue (readable name)
typealias n8_2 = androidx.compose.material3.SheetState // material3 SheetState
typealias SheetStateHolder = androidx.compose.material3.SheetState // material3 SheetState (readable name)
typealias b0_2 = androidx.compose.material3.ButtonColors // material3 ButtonColors
typealias rb_2 = androidx.compose.material3.TooltipState // material3 TooltipState
typealias d3_2 = androidx.compose.material3.DatePickerState // material3 DatePickerState

// ---- ColorScheme fields (R8 names follow the constructor's order; read as the packed Color long) ----
val e1.n: Long get() = background.value.toLong() // material3 ColorScheme.background
val e1.o: Long get() = onBackground.value.toLong() // material3 ColorScheme.onBackground
val e1.q: Long get() = onSurface.value.toLong() // material3 ColorScheme.onSurface
val e1.r: Long get() = surfaceVariant.value.toLong() // material3 ColorScheme.surfaceVariant
val e1.s: Long get() = onSurfaceVariant.value.toLong() // material3 ColorScheme.onSurfaceVariant
val e1.w: Long get() = error.value.toLong() // material3 ColorScheme.error

// ---- Typography fields (R8 names follow the constructor's order) ----
val wb_2.e: TextStyle get() = headlineMedium // material3 Typography.headlineMedium
val wb_2.h: TextStyle get() = titleMedium // material3 Typography.titleMedium
val wb_2.j: TextStyle get() = bodyLarge // material3 Typography.bodyLarge
val wb_2.k: TextStyle get() = bodyMedium // material3 Typography.bodyMedium
val wb_2.o: TextStyle get() = labelSmall // material3 Typography.labelSmall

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

// material3 Text(String, ...) under its readable name, for composable code
@Composable
fun Text(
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

// material3 ColorScheme getter b(), read by the restored login screen as the muted text colour (with 0.5/0.6 alpha)
fun e1.b(): Long = onBackground.value.toLong() // material3 ColorScheme.onBackground

// material3's snackbar host animation (FadeInFadeOutWithScale, internal to the library; its per-snackbar body is merged
// into deals' DealsLambda as kind 6): l9_2 is the snackbar shown (SnackbarData, as g1.l9_2); f4 the host's
// FadeInFadeOutState (a: the current snackbar, b: the animated items, c: the scope to recompose); e4 one animated
// item (a: its snackbar). Smallest equivalents of the library's internal classes.
typealias l9_2 = androidx.compose.material3.SnackbarData
class f4 {
    @JvmField var a: l9_2? = null
    @JvmField val b: MutableList<e4> = mutableListOf()
    @JvmField var c: androidx.compose.runtime.RecomposeScope? = null
}
class e4(@JvmField val a: l9_2?)

// app.tasks.w1_2 is g1.w1_2: material3 DatePickerColors (ChatComposables5's TextColumn picks its year
// colours g/i/j = yearContentColor/currentYearContentColor/selectedYearContentColor)
typealias w1_2 = androidx.compose.material3.DatePickerColors // material3 DatePickerColors
// app.tasks.e8_2: material3 Shapes (ActionDispatcher3 kind 24 reads LocalShapes through ShapesKt `g8_2` and casts
// it here; g8_2 itself, ShapesKt's internal fromToken, is not handed on)
typealias e8_2 = androidx.compose.material3.Shapes // material3 Shapes

// material3 ShapesKt: field a = LocalShapes (ActionDispatcher3 kind 24 reads it through currentValueOf and casts it to
// e8_2 Shapes), a(shapes, token) = its internal fromToken (the result is the shape whose outline is created)
object g8_2 {
    @JvmField val a = androidx.compose.material3.LocalShapes // material3 LocalShapes
    @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
    @JvmStatic fun a(shapes: e8_2, token: androidx.compose.material3.tokens.ShapeKeyTokens): androidx.compose.ui.graphics.Shape =
        shapes.fromToken(token) // material3 Shapes.fromToken
}
