package com.renvonex.app.ui.screens.red.barrio;

import android.content.Context;

import com.renvonex.app.data.RedBarrios;

import kotlin.jvm.functions.Function0;

public final class FichaScreenContent implements pb.m_2 {
    public final le.z_2 $scope;
    public final RedBarrios.PantallaDeFicha $ficha;
    public final Context $context;
    public final Function0 $onBack;
    public final k1.c1 $state;

    /**
     * The action is rebuilt when scope, ficha, context or onBack changes. $state is not compared,
     * so a new state alone reuses the old action.
     */
    public FichaScreenContent(le.z_2 coroutineScope, RedBarrios.PantallaDeFicha pantallaDeFicha, Context context, Function0 function0, k1.c1 mutableState) {
        this.$scope = coroutineScope;
        this.$ficha = pantallaDeFicha;
        this.$context = context;
        this.$onBack = function0;
        this.$state = mutableState;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        k1.n_2 composer = (k1.n_2) object;
        k1.s_2 skipping;
        // When the low two bits of the flags equal 2 and E() is true, only W() runs and nothing is
        // drawn.
        if ((((Number) object2).intValue() & 3) == 2 && (skipping = (k1.s_2) composer).E()) {
            skipping.W();
        } else {
            k1.s_2 composerImpl = (k1.s_2) composer;
            composerImpl.d0(532154591);
            boolean zI = composerImpl.i(this.$scope);
            RedBarrios.PantallaDeFicha pantallaDeFicha = this.$ficha;
            boolean z10 = zI | composerImpl.i(pantallaDeFicha) | composerImpl.i(this.$context) | composerImpl.g(this.$onBack);
            Object objQ = composerImpl.Q();
            if (z10 || objQ == k1.m_2.a) {
                com.renvonex.app.ui.components.ActionLambda action = new com.renvonex.app.ui.components.ActionLambda(this.$scope, this.$state, pantallaDeFicha, this.$context, this.$onBack, 10);
                composerImpl.o0(action);
                objQ = action;
            }
            Function0 function0 = (Function0) objQ;
            composerImpl.q(false);
            // The label is a BotonSalirFicha over the same ficha the action receives, so the text
            // and the click stay in step.
            g1.w_2.v(function0, null, false, null, null, null, s1.c_2.f(-1163847159, composerImpl, new BotonSalirFicha(pantallaDeFicha)), composerImpl, 805306368, 510);
        }
        return za.d0_2.a;
    }
}
