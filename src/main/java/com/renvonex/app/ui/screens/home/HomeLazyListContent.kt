/*
 * Fills the home lazy list with one item per entry, all drawn by a shared renderer that also gets
 * the selected ids. An empty-state item is added when there are no entries. A trailing action item
 * is added when the query is blank and the hint flag is set.
 */
package com.renvonex.app.ui.screens.home

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import com.renvonex.app.ui.screens.chat.ListIndexAction
import com.renvonex.app.ui.screens.chat.ScreenItemRenderer

class HomeLazyListContent(
    val items: List<Any?>,
    val showSearchHint: Boolean,
    val itemContent: (Any?) -> Unit,
    val selectedIds: Set<*>,
    val queryState: MutableState<String>,
    val showAction: Boolean,
    val onAction: () -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(listScope: LazyListScope) {
        val items = this.items
        val size = items.size
        val contentType = ListIndexAction(17, items)
        val renderer = ScreenItemRenderer(items, itemContent, selectedIds, 3)
        // A null key means items are keyed by their position, so entries are not tracked across
        // reordering.
        listScope.items(size, null, contentType, s1.b_2(renderer, true, 802480018))
        // On an empty list the items call adds nothing, so the empty-state item (and perhaps the
        // trailing item) is all that shows.
        if (items.isEmpty()) {
            listScope.item(content = HomeListSingletons.emptyContent)
        }
        // Extra trailing item while the query is blank
        if (queryState.value.isBlank() && showSearchHint) {
            val actionContent = a1.j_2(showAction, onAction, 2)
            listScope.item(content = s1.b_2(actionContent, true, 964426438))
        }
    }
}
