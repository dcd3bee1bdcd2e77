/*
 * Runs one of two side effects. Kind 0 adds one to a MutableIntState, and any other kind passes a
 * NavController and the route "identity_verification" to androidx.navigation.t_2.o.
 */
package com.renvonex.app.ui.screens.profile;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProfileSideEffect implements Function0 {
    public final int kind;
    public final Object target;

    public ProfileSideEffect(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                androidx.compose.runtime.MutableIntState counter = (androidx.compose.runtime.MutableIntState) this.target;
                // The read goes through SnapshotMutableIntStateImpl, so the state passed in must
                // be that class or the cast throws.
                counter.setIntValue(((androidx.compose.runtime.SnapshotMutableIntStateImpl) counter).getIntValue() + 1);
                return Unit.INSTANCE;
            }
            default:
                androidx.navigation.t_2.o((androidx.navigation.NavController) this.target, "identity_verification", null, 6);
                return Unit.INSTANCE;
        }
    }
}
