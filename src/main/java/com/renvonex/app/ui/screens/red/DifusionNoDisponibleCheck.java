package com.renvonex.app.ui.screens.red;

import com.renvonex.app.data.Difundir;

/**
 * One-shot coroutine body that calls navigation.popBackStack() only when the difusion state is NoDisponible.
 */
public final class DifusionNoDisponibleCheck extends gb.j_2 implements pb.m_2 {
    public final androidx.navigation.NavController navigation;
    public final k1.c1 difusionState;

    public DifusionNoDisponibleCheck(androidx.navigation.NavController navigation, k1.c1 difusionState, eb.d_2 continuation) {
        super(2, continuation);
        this.navigation = navigation;
        this.difusionState = difusionState;
    }

    @Override
    public final eb.d_2 create(Object obj, eb.d_2 continuation) {
        return new DifusionNoDisponibleCheck(this.navigation, this.difusionState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DifusionNoDisponibleCheck) create((le.z_2) obj, (eb.d_2) obj2)).invokeSuspend(za.d0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        fb.a_2 coroutineSingletons = fb.a_2.COROUTINE_SUSPENDED;
        io.sentry.util.b_2.M(obj);
        // The state is read once per run. A null or any other Pantalla subtype does nothing; a
        // value that is not a Difundir.Pantalla throws ClassCastException.
        if ((Difundir.Pantalla) this.difusionState.getValue() instanceof Difundir.Pantalla.NoDisponible) {
            this.navigation.popBackStack();
        }
        return za.d0_2.a;
    }
}
