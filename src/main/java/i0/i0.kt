// Short names of androidx.compose.foundation.lazy (foundation) used by the restored code.
@file:Suppress("unused")

package i0

typealias g_2 = androidx.compose.foundation.lazy.LazyListScope // foundation LazyListIntervalContent (internal; its public type LazyListScope)
typealias t_2 = androidx.compose.foundation.lazy.LazyListState // foundation LazyListState

/**
 * foundation LazyListScope.items(count, key, contentType, itemContent), called under its short member name o;
 * itemContent is the composable lambda object (LazyItemScope, index, Composer, changed)
 */
fun androidx.compose.foundation.lazy.LazyListScope.o(
    count: Int,
    key: ((Int) -> Any?)?,
    contentType: (Int) -> Any?,
    itemContent: Function4<androidx.compose.foundation.lazy.LazyItemScope, Int, androidx.compose.runtime.Composer, Int, Any?>,
) {
    @Suppress("UNCHECKED_CAST")
    items(
        count = count,
        key = key as ((Int) -> Any)?,
        contentType = contentType,
        itemContent = slot(itemContent),
    )
}

/**
 * foundation LazyListScope.item(key, contentType, content) in its static item$default(scope, key, content, mask) form
 * (short name n; restored calls read i0.g_2.n(scope, ...), which Kotlin can't reach on an interface): bit 0 of mask
 * takes the default key
 */
@Suppress("UNCHECKED_CAST")
fun androidx.compose.foundation.lazy.LazyListScope.n(key: Any?, content: Any, mask: Int) =
    item(
        key = if ((mask and 1) != 0) null else key,
        content = slot(content),
    )

// A restored slot is often a ComposableLambdaImpl, which is every FunctionN at once; a Kotlin cast to a
// function type checks the first arity it finds (2) and fails, so the slot is handed on unchecked.
@Suppress("UNCHECKED_CAST")
internal fun <T> slot(content: Any?): T = content as T
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
internal typealias b_2 = androidx.compose.foundation.lazy.LazyItemScopeImpl // foundation LazyItemScopeImpl (rememberLazyListItemProviderLambda's itemScope)
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
internal typealias m_2 = androidx.compose.foundation.lazy.LazyListMeasureResult // foundation LazyListMeasureResult (o = orientation, e = viewportSize: LazyListLayoutInfo.singleAxisViewportSize)

// foundation LazyListItemProviderImpl(state, intervalContent, itemScope, keyIndexMap) is private to its file: its interface
// (rememberLazyListItemProviderLambda's derivedStateOf: NearestRangeKeyIndexMap(state.nearestRange, content), then h_2(...))
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
internal typealias h_2 = androidx.compose.foundation.lazy.LazyListItemProvider // foundation LazyListItemProviderImpl (private; its interface LazyListItemProvider)
