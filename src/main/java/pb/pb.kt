// Short names that the restored code uses for kotlin.jvm.functions (package pb); in Kotlin source these are the kotlin.FunctionN types.
@file:Suppress("unused")

package pb

typealias j_2<P1, R> = kotlin.Function1<P1, R> // kotlin Function1
typealias m_2<P1, P2, R> = kotlin.Function2<P1, P2, R> // kotlin Function2
typealias n_2<P1, P2, P3, R> = kotlin.Function3<P1, P2, P3, R> // kotlin Function3
typealias o_2<P1, P2, P3, P4, R> = kotlin.Function4<P1, P2, P3, P4, R> // kotlin Function4
typealias Function1<P1, R> = kotlin.Function1<P1, R> // kotlin Function1
typealias Function2<P1, P2, R> = kotlin.Function2<P1, P2, R> // kotlin Function2
typealias ComposeFunction3<P1, P2, P3, R> = kotlin.Function3<P1, P2, P3, R> // kotlin Function3 (a composable content lambda with receiver)
