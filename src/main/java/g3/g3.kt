// Short names of androidx.compose.ui.text (package g3) joined to the real library classes.
// A TextRange travels as its packed Long (start in the high 32 bits, end in the low 32 bits), as in the compiled form.
package g3

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextRange

typealias p0_2 = androidx.compose.ui.text.TextRange // ui-text TextRange
typealias h0_2 = androidx.compose.ui.text.SpanStyle // ui-text SpanStyle

private fun unpack(packed: Long): TextRange = TextRange((packed shr 32).toInt(), packed.toInt())

// ui-text TextRange static members on packed values
fun TextRange.Companion.b(a: Long, b: Long): Boolean = a == b // ui-text TextRange.equals-impl0
fun TextRange.Companion.c(packed: Long): Boolean = unpack(packed).collapsed // ui-text TextRange.collapsed
fun TextRange.Companion.d(packed: Long): Int = unpack(packed).length // ui-text TextRange.length
fun TextRange.Companion.e(packed: Long): Int = unpack(packed).max // ui-text TextRange.max
fun TextRange.Companion.f(packed: Long): Int = unpack(packed).min // ui-text TextRange.min

// ui-text SpanStyle(color, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings,
// letterSpacing, baselineShift, textGeometricTransform, localeList, background, textDecoration, shadow) with its
// default mask; the restored call leaves every parameter at its default (mask 0xFFFF)
fun h0_2(
    color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, fontSynthesis: Any?, fontFamily: Any?,
    fontFeatureSettings: String?, letterSpacing: Long, baselineShift: Any?, textGeometricTransform: Any?,
    localeList: Any?, background: Long, textDecoration: Any?, shadow: Any?, mask: Int,
): SpanStyle {
    require(mask and 0x3FFF == 0x3FFF) { "SpanStyle: only the all-defaults form is supported here" }
    return SpanStyle()
}

// ui-text TextRange packed value (field a)
val TextRange.a: Long get() = (start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL)


// ui-text TextRange.box-impl: the restored code boxes a selection it read unboxed; read here as a TextRange already
fun p0_2(range: TextRange): TextRange = range
fun TextRange.Companion.c(range: TextRange): Boolean = range.collapsed // ui-text TextRange.collapsed (boxed form)

typealias e_2 = androidx.compose.ui.text.AnnotatedString.Builder // ui-text AnnotatedString.Builder
typealias f_2 = androidx.compose.ui.text.AnnotatedString.Range<*> // ui-text AnnotatedString.Range

// ---- AnnotatedString.Builder members (chat ComposeBranchLambda's header line) ----
fun e_2.d(style: androidx.compose.ui.text.SpanStyle): Int = pushStyle(style) // ui-text AnnotatedString.Builder.pushStyle
fun e_2.b(text: String) = append(text) // ui-text AnnotatedString.Builder.append(String)
fun e_2.c(index: Int) = pop(index) // ui-text AnnotatedString.Builder.pop(index)
fun e_2.e(): androidx.compose.ui.text.AnnotatedString = toAnnotatedString() // ui-text AnnotatedString.Builder.toAnnotatedString

@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
internal typealias r_2 = androidx.compose.ui.text.ParagraphInfo // ui-text ParagraphInfo (MultiParagraph's paragraphInfoList entries)
