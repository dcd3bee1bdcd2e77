package com.renvonex.app.ui.screens.red.barrio;

import android.content.Context;

/**
 * Every capture is kept so create can rebuild an identical instance bound to a new continuation,
 * though invokeSuspend reads none of them.
 */
public final class BarrioLoadCoroutine extends gb.j_2 implements pb.m_2 {
    public final k1.c1 firstState;
    public final String label;
    public final k1.c1 secondState;
    public final String subtitle;
    public final k1.c1 thirdState;
    public final int count;
    public final Context context;

    public BarrioLoadCoroutine(String label, k1.c1 firstState, k1.c1 secondState, k1.c1 thirdState, String subtitle, int count, Context context, eb.d_2 continuation) {
        super(2, continuation);
        this.label = label;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.subtitle = subtitle;
        this.count = count;
        this.context = context;
    }

    @Override
    public final eb.d_2 create(Object value, eb.d_2 continuation) {
        return new BarrioLoadCoroutine(this.label, this.firstState, this.secondState, this.thirdState, this.subtitle, this.count, this.context, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invocation runs on a fresh instance from create, so no state carries over between
        // runs.
        return ((BarrioLoadCoroutine) create((le.z_2) scope, (eb.d_2) continuation)).invokeSuspend(za.d0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        fb.a_2 coroutineSingletons = fb.a_2.COROUTINE_SUSPENDED;
        // The result goes to io.sentry.util.b_2.M first. There is no suspension point, so
        // za.d0_2.a is always returned.
        io.sentry.util.b_2.M(result);
        return za.d0_2.a;
    }
}
