// Short names that the restored code uses for the Kotlin standard library package kotlin (package za).
@file:Suppress("unused")

package za

typealias d0_2 = kotlin.Unit // kotlin Unit
typealias Unit = kotlin.Unit // kotlin Unit
typealias m_2<A, B> = kotlin.Pair<A, B> // kotlin Pair
typealias Pair<A, B> = kotlin.Pair<A, B> // kotlin Pair
typealias e_2<R> = kotlin.Function<R> // kotlin Function
typealias Function<R> = kotlin.Function<R> // kotlin Function
typealias i_2<T> = kotlin.Lazy<T> // kotlin Lazy
typealias k = kotlin.LazyThreadSafetyMode // kotlin LazyThreadSafetyMode
typealias Result<T> = kotlin.Result<T> // kotlin Result
@Suppress("INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
typealias o_2 = kotlin.Result.Failure // kotlin Result.Failure (internal; what createFailure returns)

/** kotlin Unit.INSTANCE (the restored code reads the Unit object through its static field, short name a) */
inline val kotlin.Unit.a: kotlin.Unit get() = kotlin.Unit

// kotlin Pair.first / Pair.second under R8's field names h and i (the report reasons' (key, label) pairs)
val <A, B> kotlin.Pair<A, B>.h: A get() = first
val <A, B> kotlin.Pair<A, B>.i: B get() = second
