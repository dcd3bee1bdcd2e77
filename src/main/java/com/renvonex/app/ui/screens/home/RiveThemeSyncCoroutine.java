/*
 * Pushes two display settings into a Rive view model: the primary flag goes to the boolean
 * property reducirMovimiento and the secondary flag to oscuro. Variant 0 sets them through
 * RiveBindings.vm and variant 1 sets them on a ViewModelInstance directly. Variant 2 instead binds
 * the current RiveAnimationView to a RiveViewBinder. As in the other coroutines here, invoke goes
 * through create to get a fresh instance and runs invokeSuspend once, without suspending.
 */
package com.renvonex.app.ui.screens.home;

import app.rive.runtime.kotlin.RiveAnimationView;
import app.rive.runtime.kotlin.core.ViewModelInstance;

import com.renvonex.app.ui.screens.profile.AvisoContent;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class RiveThemeSyncCoroutine extends SuspendLambda implements Function2 {
    // 0: properties set through RiveBindings, 1: properties set on a ViewModelInstance, 2: view handed to a RiveViewBinder
    public final int variant;
    /**
     * Its type depends on variant: RiveBindings for 0, ViewModelInstance for 1, RiveViewBinder for
     * 2. The casts in create and invokeSuspend throw ClassCastException on a mismatch.
     */
    public final Object target;
    public final boolean primaryFlag;
    public final boolean secondaryFlag;
    /**
     * For variants 0 and 1, this is the value create received. For variant 2, it is the
     * MutableState holding the RiveAnimationView.
     */
    public Object captured;

    /**
     * Leaves captured null; create fills it in for variants 0 and 1.
     */
    public RiveThemeSyncCoroutine(Object target, boolean primaryFlag, boolean secondaryFlag, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.target = target;
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
    }

    @Override
    public final Continuation create(Object captured, Continuation continuation) {
        // Variants 0 and 1 store the argument in captured. Variant 2 ignores the argument and
        // carries over its own view state and binder, so the receiver's captured must already hold
        // the MutableState.
        switch (this.variant) {
            case 0:
                {
                    RiveBindings bindings = (RiveBindings) this.target;
                    boolean secondaryFlag = this.secondaryFlag;
                    RiveThemeSyncCoroutine coroutine = new RiveThemeSyncCoroutine(bindings, this.primaryFlag, secondaryFlag, continuation, 0);
                    coroutine.captured = captured;
                    return coroutine;
                }
            case 1:
                {
                    ViewModelInstance instance = (ViewModelInstance) this.target;
                    boolean secondaryFlag = this.secondaryFlag;
                    RiveThemeSyncCoroutine coroutine = new RiveThemeSyncCoroutine(instance, this.primaryFlag, secondaryFlag, continuation, 1);
                    coroutine.captured = captured;
                    return coroutine;
                }
            // Any variant above 1 produces a variant-2 instance through the second constructor.
            default:
                {
                    androidx.compose.runtime.MutableState viewState = (androidx.compose.runtime.MutableState) this.captured;
                    RiveViewBinder binder = (RiveViewBinder) this.target;
                    return new RiveThemeSyncCoroutine(this.primaryFlag, this.secondaryFlag, viewState, binder, continuation);
                }
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        int variant = this.variant;
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        Continuation completion = (Continuation) continuation;
        switch (variant) {
            case 0:
                {
                    RiveThemeSyncCoroutine coroutine = (RiveThemeSyncCoroutine) create(coroutineScope, completion);
                    Unit unit = Unit.INSTANCE;
                    coroutine.invokeSuspend(unit);
                    return unit;
                }
            case 1:
                {
                    RiveThemeSyncCoroutine coroutine = (RiveThemeSyncCoroutine) create(coroutineScope, completion);
                    Unit unit = Unit.INSTANCE;
                    coroutine.invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    RiveThemeSyncCoroutine coroutine = (RiveThemeSyncCoroutine) create(coroutineScope, completion);
                    Unit unit = Unit.INSTANCE;
                    coroutine.invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        boolean secondaryFlag = this.secondaryFlag;
        boolean primaryFlag = this.primaryFlag;
        switch (variant) {
            case 0:
                {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    io.sentry.util.b_2.M(result);
                    kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.captured;
                    RiveBindings bindings = (RiveBindings) target;
                    // Both properties share one try, so if reading or setting reducirMovimiento
                    // throws, oscuro keeps its old value.
                    try {
                        bindings.vm.getBooleanProperty("reducirMovimiento").setValue(primaryFlag);
                        bindings.vm.getBooleanProperty("oscuro").setValue(secondaryFlag);
                    } catch (Throwable e) {
                        io.sentry.util.b_2.k(e);
                    }
                    return unit;
                }
            case 1:
                {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    io.sentry.util.b_2.M(result);
                    kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.captured;
                    ViewModelInstance instance = (ViewModelInstance) target;
                    try {
                        // Same two writes as variant 0, but on the instance itself, with the same
                        // rule that a failure on the first property skips the second.
                        instance.getBooleanProperty("reducirMovimiento").setValue(primaryFlag);
                        instance.getBooleanProperty("oscuro").setValue(secondaryFlag);
                    } catch (Throwable e) {
                        io.sentry.util.b_2.k(e);
                    }
                    return unit;
                }
            default:
                {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    io.sentry.util.b_2.M(result);
                    // Only primary true with secondary false binds the view. The pairs (true,
                    // true), (false, true) and (false, false) leave the binder untouched.
                    if (primaryFlag && !secondaryFlag) {
                        androidx.compose.runtime.State viewState = (androidx.compose.runtime.MutableState) this.captured;
                        List entries = AvisoContent.getColoresPapelitos();
                        RiveAnimationView view = (RiveAnimationView) viewState.getValue();
                        // A view that is still null is not bound, and because the body runs once,
                        // nothing retries until a new run starts.
                        if (view != null) {
                            ((RiveViewBinder) target).bind(view);
                        }
                    }
                    return unit;
                }
        }
    }

    /**
     * Always sets variant 2; create uses this constructor to carry the view state and binder into
     * the fresh instance.
     */
    public RiveThemeSyncCoroutine(boolean primaryFlag, boolean secondaryFlag, androidx.compose.runtime.MutableState viewState, RiveViewBinder binder, Continuation continuation) {
        super(2, continuation);
        this.variant = 2;
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
        this.captured = viewState;
        this.target = binder;
    }
}
