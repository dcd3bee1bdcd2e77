/*
 * Replays a call to ProfileScreenKt2.ProfileCompletionCard with a stored ProfileState and three
 * Function0 callbacks as a two-argument composable body. Both kinds make an identical call, so
 * kind has no visible effect.
 */
package com.renvonex.app.ui.screens.profile;

import com.renvonex.app.viewmodel.ProfileState;
import kotlin.jvm.functions.Function0;

public final class ProfileScreenLambda2 implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Function0 onClose;
    public final Function0 onOpen;
    public final Function0 onRetry;
    public final ProfileState viewModel;

    /**
     * The three callbacks are stored in argument order as onOpen, onClose and onRetry, and are
     * passed back in that same order.
     */
    public ProfileScreenLambda2(ProfileState profileState, Function0 function0, Function0 function02, Function0 function03, int i, int i2) {
        this.kind = i2;
        this.viewModel = profileState;
        this.onOpen = function0;
        this.onClose = function02;
        this.onRetry = function03;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).getClass();
                // A fixed 3073 goes to k1.b_2.L regardless of the incoming int. That int is only
                // cast to Number, and a null there throws on getClass.
                int L = k1.b_2.L(3073);
                ProfileScreenKt2.ProfileCompletionCard(this.viewModel, this.onOpen, this.onClose, this.onRetry, composer, L);
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).getClass();
                int L2 = k1.b_2.L(3073);
                ProfileScreenKt2.ProfileCompletionCard(this.viewModel, this.onOpen, this.onClose, this.onRetry, composer2, L2);
                return kotlin.Unit.INSTANCE;
        }
    }
}
