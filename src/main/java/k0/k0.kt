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

// (s49-short) LazyLayout's measure path (javap, foundation 1.7.6):
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
internal typealias v_2 = androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory // foundation LazyLayoutItemContentFactory (b = itemProvider, a = saveableStateHolder)
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
internal typealias y_2 = androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScopeImpl // foundation LazyLayoutMeasureScopeImpl(itemContentFactory, subcomposeMeasureScope)
