// Short class names that the restored code uses inside androidx.compose.foundation.lazy (foundation).
@file:Suppress("unused")

package androidx.compose.foundation.lazy

typealias a_2 = LazyItemScope // foundation LazyItemScope (item content receiver)
