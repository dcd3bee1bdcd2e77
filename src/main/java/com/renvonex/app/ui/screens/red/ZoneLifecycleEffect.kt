/*
 * Acts as the body of a Compose DisposableEffect. When invoked, it attaches one lifecycle observer
 * chosen by kind and returns a disposal result that detaches that same observer. The state object
 * goes to whichever observer is built, so registration lasts exactly as long as the effect.
 */
package com.renvonex.app.ui.screens.red

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.Lifecycle
import com.renvonex.app.ui.screens.profile.ProfileLifecycleObserver
import kotlin.jvm.internal.Ref

/**
 * kind 0, 1 and 2 each select a dedicated observer; any other value falls through to the default
 * branch at the end.
 */
internal class ZoneLifecycleEffect(private val lifecycle: Lifecycle,
                                   private val state: k1.b1,
                                   private val kind: Int) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        when (kind) {
            0                    -> {
                // A fresh holder set to true is created on each invocation, so every registration
                // starts with its own primeraVez flag.
                val primeraVez = Ref.BooleanRef().apply { element = true }
                val observer = ObservadorReanudar(primeraVez, state, 0)
                lifecycle.addObserver(observer)
                return scope.onDispose { lifecycle.removeObserver(observer) }
            }
            1                    -> {
                val observer = RedResumeObserver(state)
                lifecycle.addObserver(observer)
                return scope.onDispose { lifecycle.removeObserver(observer) }
            }
            2                    -> {
                val observer = ProfileLifecycleObserver(state, 2)
                lifecycle.addObserver(observer)
                return scope.onDispose { lifecycle.removeObserver(observer) }
            }
        }
        // Reached for any kind outside 0–2, which builds ProfileLifecycleObserver with 3.
        val observer = ProfileLifecycleObserver(state, 3)
        lifecycle.addObserver(observer)
        return scope.onDispose { lifecycle.removeObserver(observer) }
    }
}
