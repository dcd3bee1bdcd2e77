// Short names that the restored code uses in package ac.
@file:Suppress("unused")

package ac

@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
internal typealias i_2 = kotlin.reflect.jvm.internal.calls.Caller<*> // kotlin-reflect Caller (checkArguments: "Callable expects N arguments, but M were provided.")
