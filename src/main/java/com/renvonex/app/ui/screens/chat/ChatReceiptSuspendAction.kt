package com.renvonex.app.ui.screens.chat

import android.content.Context
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.lazy.LazyListAnimateScrollScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.layout.LazyLayoutAnimateScrollScope
import androidx.compose.foundation.lazy.layout.animateScrollToItem
import androidx.compose.runtime.State
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import com.renvonex.app.viewmodel.ChatState

class ChatReceiptSuspendAction(
    val kind: Int,
    val label: Any?,
    val index: Int,

    @JvmField
    var value: Any?,
) {
    /**
     * Kind picks the step. 0 jumps the chat list, 1 updates the receiver's widget, and anything
     * else animates the list. Label and value must hold the types the chosen branch casts to.
     */
    suspend fun runAction(receiver: Any?) {
        when (this.kind) {
            0 -> {
                val state = this.value as State<ChatState>
                // While loading, the list shows one extra item before the requested one
                val v2 = if (state.value.isLoading) {
                    1
                } else {
                    0
                }
                (this.label as LazyListState).scrollToItem(this.index + v2)
            }
            1 -> {
                val widget = (this.label as GlanceAppWidgetReceiver).glanceAppWidget
                widget.update(
                    this.value as Context,
                    this.index
                )
            }
            else -> {
                val listState = this.label as LazyListState
                // Receiver must be the ScrollScope of an active scroll on this same list state.
                // foundation 1.8's LazyListState.animateScrollToItem(index) scroll block: 100 is its
                // NumberOfItemsToTeleport; scrollOffset is 0 (every caller passes only the index).
                LazyLayoutScrollScope(listState, receiver as ScrollScope).animateScrollToItem(
                    this.index,
                    0,
                    100,
                    listState.density
                )
            }
        }
    }
}

/**
 * foundation 1.8's `LazyLayoutScrollScope(state, scrollScope)` (not in 1.7.6): 1.7.6's list scope for the reads, and
 * `scroll` runs the block in the scroll already open (1.8's scope is that ScrollScope; 1.7.6's would open a new one).
 */
private fun LazyLayoutScrollScope(state: LazyListState, scrollScope: ScrollScope): LazyLayoutAnimateScrollScope =
    object : LazyLayoutAnimateScrollScope by LazyListAnimateScrollScope(state) {
        override suspend fun scroll(block: suspend ScrollScope.() -> Unit) = scrollScope.block()
    }
