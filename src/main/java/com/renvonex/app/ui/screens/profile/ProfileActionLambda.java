package com.renvonex.app.ui.screens.profile;

public final class ProfileActionLambda implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final androidx.compose.runtime.internal.ComposableLambda content;

    public ProfileActionLambda(androidx.compose.runtime.internal.ComposableLambda content, int changed, int variant) {
        this.variant = variant;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The variant picks the container: 0 is sectionCard, 1 is SurfaceCard, 2 is g1.k8_2.a with
        // 55, and any other value is k0.a0_2.c. The changed argument is ignored.
        switch (this.variant) {
            case 0:
                OnvoPaymentScreens.sectionCard(this.content, composer, k1.b_2.L(7));
                break;
            case 1:
                BlockedUsersEmptyState.SurfaceCard(this.content, composer, k1.b_2.L(7));
                break;
            case 2:
                g1.k8_2.a(this.content, composer, k1.b_2.L(55));
                break;
            default:
                k0.a0_2.c(this.content, composer, k1.b_2.L(7));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
