// Names that the restored code gives the lambdas it passes on (package callbacks): Kotlin's function
// types, whose callee fixes the argument and result types.
@file:Suppress("unused")

package callbacks

typealias ErrorCallback = Function1<*, *> // kotlin Function1 (a one-argument callback)
typealias ResultCallback = Function2<*, *, *> // kotlin Function2 (a two-argument callback)
