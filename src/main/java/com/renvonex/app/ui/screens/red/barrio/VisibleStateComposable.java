package com.renvonex.app.ui.screens.red.barrio;

import kotlin.jvm.functions.Function0;

public final class VisibleStateComposable implements pb.m_2 {
    public final k1.c1 visibleState;

    public VisibleStateComposable(k1.c1 visibleState) {
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke(Object arg, Object changed) {
        k1.n_2 composer = (k1.n_2) arg;
        if ((((Number) changed).intValue() & 3) == 2) {
            k1.s_2 composerImpl = (k1.s_2) composer;
            if (composerImpl.E()) {
                composerImpl.W();
                return za.d0_2.a;
            }
        }
        k1.s_2 composerImpl2 = (k1.s_2) composer;
        composerImpl2.d0(560436256);
        Object remembered = composerImpl2.Q();
        // The action is created only while the slot holds k1.m_2.a. No inputs are checked, so the
        // first ResetStateAction2 is reused for as long as the slot lives.
        if (remembered == k1.m_2.a) {
            remembered = new ResetStateAction2(this.visibleState, 13);
            composerImpl2.o0(remembered);
        }
        Function0 action = (Function0) remembered;
        composerImpl2.q(false);
        g1.w_2.v(action, null, false, null, null, null, BarrioTextStyles.subtitleStyle, composerImpl2, 805306374, 510);
        return za.d0_2.a;
    }
}
