/*
 * Suspend lambda, run with a CoroutineScope as its receiver, that keeps a Rive animation in step
 * with a reduce-motion flag. It has two modes chosen by the constructor. Id 0 writes the flag into
 * the view model instance's "reducirMovimiento" boolean property, then starts the view held in
 * $animationViewState if that view exists and is not playing. Id 1 acts only when the flag is
 * true: it fires the "listo" trigger and starts the view in the same way. Neither mode suspends.
 * Each Rive call sits in its own try, so a Throwable goes to io.sentry.util.b_2.k and the steps
 * after it still run.
 */
package com.renvonex.app.ui.screens.home;

import app.rive.runtime.kotlin.RiveAnimationView;
import app.rive.runtime.kotlin.core.Direction;
import app.rive.runtime.kotlin.core.Loop;
import app.rive.runtime.kotlin.core.ViewModelInstance;

import com.renvonex.app.ui.screens.profile.AvisoContent;

import java.util.List;

public final class RiveMotionSyncEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * create sets L$0 to the scope argument before invokeSuspend runs.
     */
    public Object L$0;
    public final int $switchingId;
    public final ViewModelInstance $instance;
    public final boolean $reduceMotion;
    public final androidx.compose.runtime.MutableState $animationViewState;

    /**
     * Sets id 0. Both constructors take the same types, so only the parameter order, with the
     * instance first here, decides which id is set.
     */
    public RiveMotionSyncEffect(ViewModelInstance $instance, boolean $reduceMotion, androidx.compose.runtime.MutableState animationViewState,
            kotlin.coroutines.Continuation $completion) {
        super(2, $completion);
        this.$switchingId = 0;
        this.$instance = $instance;
        this.$reduceMotion = $reduceMotion;
        this.$animationViewState = animationViewState;
    }

    /**
     * Sets id 1, with the flag first and the instance last.
     */
    public RiveMotionSyncEffect(boolean $reduceMotion, androidx.compose.runtime.MutableState animationViewState, ViewModelInstance $instance,
            kotlin.coroutines.Continuation $completion) {
        super(2, $completion);
        this.$switchingId = 1;
        this.$reduceMotion = $reduceMotion;
        this.$animationViewState = animationViewState;
        this.$instance = $instance;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        switch (this.$switchingId) {
            case 0:
                {
                    boolean reduceMotion = this.$reduceMotion;
                    androidx.compose.runtime.MutableState animationViewState = this.$animationViewState;
                    RiveMotionSyncEffect effect = new RiveMotionSyncEffect(this.$instance, reduceMotion,
                            animationViewState, completion);
                    effect.L$0 = obj;
                    return effect;
                }
            default:
                {
                    androidx.compose.runtime.MutableState animationViewState = this.$animationViewState;
                    ViewModelInstance instance = this.$instance;
                    RiveMotionSyncEffect result = new RiveMotionSyncEffect(this.$reduceMotion, animationViewState,
                            instance, completion);
                    result.L$0 = obj;
                    return result;
                }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) obj2;
        switch (this.$switchingId) {
            case 0:
                ((RiveMotionSyncEffect) create(scope, completion)).invokeSuspend(kotlin.Unit.INSTANCE);
                return kotlin.Unit.INSTANCE;
            default:
                ((RiveMotionSyncEffect) create(scope, completion)).invokeSuspend(kotlin.Unit.INSTANCE);
                return kotlin.Unit.INSTANCE;
        }
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        ViewModelInstance instance = this.$instance;
        androidx.compose.runtime.State animationViewState = this.$animationViewState;
        boolean reduceMotion = this.$reduceMotion;
        switch (this.$switchingId) {
            case 0:
                {
                    kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                    // The incoming result goes to io.sentry.util.b_2.M before any Rive work
                    // starts.
                    io.sentry.util.b_2.M($result);
                    kotlinx.coroutines.CoroutineScope $this$LaunchedEffect = (kotlinx.coroutines.CoroutineScope) this.L$0;
                    try {
                        // Any Throwable from getting or setting the property is caught and passed
                        // to b_2.k, so the play step below still runs.
                        instance.getBooleanProperty("reducirMovimiento").setValue(reduceMotion);
                    } catch (Throwable th) {
                        io.sentry.util.b_2.k(th);
                    }
                    RiveAnimationView riveAnimationView = (RiveAnimationView) animationViewState.getValue();
                    // If the state holds no view there is nothing to play; a view that is already
                    // playing is left as it is rather than restarted.
                    if (riveAnimationView != null && !riveAnimationView.isPlaying()) {
                        try {
                            riveAnimationView.play(Loop.AUTO, Direction.AUTO, true);
                        } catch (Throwable th2) {
                            io.sentry.util.b_2.k(th2);
                        }
                    }
                    return unit;
                }
            default:
                {
                    kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                    io.sentry.util.b_2.M($result);
                    kotlinx.coroutines.CoroutineScope $this$LaunchedEffect = (kotlinx.coroutines.CoroutineScope) this.L$0;
                    // With the flag false this branch touches neither the instance nor the view
                    // and returns Unit.
                    if (reduceMotion) {
                        List list = AvisoContent.getColoresPapelitos();
                        RiveAnimationView riveAnimationView = (RiveAnimationView) animationViewState.getValue();
                        if (riveAnimationView != null) {
                            try {
                                // The trigger fires only when a view is present, and a failure
                                // here does not skip the play check below, which has its own try.
                                instance.getTriggerProperty("listo").trigger();
                            } catch (Throwable th3) {
                                io.sentry.util.b_2.k(th3);
                            }
                            if (!riveAnimationView.isPlaying()) {
                                try {
                                    riveAnimationView.play(Loop.AUTO, Direction.AUTO, true);
                                } catch (Throwable th4) {
                                    io.sentry.util.b_2.k(th4);
                                }
                            }
                        }
                    }
                    return unit;
                }
        }
    }
}
