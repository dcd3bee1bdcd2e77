package com.renvonex.app.ui.screens.home

import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import app.deeplink.DeepLinkRequest
import app.deeplink.DeepLinkRouter

/**
 * Scrolls the list until the "oportunidades" item is visible (at most 40 steps),
 * falling back to the top, and then clears the pending link. Failures while
 * scrolling are ignored.
 */
suspend fun scrollToOpportunities(
    linkState: MutableState<DeepLinkRequest?>,
    targetState: MutableState<Any?>,
    listState: LazyListState,
) {
    // With no pending request, this returns before touching `pendingLink`.
    val request = linkState.value ?: return
    targetState.value = request.target
    runCatching {
        for (attempt in 0 until 40) {
            // Only items already laid out are searched, which is why the loop scrolls forward in
            // 1500-pixel steps.
            val item = listState.layoutInfo.visibleItemsInfo.firstOrNull { it.key == "oportunidades" }
            if (item != null) {
                listState.animateScrollToItem(item.index)
                return@runCatching
            }
            // If the end is reached without finding the item, the list goes back to the top.
            if (!listState.canScrollForward) {
                listState.scrollToItem(0)
                return@runCatching
            }
            listState.animateScrollBy(1500.0f)
        }
        listState.scrollToItem(0)
    }
    // This runs even when scrolling failed or was cancelled, because `runCatching` also catches
    // CancellationException.
    DeepLinkRouter.pendingLink.value = null
}
