/*
 * Restart lambda that calls EmptyStateCardKt.labelChip again with the text, both colours, the
 * selected flag and the defaults it captured.
 */
package com.renvonex.app.ui.screens.home;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class LabelLambda implements Function2 {
    public final String text;
    public final long color;
    public final long backgroundColor;
    public final boolean selected;
    public final int changed;
    public final int defaults;

    public LabelLambda(String str, long j, long j10, boolean z10, int i10, int i11) {
        this.text = str;
        this.color = j;
        this.backgroundColor = j10;
        this.selected = z10;
        this.changed = i10;
        this.defaults = i11;
    }

    @Override
    public final Object invoke(Object p02, Object p12) {
        ((Number) p12).intValue();
        // Only the change flags are adjusted, with the low bit forced on before k1.b_2.L. For
        // example, 432 goes in as 433. The defaults value passes through unchanged.
        int updated = k1.b_2.L(this.changed | 1);
        EmptyStateCardKt.labelChip(this.text, this.color, this.backgroundColor, this.selected, (Composer) p02, updated, this.defaults);
        return Unit.INSTANCE;
    }
}
