// Short package app.tasks holds, besides project files, the short names of androidx.compose.material3
// (the same R8-shortened classes as package g1: app.tasks.ib_2 is g1.ib_2, ...). The Java classes beside
// this file are the static holders that restored call sites call with an explicit Composer.
package app.tasks

// ---- types ----
typealias e1 = androidx.compose.material3.ColorScheme // material3 ColorScheme
typealias ColorScheme = androidx.compose.material3.ColorScheme // material3 ColorScheme (readable name)

// ---- ColorScheme fields (R8 names follow the constructor's order; read as the packed Color long) ----
val e1.n: Long get() = background.value.toLong() // material3 ColorScheme.background
val e1.o: Long get() = onBackground.value.toLong() // material3 ColorScheme.onBackground
val e1.q: Long get() = onSurface.value.toLong() // material3 ColorScheme.onSurface
val e1.r: Long get() = surfaceVariant.value.toLong() // material3 ColorScheme.surfaceVariant
val e1.s: Long get() = onSurfaceVariant.value.toLong() // material3 ColorScheme.onSurfaceVariant
val e1.w: Long get() = error.value.toLong() // material3 ColorScheme.error
