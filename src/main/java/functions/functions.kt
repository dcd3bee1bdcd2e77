// Readable short names that the restored code imports from a package "functions" for kotlin.jvm.functions.
@file:Suppress("unused")

package functions

typealias Function1<P1, R> = kotlin.Function1<P1, R> // kotlin Function1
typealias Function2<P1, P2, R> = kotlin.Function2<P1, P2, R> // kotlin Function2
typealias UnaryFunction<P1, R> = kotlin.Function1<P1, R> // kotlin Function1
typealias BinaryFunction<P1, P2, R> = kotlin.Function2<P1, P2, R> // kotlin Function2
typealias TernaryFunction<P1, P2, P3, R> = kotlin.Function3<P1, P2, P3, R> // kotlin Function3
