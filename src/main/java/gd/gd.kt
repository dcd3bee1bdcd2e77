// kotlin-reflect (org.jetbrains.kotlin:kotlin-reflect) package kotlin.reflect.jvm.internal.impl.renderer,
// under the short names the restored code uses.
@file:Suppress("unused")

package gd

// ---- Issue 3: short names joined (s16-short) ----
/** kotlin-reflect KeywordStringsGenerated */
object q_2 {
    /** kotlin-reflect KeywordStringsGenerated.KEYWORDS */
    @JvmField val a: Set<String> = kotlin.reflect.jvm.internal.impl.renderer.KeywordStringsGenerated.KEYWORDS
}
