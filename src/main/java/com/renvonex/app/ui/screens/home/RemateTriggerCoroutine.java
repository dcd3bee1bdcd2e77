/*
 * Fires the Rive trigger named by the current Remate, then starts playback if the view is idle.
 * The trigger fires only while the shared remateDisparado flag in ScreenStateHolder is false. The
 * body reads the Remate from ScreenStateHolder, the view from a Compose state and the view model
 * instance from RiveBindings. Exceptions from the trigger or from play are caught and handed to
 * io.sentry.util.b_2.k, so neither escapes the coroutine.
 */
package com.renvonex.app.ui.screens.home;

import app.rive.runtime.kotlin.RiveAnimationView;
import app.rive.runtime.kotlin.core.Direction;
import app.rive.runtime.kotlin.core.Loop;

import com.renvonex.app.data.DetectiveDeLaBusqueda;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class RemateTriggerCoroutine extends SuspendLambda implements Function2 {
    public Object scope;
    public final ScreenStateHolder screenState;
    public final androidx.compose.runtime.MutableState riveView;
    public final RiveBindings bindings;

    public RemateTriggerCoroutine(ScreenStateHolder screenState, androidx.compose.runtime.MutableState riveView, RiveBindings bindings, Continuation continuation) {
        super(2, continuation);
        this.screenState = screenState;
        this.riveView = riveView;
        this.bindings = bindings;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        androidx.compose.runtime.MutableState riveView = this.riveView;
        RiveBindings bindings = this.bindings;
        RemateTriggerCoroutine coroutine = new RemateTriggerCoroutine(this.screenState, riveView, bindings, continuation);
        // Keeps the invoke argument so the body can read it as a CoroutineScope.
        coroutine.scope = scope;
        return coroutine;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        RemateTriggerCoroutine coroutine = (RemateTriggerCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        io.sentry.util.b_2.M(result);
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.scope;
        ScreenStateHolder screenState = this.screenState;
        androidx.compose.runtime.MutableState remateDisparado = screenState.remateDisparado;
        // The cast accepts null, but a null Remate then throws NullPointerException at
        // getDisparador; that call is reached only when a view exists.
        DetectiveDeLaBusqueda.Remate remate = (DetectiveDeLaBusqueda.Remate) screenState.remate.getValue();
        RiveAnimationView view = (RiveAnimationView) this.riveView.getValue();
        // With no view yet, nothing happens and the flag stays false, so a later run can still
        // fire.
        if (view != null) {
            String disparador = remate.getDisparador();
            // Fire the trigger only once
            if (disparador != null && !(Boolean) remateDisparado.getValue()) {
                // The flag is set before triggering, so a trigger that throws leaves it true and
                // is not attempted again.
                remateDisparado.setValue(Boolean.TRUE);
                RiveBindings bindings = this.bindings;
                try {
                    bindings.vm.getTriggerProperty(disparador).trigger();
                } catch (Throwable e) {
                    io.sentry.util.b_2.k(e);
                }
                // If the view is already playing, the trigger acts on the running animation and
                // play is not called.
                if (!view.isPlaying()) {
                    try {
                        view.play(Loop.AUTO, Direction.AUTO, true);
                    } catch (Throwable e) {
                        io.sentry.util.b_2.k(e);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
