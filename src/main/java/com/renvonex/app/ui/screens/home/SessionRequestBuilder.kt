/*
 * One callback type whose mode picks the action: mode 0 fills a LazyListScope with category filter
 * items, and every other mode hands category and content, along with the argument as an
 * HttpRequestBuilder, to a builder helper. Each branch casts the argument, so its type must match
 * the mode.
 */
package com.renvonex.app.ui.screens.home

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import com.renvonex.app.data.CategoryStore
import com.renvonex.app.ui.screens.chat.ListIndexAction
import io.ktor.client.plugins.sse.BuildersKt
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.plugins.websocket.BuildersKt as WebSocketBuildersKt
import k1.*

class SessionRequestBuilder(
    private val category: String,
    private val mode: Int,
    private val content: (Any?) -> Any?,
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        when (mode) {
            0 -> {
                // Category filter list: one item per category returned by the store.
                val scope = arg as LazyListScope
                val allForFilter = CategoryStore.getAllForFilter()
                val itemContent = CategoryFilterItem(allForFilter, category, content, 0)
                // Count is the list size and keys are null, so items are keyed by position; each
                // index is passed with the item scope to the shared item content.
                scope.items(allForFilter.size, null, ListIndexAction(14, allForFilter)) { index ->
                    itemContent.invoke(this, index, currentComposer, 0)
                }
                // Mode 0 returns Unit, while the other branches return whatever their helper
                // returns.
                return Unit
            }
            // Modes 1 to 4 and any other value cast arg to HttpRequestBuilder, which throws
            // ClassCastException for any other type.
            1 -> return BuildersKt.a(category, content, arg as HttpRequestBuilder)
            2 -> return BuildersKt.k(category, content, arg as HttpRequestBuilder)
            3 -> return WebSocketBuildersKt.i(category, content, arg as HttpRequestBuilder)
            4 -> return WebSocketBuildersKt.c(category, content, arg as HttpRequestBuilder)
            else -> return WebSocketBuildersKt.n(category, content, arg as HttpRequestBuilder)
        }
    }
}
