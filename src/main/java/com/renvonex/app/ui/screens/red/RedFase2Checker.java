package com.renvonex.app.ui.screens.red;

import com.renvonex.app.data.RemoteConfig;

/**
 * One-shot coroutine body that reads remoteState once per run and may call navigation.popBackStack().
 */
public final class RedFase2Checker extends gb.j_2 implements pb.m_2 {
    public final androidx.navigation.NavController navigation;
    public final k1.c1 remoteState;

    public RedFase2Checker(androidx.navigation.NavController navigation, k1.c1 remoteState, eb.d_2 continuation) {
        super(2, continuation);
        this.navigation = navigation;
        this.remoteState = remoteState;
    }

    @Override
    public final eb.d_2 create(Object obj, eb.d_2 continuation) {
        // Each create builds a fresh instance with the same navigation and state, so runs share no
        // progress.
        return new RedFase2Checker(this.navigation, this.remoteState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RedFase2Checker) create((le.z_2) obj, (eb.d_2) obj2)).invokeSuspend(za.d0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        fb.a_2 coroutineSingletons = fb.a_2.COROUTINE_SUSPENDED;
        io.sentry.util.b_2.M(obj);
        // A config that has not loaded yet never triggers navigation, even if its phase-2 flag
        // reads false.
        k1.u2_2 state = this.remoteState;
        // Leave the screen once the remote config has loaded without the phase-2 flag
        if (((RemoteConfig.State) state.getValue()).getLoaded() && !((RemoteConfig.State) state.getValue()).getRedFase2()) {
            this.navigation.popBackStack();
        }
        return za.d0_2.a;
    }
}
