// Short names of androidx.compose.foundation.gestures (foundation) used by the restored code. Package c0 also
// holds the app's own lambda classes (c0.i_2, c0.r0_2 ...): those are project code, not declared here.
@file:Suppress("unused")

package c0

import androidx.compose.foundation.gestures.animateScrollBy

typealias m1_2 = androidx.compose.foundation.gestures.Orientation // foundation gestures Orientation

// foundation gestures ScrollExtensionsKt: ScrollableState.animateScrollBy(value, animationSpec)
object b3_2 {
    @JvmStatic
    suspend fun a(state: androidx.compose.foundation.gestures.ScrollableState, value: Float,
        animationSpec: androidx.compose.animation.core.AnimationSpec<Float>): Float = state.animateScrollBy(value, animationSpec)
}

// ---- Issue 3: short names joined (s16-sa) ----
typealias l2_2 = androidx.compose.foundation.gestures.ScrollScope // foundation gestures ScrollScope (DefaultFlingBehavior's scrollBy)
