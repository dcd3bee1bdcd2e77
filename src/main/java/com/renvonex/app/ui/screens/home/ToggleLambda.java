/*
 * Composable content lambda that redraws a two-callback control with a checked flag. Kind 0 calls
 * EmptyStateCardKt.toggleButtons and any other kind calls AuthFormsKt.termsAcceptance, each with
 * the same three captured values.
 */
package com.renvonex.app.ui.screens.home;

import app.auth.sign.AuthFormsKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ToggleLambda implements Function2 {
    public final int kind;
    public final boolean checked;
    public final Function0 onFirst;
    public final Function0 onSecond;

    /**
     * The fourth argument is not stored; the fifth becomes kind.
     */
    public ToggleLambda(boolean z10, Function0 function0, Function0 function02, int i10, int i11) {
        this.kind = i11;
        this.checked = z10;
        this.onFirst = function0;
        this.onSecond = function02;
    }

    @Override
    public final Object invoke(Object p02, Object p12) {
        ((Number) p12).intValue();
        switch (this.kind) {
            case 0: {
                // The two kinds pass different fixed values to k1.b_2.L, 7 here and 433 in the
                // terms branch, whatever the second argument holds.
                int changed = k1.b_2.L(7);
                EmptyStateCardKt.toggleButtons(this.checked, this.onFirst, this.onSecond, (Composer) p02, changed);
                break;
            }
            default: {
                int changed = k1.b_2.L(433);
                AuthFormsKt.termsAcceptance(this.checked, this.onFirst, this.onSecond, (Composer) p02, changed);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
