package com.renvonex.app.ui.screens.profile;

public final class ConfirmingRestartBlock implements pb.m_2 {

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        k1.n_2 composer = (k1.n_2) composerArg;
        ((Integer) changedArg).intValue();
        // The incoming changed argument is ignored, and the call always receives k1.b_2.L(1).
        VerificationComposables.ConfirmingVerification(composer, k1.b_2.L(1));
        return za.d0_2.a;
    }
}
