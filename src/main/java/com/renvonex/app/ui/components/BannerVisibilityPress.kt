package com.renvonex.app.ui.components

import android.view.View
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope

/**
 * The hold-to-confirm button's press block as PointerEventHandler builds it (`detectTapGestures`' onPress), its
 * values in the handler's order, the continuation slot last: it runs the press body `BannerVisibilityCollector` in
 * BannerVisibilityCollector.kt. (Kotlin takes no receiver type as a supertype, so it is the plain two-value form:
 * the same JVM Function3 that detectTapGestures runs; as chat's VoiceRecordingPress.kt.)
 */
class BannerVisibilityCollector(
    private val scope: CoroutineScope,
    private val visibleState: MutableState<Boolean>,
    private val onVisibilityChange: MutableState<((Boolean) -> Unit)?>,
    private val animationState: Animatable<Float, AnimationVector1D>,
    private val anchorIndex: Int,
    private val anchorView: View,
    private val anchorHolder: MutableState<() -> Unit>,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (PressGestureScope, Offset) -> Unit {
    override suspend fun invoke(press: PressGestureScope, offset: Offset) {
        press.BannerVisibilityCollector(scope, visibleState, onVisibilityChange, animationState, anchorIndex, anchorView, anchorHolder)
    }
}
