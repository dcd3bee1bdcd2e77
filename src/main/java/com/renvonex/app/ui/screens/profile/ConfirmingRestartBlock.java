/*
 * A Compose callback that redraws ConfirmingVerification with the composer it receives. The
 * changed argument must be an Integer, but its value is discarded and k1.b_2.L(1) is passed
 * instead.
 */
package com.renvonex.app.ui.screens.profile;

public final class ConfirmingRestartBlock implements kotlin.jvm.functions.Function2 {

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        VerificationComposables.ConfirmingVerification(composer, k1.b_2.L(1));
        return kotlin.Unit.INSTANCE;
    }
}
