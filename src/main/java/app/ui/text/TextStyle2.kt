/*
 * Holds a text style made of a color, an optional font size and an optional weight; equality and
 * hashing use only these three.
 */
package app.ui.text

import appearance.ColorProvider
import app.ui.login.TextUnit

class TextStyle2(
    val color: ColorProvider = TextDefaults.color,
    val fontSize: TextUnit? = null,
    val fontWeight: FontWeight? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextStyle2) return false
        if (color != other.color) return false
        if (fontSize != other.fontSize) return false
        if (fontWeight != other.fontWeight) return false
        return true
    }

    override fun hashCode(): Int {
        val result = color.hashCode() * 31
        // A null font size adds 0; otherwise its value's hash is added.
        val withSize = (result + (if (fontSize != null) fontSize.value.hashCode() else 0)) * 31
        // 923521 = 31^4: the four attributes that are always null hash to 0
        return (withSize + (if (fontWeight != null) fontWeight.weight.hashCode() else 0)) * 923521
    }

    override fun toString(): String {
        // The four attributes this class does not keep always print as null.
        return "TextStyle(color=$color, fontSize=$fontSize, fontWeight=$fontWeight, " + "fontStyle=null, textDecoration=null, textAlign=null, fontFamily=null)"
    }
}
