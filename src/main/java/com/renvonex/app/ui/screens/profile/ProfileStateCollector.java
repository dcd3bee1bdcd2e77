/*
 * Composer lambda that calls BlockedUsersEmptyState.TaxDashboard with a captured Modifier, a
 * TaxReportState and an import callback. Both variants make the same call, with 1 passed through
 * k1.b_2.L as the flags, so the variant value does not change what happens.
 */
package com.renvonex.app.ui.screens.profile;

import com.renvonex.app.viewmodel.TaxReportState;

import kotlin.jvm.functions.Function0;

public final class ProfileStateCollector implements kotlin.jvm.functions.Function2 {
    // Selects which of the merged lambda bodies invoke() runs.
    public final int variant;
    /**
     * Holds the Modifier passed as the first argument, despite its name.
     */
    public final androidx.compose.ui.Modifier $isLoading$delegate;
    public final TaxReportState $viewModel;
    public final Function0 $onImport;

    /**
     * The first int argument is not stored. Only the last one sets the variant.
     */
    public ProfileStateCollector(androidx.compose.ui.Modifier modifier, TaxReportState taxReportState, Function0 function0, int i, int i2) {
        this.variant = i2;
        this.$isLoading$delegate = modifier;
        this.$viewModel = taxReportState;
        this.$onImport = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        switch (this.variant) {
            case 0:
                int changedFlags = k1.b_2.L(1);
                BlockedUsersEmptyState.TaxDashboard(this.$isLoading$delegate, this.$viewModel, this.$onImport, composer, changedFlags);
                break;
            default:
                int changedFlags2 = k1.b_2.L(1);
                BlockedUsersEmptyState.TaxDashboard(this.$isLoading$delegate, this.$viewModel, this.$onImport, composer, changedFlags2);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
