/*
 * Click callback bound to one SolicitudesViewModel and a tab index; invoke calls selectTab with 0,
 * 1 or 2 and returns Unit.
 */
package com.renvonex.app.ui.screens.solicitudes;

import com.renvonex.app.viewmodel.SolicitudesViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class TabSelectAction implements Function0 {
    public final int tabIndex;
    public final SolicitudesViewModel viewModel;

    public TabSelectAction(SolicitudesViewModel solicitudesViewModel, int tabIndex) {
        this.tabIndex = tabIndex;
        this.viewModel = solicitudesViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int index = this.tabIndex;
        SolicitudesViewModel solicitudesViewModel = this.viewModel;
        switch (index) {
            case 0:
                solicitudesViewModel.selectTab(0);
                return Unit.INSTANCE;
            case 1:
                solicitudesViewModel.selectTab(1);
                return Unit.INSTANCE;
            // Every index other than 0 and 1, including negatives, selects tab 2; for example,
            // tabIndex 5 calls selectTab(2).
            default:
                solicitudesViewModel.selectTab(2);
                return Unit.INSTANCE;
        }
    }
}
