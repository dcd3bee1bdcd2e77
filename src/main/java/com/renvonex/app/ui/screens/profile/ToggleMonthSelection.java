/*
 * Click action that flips one month's id in a Set held by a MutableState. When the set holds the
 * id, the state becomes ab.l0_2.V of the set and the id. Otherwise it becomes ab.l0_2.Y of them.
 */
package com.renvonex.app.ui.screens.profile;

import com.renvonex.app.data.TaxCalculator;

import java.util.Set;

import kotlin.jvm.functions.Function0;

public final class ToggleMonthSelection implements Function0 {
    public final TaxCalculator.MonthSummary $summary;
    public final androidx.compose.runtime.MutableState $visibleMonthIds$delegate;

    public ToggleMonthSelection(TaxCalculator.MonthSummary monthSummary, androidx.compose.runtime.MutableState mutableState) {
        this.$summary = monthSummary;
        this.$visibleMonthIds$delegate = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        androidx.compose.runtime.MutableState mutableState = this.$visibleMonthIds$delegate;
        // The current set is read from the state for the check and again for the chosen call, and
        // getId() is read each time.
        mutableState.setValue(((Set) mutableState.getValue()).contains(this.$summary.getId()) ? ab.l0_2.V((Set) mutableState.getValue(), this.$summary.getId()) : ab.l0_2.Y((Set) mutableState.getValue(), this.$summary.getId()));
        return kotlin.Unit.INSTANCE;
    }
}
