package com.renvonex.app.ui.screens.red.barrio;

import com.renvonex.app.data.RedBarrios;

import kotlin.jvm.functions.Function0;

public final class CompartirLambda implements pb.m_2 {
    public final k1.c1 estadoVisible;
    public final RedBarrios.HojaDeCompartir hoja;

    public CompartirLambda(k1.c1 mutableState, RedBarrios.HojaDeCompartir hojaDeCompartir) {
        this.estadoVisible = mutableState;
        this.hoja = hojaDeCompartir;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        k1.n_2 composer = (k1.n_2) obj;
        if ((((Number) obj2).intValue() & 3) != 2 || !((k1.s_2) composer).E()) {
            k1.s_2 composerImpl = (k1.s_2) composer;
            composerImpl.d0(-1567280978);
            Object rememberedValue = composerImpl.Q();
            // Created only on the first pass, while the stored value is k1.m_2.a. Later calls
            // reuse it even if estadoVisible is a different holder, since nothing else is checked.
            if (rememberedValue == k1.m_2.a) {
                rememberedValue = new ResetStateAction(this.estadoVisible, 17);
                composerImpl.o0(rememberedValue);
            }
            Function0 function0 = (Function0) rememberedValue;
            composerImpl.q(false);
            g1.w_2.v(function0, null, false, null, null, null, s1.c_2.f(-1123688654, composerImpl, new CompartirButton(this.hoja)), composerImpl, 805306374, 510);
        } else {
            ((k1.s_2) composer).W();
        }
        return za.d0_2.a;
    }
}
