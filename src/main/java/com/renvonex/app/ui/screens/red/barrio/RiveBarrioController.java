/*
 * Wraps a Rive file, an artboard, a state-machine name and a view-model instance, plus an
 * animation view attached later through setRivView. The trigger, number and boolean setters write
 * to the view-model, send any Throwable to io.sentry.util.b_2.k instead of throwing, and then call
 * playAnimation. PlayAnimation starts the view only if one is attached and not already playing.
 * Instances come from crear, which calls BarrioRiveLoader's create.
 */
package com.renvonex.app.ui.screens.red.barrio;

import app.rive.runtime.kotlin.RiveAnimationView;
import app.rive.runtime.kotlin.core.Direction;
import app.rive.runtime.kotlin.core.File;
import app.rive.runtime.kotlin.core.Loop;
import app.rive.runtime.kotlin.core.ViewModelInstance;

import com.renvonex.app.ui.screens.red.RedActionCallback;

public final class RiveBarrioController {
    public static final BarrioRiveLoader Companion = BarrioRiveLoader.INSTANCE;
    /**
     * Null until setRivView is called; until then playAnimation does nothing, though property
     * writes still reach the view-model.
     */
    public RiveAnimationView animationView;
    public RedActionCallback listener;
    public final String artboard;
    public final String stateMachine;
    public final File riveFile;
    public final ViewModelInstance viewModel;

    public RiveBarrioController(String artboard, String stateMachine, File riveFile, ViewModelInstance viewModel) {
        this.artboard = artboard;
        this.stateMachine = stateMachine;
        this.riveFile = riveFile;
        this.viewModel = viewModel;
    }

    /**
     * The controller of artboard in file: "calle" binds the "Calle" view model, every other artboard
     * a "Cromo"; conGlobitos and soloVisual are its "oscuro" and "reducirMovimiento" (null if the
     * artboard isn't there).
     */
    public static RiveBarrioController crear(File file, String artboard, boolean conGlobitos, boolean soloVisual) {
        return Companion.create(file, artboard, "calle".equals(artboard) ? "Calle" : "Cromo", conGlobitos, soloVisual, false, false);
    }

    /**
     * Returns the state-machine name given at construction.
     */
    public final String getTipo() {
        return this.stateMachine;
    }

    public final RiveAnimationView getRivView() {
        return this.animationView;
    }

    public final void setRivView(RiveAnimationView view) {
        this.animationView = view;
    }

    public final ViewModelInstance getViewModelInstance() {
        return this.viewModel;
    }

    /** The animation reached its end ("fin"): the listener, if any, is told. */
    public final void saltarAlFin() {
        new InvokeCallbackRunnable(this).run();
    }

    public final void playAnimation() {
        RiveAnimationView riveAnimationView = this.animationView;
        // An attached view that is already playing is left alone; a stopped one gets play with
        // Loop.AUTO, Direction.AUTO and true.
        if (riveAnimationView == null || riveAnimationView.isPlaying()) {
            return;
        }
        try {
            riveAnimationView.play(Loop.AUTO, Direction.AUTO, true);
        } catch (Throwable th) {
            io.sentry.util.b_2.k(th);
        }
    }

    public final void fireTrigger(String name) {
        try {
            // Any Throwable from looking up or firing the trigger is caught, so playAnimation
            // still runs afterwards.
            this.viewModel.getTriggerProperty(name).trigger();
        } catch (Throwable th) {
            io.sentry.util.b_2.k(th);
        }
        playAnimation();
    }

    public final void lookAt(float x) {
        try {
            // The number property is always the one named mirar, and x is written as given, with
            // no range check here.
            this.viewModel.getNumberProperty("mirar").setValue(x);
        } catch (Throwable th) {
            io.sentry.util.b_2.k(th);
        }
        playAnimation();
    }

    public final void setBooleanProperty(String name, boolean value) {
        try {
            this.viewModel.getBooleanProperty(name).setValue(value);
        } catch (Throwable th) {
            io.sentry.util.b_2.k(th);
        }
        playAnimation();
    }
}
