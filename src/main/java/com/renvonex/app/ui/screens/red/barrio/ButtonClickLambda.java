package com.renvonex.app.ui.screens.red.barrio;

import kotlin.jvm.functions.Function0;

/* Shows a button that runs the captured click action. */
public final class ButtonClickLambda implements pb.m_2 {
    public final Function0 $onClick;

    public ButtonClickLambda(Function0 function0) {
        this.$onClick = function0;
    }

    @Override // pb.m_2
    public final Object invoke(Object composerObj, Object changedObj) {
        k1.n_2 composer = (k1.n_2) composerObj;
        int changed = ((Number) changedObj).intValue();
        if ((changed & 3) == 2 && ((k1.s_2) composer).E()) {
            ((k1.s_2) composer).W();
        } else {
            // The content is the shared BarrioLambdaCache.cachedLambda7, so every instance shows
            // the same content; only the click action captured at construction differs.
            s1.b_2 cachedLambda7 = BarrioLambdaCache.cachedLambda7;
            g1.w_2.v(this.$onClick, null, false, null, null, null, cachedLambda7, composer, 805306368, 510);
        }
        return za.d0_2.a;
    }
}
