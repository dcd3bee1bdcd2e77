// Short names of androidx.compose.ui.text.style (package r3) joined to the real library classes.
package r3

import androidx.compose.ui.text.style.TextAlign

// ui-text TextAlign.box-impl: a TextAlign from its Int value (Left = 1 ... End = 6)
fun k(value: Int): TextAlign = when (value) {
    1 -> TextAlign.Left
    2 -> TextAlign.Right
    3 -> TextAlign.Center
    4 -> TextAlign.Justify
    5 -> TextAlign.Start
    6 -> TextAlign.End
    else -> throw IllegalArgumentException("TextAlign($value)")
}

// ui-text TextAlign.box-impl as Java calls it: the boxed TextAlign object (k's value is unboxed on the JVM)
fun kBoxed(value: Int): TextAlign? = k(value)

// ui-text TextForegroundStyle.Unspecified: R8 made the object's instance the static field a (drawing's "unspecified" foreground)
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
internal object n_2 { val a: androidx.compose.ui.text.style.TextForegroundStyle get() = androidx.compose.ui.text.style.TextForegroundStyle.Unspecified }
