// Short names of androidx.compose.foundation.lazy.layout (foundation, package k0) joined to the real library classes
// (GUIDE rules 1-5).
@file:Suppress("unused")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package k0

// ---- Issue 3: short names joined (s16-short) ----
typealias i_2 = androidx.compose.foundation.lazy.layout.IntervalList.Interval<*> // foundation IntervalList.Interval

// ---- Issue 3: short names joined (s16-sb) ----
typealias w_2 = androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider // foundation LazyLayoutItemProvider (LazyLayoutItemContentFactory's itemProvider())
typealias e0_2 = androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList // foundation LazyLayoutPinnedItemList (LazyLayoutPinnableItem's pinnedItemList)
