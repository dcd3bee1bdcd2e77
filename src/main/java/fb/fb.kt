// Short names of kotlin.coroutines.intrinsics (kotlin stdlib, package fb) joined to the real members (GUIDE rules 1-5).
package fb

// stdlib CoroutineSingletons (internal to Kotlin): its COROUTINE_SUSPENDED, handed on as the public kotlin.coroutines.intrinsics value
object a_2 { val COROUTINE_SUSPENDED: Any get() = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED }
