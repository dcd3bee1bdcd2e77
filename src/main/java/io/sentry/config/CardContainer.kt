package io.sentry.config

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * foundation LazyColumn, in the hand-composer form a restored Kotlin caller uses (SavedItemsContent:
 * modifier, state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior,
 * reverseLayout, overscrollEffect, content, composer, changed, default mask). A null argument takes
 * LazyColumn's default; the overscroll slot has no counterpart in Compose 1.7 and is not read.
 */
fun CardContainer(
    modifier: Modifier?,
    state: LazyListState?,
    contentPadding: PaddingValues?,
    verticalArrangement: Arrangement.Vertical?,
    horizontalAlignment: Alignment.Horizontal?,
    flingBehavior: FlingBehavior?,
    reverseLayout: Boolean,
    @Suppress("UNUSED_PARAMETER") overscrollEffect: Any?,
    content: (LazyListScope) -> Unit,
    composer: Composer,
    @Suppress("UNUSED_PARAMETER") changed: Int,
    @Suppress("UNUSED_PARAMETER") defaults: Int,
) {
    val call: @Composable () -> Unit = {
        LazyColumn(
            modifier = modifier ?: Modifier,
            state = state ?: rememberLazyListState(),
            contentPadding = contentPadding ?: PaddingValues(0.dp),
            reverseLayout = reverseLayout,
            verticalArrangement = verticalArrangement ?: if (!reverseLayout) Arrangement.Top else Arrangement.Bottom,
            horizontalAlignment = horizontalAlignment ?: Alignment.Start,
            flingBehavior = flingBehavior ?: ScrollableDefaults.flingBehavior(),
            content = content,
        )
    }
    @Suppress("UNCHECKED_CAST")
    (call as (Composer, Int) -> Unit)(composer, 1)
}
