package com.renvonex.app.ui.screens.deals;

import com.renvonex.app.viewmodel.DealProcessState;
import com.renvonex.app.viewmodel.DealProcessViewModel;

import app.lambdas.DealProcessActionLambda;

import kotlin.jvm.functions.Function0;

/** Contenido del panel de acuerdo con su botón principal. */
public final class DealProcessContentLambda implements pb.m_2 {
    public final DealProcessViewModel viewModel;
    public final k1.c1 stateA;
    public final k1.c1 stateB;
    public final int flags;

    public DealProcessContentLambda(DealProcessViewModel viewModel, k1.c1 stateA, k1.c1 stateB, int flags) {
        this.viewModel = viewModel;
        this.stateA = stateA;
        this.stateB = stateB;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object scope) {
        // Content is built unless both hold: the low two bits of scope equal 2 and E() returns
        // true. In that case only W() runs.
        if ((((Number) scope).intValue() & 3) != 2 || !((k1.s_2) composer).E()) {
            k1.s_2 composerImpl = (k1.s_2) composer;
            composerImpl.d0(285253628);
            boolean event = composerImpl.i(viewModel);
            Object value = composerImpl.Q();
            // A new action lambda is made and stored with o0 only when i(viewModel) is true or Q()
            // returned k1.m_2.a. Otherwise the stored one is reused.
            if (event || value == k1.m_2.a) { value = new DealProcessActionLambda(27, viewModel, stateA); composerImpl.o0(value); }
            Function0 cancelButton = (Function0) value;
            composerImpl.q(false);
            // The third argument is false while isActing is true.
            g1.w_2.b(cancelButton, null, !((DealProcessState) stateB.getValue()).isActing, null, null, null, null, null, s1.c_2.f(843216377, composerImpl, new ReceiptListItemContent(flags, 0)), composerImpl, 805306368, 506);
        } else ((k1.s_2) composer).W();
        return za.d0_2.a;
    }
}
