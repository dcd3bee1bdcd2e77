/*
 * Function2 that draws a text-and-long composable again. Variant 0 calls
 * DealScreenKt.coloredNotice and any other variant calls
 * androidx.glance.appwidget.protobuf.h1_2.c; both pass text, value and flags built from changed |
 * 1.
 */
package com.renvonex.app.ui.screens.deals;

public final class DealDurationLambda implements kotlin.jvm.functions.Function2 {

    public final int variant;

    public final String text;

    public final long value;

    /**
     * Kept after construction and reused on every invoke.
     */
    public final int changed;

    public DealDurationLambda(long value, String text, int changed, int variant) {
        this.variant = variant;
        this.text = text;
        this.value = value;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // Example: changed 0 gives L(1); changed 6 gives L(7).
                int changedFlags = k1.b_2.L(this.changed | 1);
                DealScreenKt.coloredNotice(this.text, this.value, (androidx.compose.runtime.Composer) obj, changedFlags);
                return kotlin.Unit.INSTANCE;
            default:
                int changedFlags2 = k1.b_2.L(this.changed | 1);
                androidx.glance.appwidget.protobuf.h1_2.c(this.text, this.value, (androidx.compose.runtime.Composer) obj, changedFlags2);
                return kotlin.Unit.INSTANCE;
        }
    }
}
