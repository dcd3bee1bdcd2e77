// Short names of kotlin.coroutines.intrinsics (kotlin stdlib, package fb) joined to the real classes (GUIDE rules 1-5).
@file:Suppress("unused", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fb

internal typealias a_2 = kotlin.coroutines.intrinsics.CoroutineSingletons // stdlib CoroutineSingletons (COROUTINE_SUSPENDED)
