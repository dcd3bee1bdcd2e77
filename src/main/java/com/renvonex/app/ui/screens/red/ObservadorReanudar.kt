/*
 * Lifecycle observer that increments a shared refresh counter on every ON_RESUME except the first,
 * which only clears the shared primeraVez flag; both tipo branches behave identically.
 */
package com.renvonex.app.ui.screens.red

import androidx.lifecycle.Lifecycle

/** Vuelve a traer los datos cada vez que la pantalla reaparece, sin pedirlos en la primera entrada. */
class ObservadorReanudar(private val primeraVez: kotlin.jvm.internal.Ref.BooleanRef, private val refresco: androidx.compose.runtime.MutableIntState, private val tipo: Int) : androidx.lifecycle.LifecycleEventObserver {
    override fun onStateChanged(source: androidx.lifecycle.LifecycleOwner, event: androidx.lifecycle.Lifecycle.Event) {
        if (tipo != 0) {
            if (event == Lifecycle.Event.ON_RESUME) {
                // The flag is consumed once, so the initial resume is skipped and each later
                // resume triggers a refresh.
                if (primeraVez.element) {
                    primeraVez.element = false
                } else {
                    refresco.intValue++
                }
            }
            return
        }
        if (event == Lifecycle.Event.ON_RESUME) {
            if (primeraVez.element) {
                primeraVez.element = false
            } else {
                refresco.intValue++
            }
        }
    }
}
