/*
 * Captures an icon, label, amount and color, and when invoked with a Composer renders them through
 * ProfileSummarySection.AmountRow, returning Unit.
 */
package com.renvonex.app.ui.screens.profile;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DataLoadLambda implements Function2 {

    public final ImageVector icon;

    public final String label;

    /**
     * Passed to AmountRow as a raw double; no rounding or formatting happens here.
     */
    public final double amount;

    public final long color;

    public DataLoadLambda(ImageVector imageVector, String str, double amount, long color, int flags) {
        this.icon = imageVector;
        this.label = str;
        this.amount = amount;
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The change flags are the fixed constant 3121 run through updateChangedFlags, so they are
        // the same for every instance.
        ProfileSummarySection.AmountRow(this.icon, this.label, this.amount, this.color, composer, RecomposeScopeImplKt.updateChangedFlags(3121));
        return Unit.INSTANCE;
    }
}
