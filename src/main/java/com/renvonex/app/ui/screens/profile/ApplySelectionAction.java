/*
 * Wraps one option pick as a no-argument action that passes the captured current selection,
 * selected options, brand state and option to ProfileScreenKt.updateCategorySummary, then returns
 * Unit.
 */
package com.renvonex.app.ui.screens.profile;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;

public final class ApplySelectionAction implements Function0 {
    public final int $default$;
    public final String $option;
    public final Set $currentSelection;
    public final List $selectedOptions;
    public final androidx.compose.runtime.MutableState $selectedBrands$delegate;

    /**
     * The variant is stored, but every value leads to the same call in invoke.
     */
    public ApplySelectionAction(String option, Set currentSelection, List selectedOptions, androidx.compose.runtime.MutableState selectedBrands, int variant) {
        this.$default$ = variant;
        this.$option = option;
        this.$currentSelection = currentSelection;
        this.$selectedOptions = selectedOptions;
        this.$selectedBrands$delegate = selectedBrands;
    }

    @Override
    public final Object invoke() {
        switch (this.$default$) {
            case 0:
                // The argument order differs from the constructor's: the option moves from first
                // to last.
                ProfileScreenKt.updateCategorySummary(this.$currentSelection, this.$selectedOptions, this.$selectedBrands$delegate, this.$option);
                return kotlin.Unit.INSTANCE;
            case 1:
                ProfileScreenKt.updateCategorySummary(this.$currentSelection, this.$selectedOptions, this.$selectedBrands$delegate, this.$option);
                return kotlin.Unit.INSTANCE;
            default:
                ProfileScreenKt.updateCategorySummary(this.$currentSelection, this.$selectedOptions, this.$selectedBrands$delegate, this.$option);
                return kotlin.Unit.INSTANCE;
        }
    }
}
