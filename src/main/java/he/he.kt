// Short names that the restored code uses for kotlin.text (package he): StringsKt facade members.
@file:Suppress("unused")

package he

/** kotlin.text StringsKt facade (StringsKt__StringsKt part) */
object p_2 {
    /** kotlin.text String.take(n) (arguments reordered: n, text) */
    @JvmStatic fun h1(n: Int, text: String): String = text.take(n)
}
