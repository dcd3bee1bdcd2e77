// Short names of kotlin.coroutines.jvm.internal (kotlin stdlib, package gb) joined to the real classes (GUIDE rules 1-5).
@file:Suppress("unused", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package gb

internal typealias j_2 = kotlin.coroutines.jvm.internal.SuspendLambda // stdlib SuspendLambda (super(arity, completion), create, invokeSuspend)
