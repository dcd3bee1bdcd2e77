/*
 * Suspending block that does one of four jobs, chosen by which constructor built it. It either
 * tracks a page index and refreshes a view model, or loads market signal counts for an extracted
 * need. It can also animate a float and then call a callback, or finish a pending press. The
 * private primary constructor stores untyped source, target and holder values that each branch
 * casts back to the types its constructor took.
 */
package com.renvonex.app.ui.screens.chat

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import com.renvonex.app.ui.screens.home.fetchMarketSignals
import com.renvonex.app.ui.screens.home.SignalCounts
import com.renvonex.app.viewmodel.AIExtractedNeed
import com.renvonex.app.viewmodel.ChatState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

@Suppress("UNCHECKED_CAST")
class ChatSyncCoroutine private constructor(
    val variant: Int,
    val index: Int,
    val forceRefresh: Boolean,
    val source: Any?,
    val target: Any?,
    val holder: Any?,
) : suspend (CoroutineScope) -> Unit {

    /**
     * forceRefresh means something different per constructor: permission to refresh here,
     * skip-the-fetch for signals, animation direction, and release versus cancel for presses.
     */
    constructor(
        index: Int,
        forceRefresh: Boolean,
        viewModelRef: Ref.ObjectRef<PapelDelTratoViewModel?>,
        target: MutableState<ChatState>,
        holder: MutableState<Int?>,
    ) : this(0, index, forceRefresh, viewModelRef, target, holder)

    constructor(
        forceRefresh: Boolean,
        need: AIExtractedNeed,
        holder: MutableState<SignalCounts?>,
    ) : this(1, 0, forceRefresh, need, null, holder)

    constructor(
        animatable: Animatable<Float, AnimationVector1D>,
        forceRefresh: Boolean,
        animationSpec: AnimationSpec<Float>,
        onFinished: () -> Unit,
    ) : this(2, 0, forceRefresh, animatable, animationSpec, onFinished)

    constructor(
        holder: MutableState<PressInteraction.Press?>,
        forceRefresh: Boolean,
        interactionSource: MutableInteractionSource?,
    ) : this(3, 0, forceRefresh, interactionSource, null, holder)

    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> {
                // While target reports loading, nothing happens at all, not even recording the
                // index.
                if (!(target as MutableState<ChatState>).value.isLoading) {
                    val counter = holder as MutableState<Int?>
                    val previous = counter.value
                    counter.value = index
                    // Refresh runs only when moving forward: with previous 2 and index 3 it
                    // refreshes, while index 1 or a null previous only records the index.
                    if (forceRefresh && previous != null && index > previous) {
                        (source as Ref.ObjectRef<PapelDelTratoViewModel?>).element?.refresh()
                    }
                }
            }
            1 -> {
                val candidate = source as AIExtractedNeed
                var match: SignalCounts? = null
                // When forceRefresh is true no fetch runs and the holder is set to null, clearing
                // earlier counts.
                if (!forceRefresh) {
                    match = fetchMarketSignals(candidate.category, candidate.canton)
                }
                (holder as MutableState<SignalCounts?>).value = match
            }
            // animateTo suspends until the animation ends, so onFinished runs only after reaching
            // 1.0 (forceRefresh) or 0.0; if the coroutine is cancelled first it is not called.
            2 -> {
                (source as Animatable<Float, AnimationVector1D>).animateTo(
                    if (forceRefresh) 1.0f else 0.0f,
                    target as AnimationSpec<Float>,
                )
                (holder as () -> Unit).invoke()
            }
            else -> {
                val pending = holder as MutableState<PressInteraction.Press?>
                // With no pending press there is nothing to end; otherwise a Release
                // (forceRefresh) or a Cancel is emitted for that same press.
                val press = pending.value ?: return
                val interactionSource = source as MutableInteractionSource?
                val interaction = if (forceRefresh) PressInteraction.Release(press) else PressInteraction.Cancel(press)
                // A null interaction source skips the emission, but the holder is still cleared so
                // the press is not ended twice.
                interactionSource?.emit(interaction)
                pending.value = null
            }
        }
    }
}
