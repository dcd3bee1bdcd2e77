// Short name j0.f_2: an R8-merged facade (its other call sites: foundation's LazyVerticalGrid `f`, kotlin-reflect
// `n`, key and rounding helpers). Only `t`, ChatStartupTask's task 10, is named here.
package j0

import i0.slot

object f_2 {
    /**
     * ChatStartupTask's task 10, a no-argument suspend call whose target is not identified (no file in the tree
     * holds an uncalled no-argument suspend function it could be). No caller in the tree starts task 10; it
     * returns without work.
     */
    @JvmStatic
    suspend fun t() {}

    /**
     * foundation LazyVerticalGrid(columns, modifier, state, contentPadding, ..., content) as the restored portfolio
     * grid calls it (ProfileComposables4 case 3): columns, modifier, contentPadding, the two arrangements and the
     * content are handed on; the state, fling behaviour and the other arguments it passes are left at the defaults
     */
    @JvmStatic
    fun f(
        columns: androidx.compose.foundation.lazy.grid.GridCells, modifier: androidx.compose.ui.Modifier, state: Any?,
        contentPadding: androidx.compose.foundation.layout.PaddingValues,
        verticalArrangement: androidx.compose.foundation.layout.Arrangement.Vertical,
        horizontalArrangement: androidx.compose.foundation.layout.Arrangement.Horizontal,
        flingBehavior: Any?, flag: Boolean, other: Any?, content: Any?,
        composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
    ) = GridCalls.grid(columns, modifier, contentPadding, verticalArrangement, horizontalArrangement, content, composer)
}

/** foundation GridCells.Fixed(3): the portfolio grid's three columns (ProfileComposables4 case 3) */
fun a_2(): androidx.compose.foundation.lazy.grid.GridCells = androidx.compose.foundation.lazy.grid.GridCells.Fixed(3)

typealias h_2 = androidx.compose.foundation.lazy.grid.LazyGridScope // foundation LazyGridScope (LazyGridIntervalContent's public type)
typealias j_2 = androidx.compose.foundation.lazy.grid.LazyGridItemScope // foundation LazyGridItemScopeImpl (internal; its public interface LazyGridItemScope)

/**
 * foundation LazyGridScope.items(count, key, span, contentType, itemContent) with the default span, called under its
 * short member name o; itemContent is the composable lambda object (LazyGridItemScope, index, Composer, changed)
 */
@Suppress("UNCHECKED_CAST")
fun androidx.compose.foundation.lazy.grid.LazyGridScope.o(
    count: Int,
    key: ((Int) -> Any?)?,
    contentType: (Int) -> Any?,
    itemContent: Any,
) = items(
    count = count,
    key = key as ((Int) -> Any)?,
    contentType = contentType,
    itemContent = slot<@androidx.compose.runtime.Composable androidx.compose.foundation.lazy.grid.LazyGridItemScope.(Int) -> Unit>(itemContent),
)

typealias v_2 = androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope // foundation LazyGridItemSpanScope
typealias b_2 = androidx.compose.foundation.lazy.grid.GridItemSpan // foundation GridItemSpan

typealias y_2 = androidx.compose.foundation.lazy.grid.LazyGridState // foundation LazyGridState (d = scrollPosition; LazyGridItemProviderImpl's state)
