/*
 * Replays one of five composables that each take one String and one no-argument callback. Invoke
 * casts its first argument to a Composer and dereferences the Integer second argument without
 * using its value. It then sets bit 0 of the stored changed mask, normalizes it with
 * updateChangedFlags, and calls the composable chosen by branch with the stored text and callback.
 */
package com.renvonex.app.ui.components;

import com.renvonex.app.ui.screens.deals.DealScreenKt;
import com.renvonex.app.ui.screens.home.HomeCards;
import com.renvonex.app.ui.screens.red.RedTitles;
import com.renvonex.app.ui.screens.red.barrio.BarrioButtons;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ScreenInvoker implements Function2 {
    public final Function0 callback;
    public final int changed;
    public final int branch;
    public final String text;

    /**
     * Parameter order differs from field order: n is the changed mask and n2 is the branch.
     */
    public ScreenInvoker(int n, int n2, String string2, Function0 function0) {
        this.branch = n2;
        this.text = string2;
        this.callback = function0;
        this.changed = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Branches 0 through 3 each pick one target, and every other value calls
        // BarrioButtons.verTodosButton. NoMePagoSheet takes text, callback, composer and mask in
        // that order. The other four take the mask first and the callback last.
        switch (this.branch) {
            case 0: {
                Composer composer = (Composer)object;
                ((Integer)object2).getClass();
                // For example, a changed mask of 4 yields 5 before normalization.
                int n = RecomposeScopeImplKt.updateChangedFlags((int)(this.changed | 1));
                NoMePagoSheetKt.NoMePagoSheet(this.text, this.callback, (Composer)composer, n);
                break;
            }
            case 1: {
                Composer composer = (Composer)object;
                ((Integer)object2).intValue();
                int n = RecomposeScopeImplKt.updateChangedFlags((int)(this.changed | 1));
                DealScreenKt.sinpePaymentOption(n, this.text, (Composer)composer, this.callback);
                break;
            }
            case 2: {
                Composer composer = (Composer)object;
                ((Integer)object2).getClass();
                int n = RecomposeScopeImplKt.updateChangedFlags((int)(this.changed | 1));
                HomeCards.sectionHeader(n, this.text, composer, this.callback);
                break;
            }
            case 3: {
                Composer composer = (Composer)object;
                ((Integer)object2).getClass();
                int n = RecomposeScopeImplKt.updateChangedFlags((int)(this.changed | 1));
                RedTitles.sectionTitle(n, this.text, (Composer)composer, this.callback);
                break;
            }
            default: {
                Composer composer = (Composer)object;
                ((Integer)object2).intValue();
                int n = RecomposeScopeImplKt.updateChangedFlags((int)(this.changed | 1));
                BarrioButtons.verTodosButton(n, this.text, composer, this.callback);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
