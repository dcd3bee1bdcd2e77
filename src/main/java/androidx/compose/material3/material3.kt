@file:JvmName("Material3ShortNames")

package androidx.compose.material3

import androidx.compose.ui.graphics.Color

// Short member names of material3 classes as the restored code calls them (R8 named ColorScheme's
// fields a, b, c ... in declaration order). Kotlin callers import each one they use.

val ColorScheme.o: Color get() = onBackground // material3 ColorScheme.onBackground (15th field)
val ColorScheme.q: Color get() = onSurface // material3 ColorScheme.onSurface (17th field)
val ColorScheme.s: Color get() = onSurfaceVariant // material3 ColorScheme.onSurfaceVariant (19th field)
val ColorScheme.w: Color get() = error // material3 ColorScheme.error (23rd field)
val ColorScheme.A: Color get() = outline // material3 ColorScheme.outline (27th field)
