// Short names of androidx.compose.foundation.text.selection (package z0) joined to the real library classes (GUIDE rules 1-5).
// Selection is internal to Kotlin callers (public to Java), hence internal here.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package z0

internal typealias g_2 = androidx.compose.foundation.text.selection.Selection // foundation Selection (start a, end b, handlesCrossed c)

internal val g_2.a: Any get() = start // Selection.start
internal val g_2.b: Any get() = end // Selection.end
internal val g_2.c: Boolean get() = handlesCrossed // Selection.handlesCrossed
