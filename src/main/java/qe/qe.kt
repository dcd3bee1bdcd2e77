// Short names of the package qe (kotlinx.coroutines.internal), joined to the real types (GUIDE rules 1-5).
@file:Suppress("unused")

package qe

typealias c_2 = kotlinx.coroutines.CoroutineScope // coroutines internal ContextScope (its public type CoroutineScope)
