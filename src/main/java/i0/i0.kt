// Short names of androidx.compose.foundation.lazy (foundation) used by the restored code.
@file:Suppress("unused")

package i0

typealias g_2 = androidx.compose.foundation.lazy.LazyListScope // foundation LazyListIntervalContent (internal; its public type LazyListScope)
typealias t_2 = androidx.compose.foundation.lazy.LazyListState // foundation LazyListState
