package com.renvonex.app.ui.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.layout.offset
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

/** Desplaza en X según el valor animado, redondeado a píxeles. */
internal fun Modifier.animatedOffsetX(anim: Animatable<Float, AnimationVector1D>): Modifier =
    offset { IntOffset(anim.value.roundToInt(), 0) }

/** Traslada en Y el valor animado, escalado por la densidad. */
internal fun Modifier.animatedTranslationY(anim: Animatable<Float, AnimationVector1D>): Modifier =
    graphicsLayer { translationY = density * anim.value }

/** Desplaza en Y según el valor animado, redondeado a píxeles. */
internal fun Modifier.animatedOffsetY(anim: Animatable<Float, AnimationVector1D>): Modifier =
    offset { IntOffset(0, anim.value.roundToInt()) }

/** Escala por igual en ambos ejes con el valor animado. */
internal fun Modifier.animatedScale(anim: Animatable<Float, AnimationVector1D>): Modifier =
    graphicsLayer {
        // Both axes read one value, so the aspect ratio holds. 1f leaves the size unchanged, and
        // 0.5f halves width and height around the layer's pivot, which is the centre by default.
        scaleX = anim.value
        scaleY = anim.value
    }
