package com.renvonex.app.ui.screens.profile;

import com.renvonex.app.ui.screens.solicitudes.SolicitudScreensKt;

import kotlin.jvm.functions.Function0;

public final class ProfileSectionLambda implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final Function0 onDismiss;
    public final kotlin.jvm.functions.Function1 onSelect;

    /**
     * changed is accepted but never stored.
     */
    public ProfileSectionLambda(Function0 onDismiss, kotlin.jvm.functions.Function1 onSelect, int changed, int variant) {
        this.variant = variant;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Variant 0 shows ChooseCategorySheet with 7, and any other value shows
        // SolicitudBottomSheet with 55. Both receive the same onDismiss and onSelect.
        switch (this.variant) {
            case 0:
                ProfileServiceScreens.ChooseCategorySheet(this.onDismiss, this.onSelect, composer, k1.b_2.L(7));
                break;
            default:
                SolicitudScreensKt.SolicitudBottomSheet(this.onDismiss, this.onSelect, composer, k1.b_2.L(55));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
