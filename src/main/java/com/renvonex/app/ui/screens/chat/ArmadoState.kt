/*
 * Renders one chat request preview per call as a RequestCard, marking it by comparing its id with
 * the selected and active ids, and sending the card's accept and ignore actions to the click and
 * long-click callbacks.
 */
package com.renvonex.app.ui.screens.chat

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.renvonex.app.viewmodel.ChatRequestPreview

// Lazy list item content: draws the request at the given index as a card
class ArmadoState(
    val items: List<ChatRequestPreview>,
    val selectedId: String,
    val activeId: String,
    val padding: Float,
    val onClick: (ChatRequestPreview) -> Unit,
    val onLongClick: (ChatRequestPreview) -> Unit
) {
    @Composable
    fun invoke(@Suppress("UNUSED_PARAMETER") scope: LazyItemScope, index: Int) {
        // index must lie within items, or the lookup throws.
        val request = items[index]
        // Matching is by id equality, so if no item has selectedId, no card is accepting.
        val selected = selectedId == request.id
        val active = activeId == request.id
        // onAccept goes to onClick and onIgnore to onLongClick; padding is applied horizontally in
        // dp.
        RequestCard(
            request = request,
            isAccepting = selected,
            highlighted = active,
            modifier = Modifier.padding(horizontal = padding.dp),
            onAccept = { onClick(request) },
            onIgnore = { onLongClick(request) }
        )
    }
}
