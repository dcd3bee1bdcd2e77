// Short names that the restored code uses for kotlin.text (package he): StringsKt facade members.
@file:Suppress("unused")

package he

/** kotlin.text StringsKt facade (StringsKt__StringsKt part) */
object p_2 {
    /** kotlin.text CharSequence.isBlank() */
    @JvmStatic fun C0(text: CharSequence): Boolean = text.isBlank()
    /** kotlin.text String.take(n) (arguments reordered: n, text) */
    @JvmStatic fun h1(n: Int, text: String): String = text.take(n)
    /** kotlin.text CharSequence.trim() */
    @JvmStatic fun j1(text: CharSequence): CharSequence = text.trim()
    /** kotlin.text String.removeSuffix(suffix) */
    @JvmStatic fun M0(text: String, suffix: CharSequence): String = text.removeSuffix(suffix)
    /** kotlin.text String.removePrefix(prefix) */
    @JvmStatic fun L0(text: String, prefix: CharSequence): String = text.removePrefix(prefix)
    /** kotlin.text CharSequence.firstOrNull() */
    @JvmStatic fun u0(text: CharSequence): Char? = text.firstOrNull()
    /** kotlin.text CharSequence.contains(other, ignoreCase) */
    @JvmStatic fun n0(text: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean = text.contains(other, ignoreCase)
}

/** kotlin.text StringsKt facade (StringsKt__StringsJVMKt part) */
object x_2 {
    /** kotlin.text String?.equals(other, ignoreCase) */
    @JvmStatic fun Z(text: String?, other: String?, ignoreCase: Boolean): Boolean = text.equals(other, ignoreCase)
    /** kotlin.text String.startsWith(prefix, ignoreCase) */
    @JvmStatic fun i0(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)
    /** kotlin.text String.endsWith(suffix, ignoreCase) */
    @JvmStatic fun Y(text: String, suffix: String, ignoreCase: Boolean): Boolean = text.endsWith(suffix, ignoreCase)
    /** kotlin.text String.replace(oldChar, newChar) */
    @JvmStatic fun e0(text: String, oldChar: Char, newChar: Char): String = text.replace(oldChar, newChar)
    /** kotlin.text String.toIntOrNull() (identified from its use: DealInputCallback kind 2 hands a typed amount on) */
    @JvmStatic fun k0(text: String): Int? = text.toIntOrNull()
}

/** kotlin.text StringsKt facade (StringNumberConversionsJVMKt part) */
object w_2 {
    /** kotlin.text String.toDoubleOrNull() */
    @JvmStatic fun U(text: String): Double? = text.toDoubleOrNull()
}
