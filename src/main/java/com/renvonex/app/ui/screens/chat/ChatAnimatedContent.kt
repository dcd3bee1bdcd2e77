/*
 * Bundles a deal screen's state and callbacks so an animated switch can call one object with a
 * boolean flag. The flag picks between a ficha view and a card view, and each view gets a
 * different subset of the stored values.
 */
package com.renvonex.app.ui.screens.chat

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import com.renvonex.app.data.model.DealCheckpoint

class ChatAnimatedContent(
    val state: DealDetailState,
    val onDismiss: () -> Unit,
    val onBack: () -> Unit,
    val onNext: () -> Unit,
    val header: (@Composable () -> Unit)?,
    val onSelect: () -> Unit,
    val footer: (Int, DealCheckpoint) -> Unit,
    val contentSlot: ((String) -> Unit)?,
    val onRetry: () -> Unit,
    val title: String,
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        it: Boolean,
    ) {
        // Only the ficha branch is told whether a header exists, as a boolean. The card branch
        // instead gets the header composable itself, along with the selection, footer, slot, retry
        // and title values.
        if (it) {
            renderFicha(
                state,
                onDismiss,
                onBack,
                onNext,
                header != null,
            )
        } else {
            renderCard(
                state,
                onSelect,
                footer,
                contentSlot,
                onRetry,
                title,
                onBack,
                onNext,
                header,
            )
        }
    }
}
