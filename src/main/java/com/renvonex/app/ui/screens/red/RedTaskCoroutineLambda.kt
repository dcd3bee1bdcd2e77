package com.renvonex.app.ui.screens.red

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import com.renvonex.app.viewmodel.ProfileViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The restored code's merged suspend lambda (target, flag, arg, continuation slot, kind); RedTaskCoroutine.kt
 * holds its bodies as functions. Kind 5 (LambdaDispatcher 21: a ProfileViewModel, the availability, the user id) is
 * cambiarDisponibilidad; kind 6 (deals' DealsLambda kind 6) is animarEscala: scales to full size when the flag is on,
 * to 0.8 when off.
 */
@Suppress("UNCHECKED_CAST")
class RedTaskCoroutine(
    private val target: Any?,
    private val flag: Boolean,
    private val arg: Any?,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            5 -> (target as ProfileViewModel).cambiarDisponibilidad(arg as String, flag)(scope)
            else -> animarEscala(target as Animatable<Float, AnimationVector1D>, flag, arg as AnimationSpec<Float>)(scope)
        }
    }
}
