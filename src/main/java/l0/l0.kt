// Short names of androidx.compose.foundation.pager (foundation) used by the restored code.
@file:Suppress("unused", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package l0

import androidx.compose.foundation.pager.animateToNextPage
import androidx.compose.foundation.pager.animateToPreviousPage
import kotlinx.coroutines.launch

// foundation pagerSemantics page actions (PagerKt$pagerSemantics$1$1..4: pageUp, pageDown, pageLeft, pageRight): 0 and 2 page back, 1 and 3 forward
fun k(state: androidx.compose.foundation.pager.PagerState, scope: kotlinx.coroutines.CoroutineScope, index: Int): () -> Boolean = {
    if (index % 2 == 0) {
        if (state.canScrollBackward) { scope.launch { state.animateToPreviousPage() }; true } else false
    } else {
        if (state.canScrollForward) { scope.launch { state.animateToNextPage() }; true } else false
    }
}

internal typealias n_2 = androidx.compose.foundation.pager.PagerLazyLayoutItemProvider // foundation PagerLazyLayoutItemProvider(state, intervalContent, keyIndexMap)

// foundation PagerLayoutIntervalContent(pageContent, key, pageCount) is private to its file: its type LazyLayoutIntervalContent
// (rememberPagerItemProviderLambda's derivedStateOf; the value handed to PagerLazyLayoutItemProvider n_2 as its intervalContent)
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
internal typealias m_2 = androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent<androidx.compose.foundation.pager.PagerIntervalContent> // foundation PagerLayoutIntervalContent (private; its supertype)
