package com.renvonex.app.ui.screens.home

import androidx.compose.foundation.lazy.LazyListScope
import com.renvonex.app.ui.screens.chat.ListIndexAction

/** Fills a lazy column (mode 0, with an empty-state item) or a lazy row (other modes) with the given items. */
class ServiceListContent(
    private val mode: Int,
    private val list: List<*>,
    private val onItemClick: Function1<*, *>,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        when (mode) {
            0 -> {
                lazyListScope.items(list.size, null, ListIndexAction(15, list), listItemContent(0, list, onItemClick))
                // The empty-state item is added after the rows, so it shows only when the list has
                // no items; other modes never show it.
                if (list.isEmpty()) {
                    lazyListScope.item(content = HomeStateLambdas.contentSlot)
                }
            }
            else -> {
                lazyListScope.items(list.size, null, ListIndexAction(18, list), listItemContent(1, list, onItemClick))
            }
        }
    }
}
