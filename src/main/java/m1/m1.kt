// Short names of androidx.compose.runtime.collection (package m1) joined to the real library classes (GUIDE rules 1-5).
@file:Suppress("unused")

package m1

typealias e_2 = androidx.compose.runtime.collection.MutableVector<Any?> // runtime MutableVector
