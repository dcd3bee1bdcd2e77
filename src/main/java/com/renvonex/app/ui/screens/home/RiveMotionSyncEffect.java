package com.renvonex.app.ui.screens.home;

import app.rive.runtime.kotlin.RiveAnimationView;
import app.rive.runtime.kotlin.core.Direction;
import app.rive.runtime.kotlin.core.Loop;
import app.rive.runtime.kotlin.core.ViewModelInstance;

import com.renvonex.app.ui.screens.profile.AvisoContent;

import java.util.List;

/**
 * Two effect bodies for a Rive view: id 0 pushes the reduce-motion flag and id 1 fires the "listo"
 * trigger. Which constructor is used, told apart by argument order, fixes the id.
 */
public final class RiveMotionSyncEffect extends gb.j_2 implements pb.m_2 {
    public Object L$0;
    public final int $switchingId;
    public final ViewModelInstance $instance;
    public final boolean $reduceMotion;
    public final k1.c1 $animationViewState;

    public RiveMotionSyncEffect(ViewModelInstance $instance, boolean $reduceMotion, k1.c1 animationViewState,
            eb.d_2 $completion) {
        super(2, $completion);
        this.$switchingId = 0;
        this.$instance = $instance;
        this.$reduceMotion = $reduceMotion;
        this.$animationViewState = animationViewState;
    }

    public RiveMotionSyncEffect(boolean $reduceMotion, k1.c1 animationViewState, ViewModelInstance $instance,
            eb.d_2 $completion) {
        super(2, $completion);
        this.$switchingId = 1;
        this.$reduceMotion = $reduceMotion;
        this.$animationViewState = animationViewState;
        this.$instance = $instance;
    }

    @Override
    public final eb.d_2 create(Object obj, eb.d_2 completion) {
        // create copies the fields into a new object with the same id and keeps the scope argument
        // in L$0.
        switch (this.$switchingId) {
            case 0:
                {
                    boolean reduceMotion = this.$reduceMotion;
                    k1.c1 animationViewState = this.$animationViewState;
                    RiveMotionSyncEffect effect = new RiveMotionSyncEffect(this.$instance, reduceMotion,
                            animationViewState, completion);
                    effect.L$0 = obj;
                    return effect;
                }
            default:
                {
                    k1.c1 animationViewState = this.$animationViewState;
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
        le.z_2 scope = (le.z_2) obj;
        eb.d_2 completion = (eb.d_2) obj2;
        // invoke runs a fresh copy from create to completion; neither body contains a suspension
        // point.
        switch (this.$switchingId) {
            case 0:
                ((RiveMotionSyncEffect) create(scope, completion)).invokeSuspend(za.d0_2.a);
                return za.d0_2.a;
            default:
                ((RiveMotionSyncEffect) create(scope, completion)).invokeSuspend(za.d0_2.a);
                return za.d0_2.a;
        }
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        za.d0_2 unit = za.d0_2.a;
        ViewModelInstance instance = this.$instance;
        k1.u2_2 animationViewState = this.$animationViewState;
        boolean reduceMotion = this.$reduceMotion;
        switch (this.$switchingId) {
            case 0:
                {
                    fb.a_2 coroutineSingletons = fb.a_2.COROUTINE_SUSPENDED;
                    io.sentry.util.b_2.M($result);
                    le.z_2 $this$LaunchedEffect = (le.z_2) this.L$0;
                    try {
                        // The property name must match the Rive view model instance. A failed
                        // lookup or set is caught and passed to io.sentry.util.b_2.k, so the
                        // playback step below still runs.
                        instance.getBooleanProperty("reducirMovimiento").setValue(reduceMotion);
                    } catch (Throwable th) {
                        io.sentry.util.b_2.k(th);
                    }
                    RiveAnimationView riveAnimationView = (RiveAnimationView) animationViewState.getValue();
                    // A null view skips playback, and a view that is already playing is not
                    // restarted.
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
                    fb.a_2 coroutineSingletons = fb.a_2.COROUTINE_SUSPENDED;
                    io.sentry.util.b_2.M($result);
                    le.z_2 $this$LaunchedEffect = (le.z_2) this.L$0;
                    // With reduceMotion false this body does nothing, and with no view yet the
                    // trigger is not fired either.
                    if (reduceMotion) {
                        List list = AvisoContent.palette;
                        RiveAnimationView riveAnimationView = (RiveAnimationView) animationViewState.getValue();
                        if (riveAnimationView != null) {
                            try {
                                // A trigger failure is caught on its own so that the play step
                                // below still runs.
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
