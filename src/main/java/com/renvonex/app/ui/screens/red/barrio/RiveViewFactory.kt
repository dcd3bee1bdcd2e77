/*
 * Serves as both the create and the release callback of a hosted Android view, depending on mode.
 * On create, it builds a RiveAnimationView from the Context argument and loads the holder's
 * riveFile and artboard. It then binds the first state machine to holder.viewModelInstance and
 * registers a RiveFinListener. On release, it clears the holder's references.
 */
package com.renvonex.app.ui.screens.red.barrio

import android.content.Context
import app.rive.runtime.kotlin.RiveAnimationView
import app.rive.runtime.kotlin.core.Alignment
import app.rive.runtime.kotlin.core.Fit
import app.rive.runtime.kotlin.core.Loop
import app.rive.runtime.kotlin.core.StateMachineInstance

// mode 0 crea la vista de Rive; cualquier otro valor la libera.
internal class RiveViewFactory(val holder: RiveBarrioController, val mode: Int) : Function1<Any, Any> {
    override fun invoke(p1: Any): Any {
        when (mode) {
            0 -> {
                val view = RiveAnimationView(p1 as Context)
                // La escena "Calle" usa su propia máquina de estados; el resto usa la de "Cromo".
                val maquina = if (holder.tipo == "Calle") "Calle" else "Cromo"

                // Each step has its own try block, so a failed binding still lets the listener
                // register, and the view is returned even if loading fails.
                try {
                    view.setRiveFile(holder.riveFile, holder.artboard, null, maquina, true, false, Fit.CONTAIN, Alignment.CENTER, Loop.AUTO)
                    // This runs only if setRiveFile succeeds; on failure, holder.rivView keeps its
                    // previous value.
                    holder.rivView = view

                    try {
                        // If there is no state machine, firstOrNull returns null and the binding
                        // is skipped.
                        val instance = view.controller.stateMachines.firstOrNull() as StateMachineInstance?
                        if (instance != null) {
                            instance.viewModelInstance = holder.viewModelInstance
                        }
                    } catch (e: Throwable) {
                        io.sentry.util.b_2.k(e)
                    }

                    try {
                        view.controller.addEventListener(RiveFinListener(view, holder))
                    } catch (e: Throwable) {
                        io.sentry.util.b_2.k(e)
                    }
                } catch (e: Throwable) {
                    io.sentry.util.b_2.k(e)
                }

                // The view itself takes neither clicks nor focus.
                view.isClickable = false
                view.isFocusable = false
                return view
            }
            else -> {
                // Clears the holder's listener and view so the released view is no longer
                // referenced.
                holder.listener = null
                holder.rivView = null
                return Unit
            }
        }
    }
}
