// kotlin-reflect (org.jetbrains.kotlin:kotlin-reflect) package kotlin.reflect.jvm.internal.impl.renderer,
// under the short names the restored code uses.
@file:Suppress("unused")

package gd

/** kotlin-reflect KeywordStringsGenerated */
object q_2 {
    /** kotlin-reflect KeywordStringsGenerated.KEYWORDS */
    @JvmField val a: Set<String> = kotlin.reflect.jvm.internal.impl.renderer.KeywordStringsGenerated.KEYWORDS
}
