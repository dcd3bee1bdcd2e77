/*
 * Builds the cleanup step for a Compose DisposableEffect: AvisoDisposable moves caso to the front
 * and hands everything to mapDisposable, whose dispose() reads the four untyped slots according to
 * caso. Case 0 treats them as a TurnoScheduler, an id, a RiveBarrioController and a callback; any
 * other value treats them as a Lifecycle, an Observador, a state holding a ValueAnimator, and a
 * map view. Each slot is cast only when dispose runs, so a wrong argument fails with a
 * ClassCastException when the effect leaves composition, not when it is built.
 */
package com.renvonex.app.ui.screens.red.barrio

import android.animation.ValueAnimator
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import mapa.Observador
import org.maplibre.android.maps.d0_2
import org.maplibre.android.maps.p
import org.maplibre.android.maps.c
import org.maplibre.android.maps.a

/** The callers' form (BarrioChatEffect builds AvisoDisposable(..., caso)): [mapDisposable] with caso last. */
internal fun AvisoDisposable(primero: Any?, segundo: Any?, tercero: Any?, cuarto: Any?, caso: Int): DisposableEffectResult =
    mapDisposable(caso, primero, segundo, tercero, cuarto)

private fun mapDisposable(
    caso: Int,
    primero: Any?,
    segundo: Any?,
    tercero: Any?,
    cuarto: Any?,
): DisposableEffectResult =
    object : DisposableEffectResult {
        override fun dispose() {
            when (caso) {
                0 -> {
                    // Only the scheduler may be null, which skips the entry removal and turn
                    // notice; the id, controller and callback casts still run.
                    val scheduler = primero as TurnoScheduler?
                    if (scheduler != null) {
                        val id = segundo as String
                        scheduler.entradas.remove(id)
                        scheduler.turno.desaparecio(id)
                    }
                    val controller = tercero as RiveBarrioController
                    controller.listener = null
                    controller.animationView = null
                    // The callback is invoked with null.
                    val path = cuarto as ((Any?) -> Unit)
                    path(null)
                    return
                }
                else -> {
                    val mapView = cuarto as d0_2
                    (primero as androidx.lifecycle.Lifecycle).removeObserver(segundo as Observador)
                    // The state may hold null, in which case no animator is cancelled.
                    val animador = (tercero as MutableState<*>).value as ValueAnimator?
                    animador?.cancel()
                    mapView.p?.onPause()
                    mapView.c()
                    mapView.a()
                    return
                }
            }
        }
    }
