/*
 * Builds a Rive animation view for a Compose view factory. Given a Context, it creates the view
 * and pushes the category id and both flags into the binder. It then loads the cached Rive file's
 * "Carrito" artboard and state machine into the view, binds that state machine to the binder, and
 * publishes the finished view through the shared MutableState.
 */
package com.renvonex.app.ui.screens.profile

import android.content.Context
import androidx.compose.runtime.MutableState
import app.rive.runtime.kotlin.RiveAnimationView
import app.rive.runtime.kotlin.core.Alignment
import app.rive.runtime.kotlin.core.Fit
import app.rive.runtime.kotlin.core.Loop
import com.renvonex.app.ui.screens.home.HomeRiveBinder
import com.renvonex.app.ui.screens.home.RiveInstanceCache

class CarritoAnimationInit(
    private val controller: HomeRiveBinder,
    private val categoryId: Int,
    private val flagFirst: Boolean,
    private val flagSecond: Boolean,
    private val animationSource: RiveInstanceCache,
    private val viewState: MutableState<RiveAnimationView?>
) : (Context) -> RiveAnimationView {
    override fun invoke(c: Context): RiveAnimationView {
        val view = RiveAnimationView(c)

        // The binder receives the category and flags, with null as the fourth argument, before any
        // file is loaded into the view.
        controller.applyState(categoryId, flagFirst, flagSecond, null)

        // Artboard and state machine are both named "Carrito"; no single animation is selected.
        view.setRiveFile(
            animationSource.file,
            "Carrito",
            null,
            "Carrito",
            true,
            false,
            Fit.CONTAIN,
            Alignment.CENTER,
            Loop.AUTO
        )

        // Binding runs only after setRiveFile, so the state machine named "Carrito" is already
        // loaded in the view when the binder attaches.
        controller.bindStateMachine(view)
        // The view is published only after binding, so any reader of viewState sees a view that is
        // already bound.
        viewState.value = view
        return view
    }
}
