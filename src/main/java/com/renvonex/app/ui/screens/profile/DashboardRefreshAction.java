/*
 * Wraps a TaxDashboardViewModel and a key into a no-argument callback that, when invoked, calls
 * loadDashboard for that key and returns Unit.
 */
package com.renvonex.app.ui.screens.profile;

import com.renvonex.app.viewmodel.TaxDashboardViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * All three variants reload the dashboard (loadDashboard) with the same key. Any variant value therefore has the same
 * effect.
 */
public final class DashboardRefreshAction implements Function0 {

    public final int variant;

    public final TaxDashboardViewModel viewModel;

    /**
     * Fixed at construction and passed to loadDashboard unchanged, so every invocation of one
     * instance reloads with the same key.
     */
    public final String key;

    public DashboardRefreshAction(TaxDashboardViewModel taxDashboardViewModel, String str, int variant) {
        this.variant = variant;
        this.viewModel = taxDashboardViewModel;
        this.key = str;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.viewModel.loadDashboard(this.key);
                break;
            case 1:
                this.viewModel.loadDashboard(this.key);
                break;
            default:
                this.viewModel.loadDashboard(this.key);
                break;
        }
        return Unit.INSTANCE;
    }
}
