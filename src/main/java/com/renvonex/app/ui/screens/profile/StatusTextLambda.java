/*
 * Renders a text in a color when invoked with a Composer: variant 0 draws it with
 * ProfileSummarySection.LabelChip and any other variant with ProfileSummarySection.EmptyState,
 * then returns Unit.
 */
package com.renvonex.app.ui.screens.profile;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StatusTextLambda implements Function2 {

    public final int variant;

    public final String text;

    public final long color;

    public StatusTextLambda(long color, String text, int flags, int variant) {
        this.variant = variant;
        this.text = text;
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String text = this.text;
        long color = this.color;
        int variant = this.variant;
        Composer composer = (Composer) obj;
        switch (variant) {
            case 0:
                // Each branch uses its own fixed change-flag constant (49 here, 55 below) run
                // through updateChangedFlags, so no value captured at construction affects the
                // flags.
                ProfileSummarySection.LabelChip(text, color, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                break;
            default:
                ProfileSummarySection.EmptyState(text, color, composer, RecomposeScopeImplKt.updateChangedFlags(55));
                break;
        }
        return Unit.INSTANCE;
    }
}
