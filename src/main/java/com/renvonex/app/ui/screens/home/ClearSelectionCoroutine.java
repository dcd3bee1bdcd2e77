package com.renvonex.app.ui.screens.home;

import com.renvonex.app.viewmodel.HomeState;

/**
 * Clears the draft sheet selection once cdiHoja in the home state is null. A non-null cdiHoja
 * leaves the draft unchanged.
 */
public final class ClearSelectionCoroutine extends gb.j_2 implements pb.m_2 {
    public final k1.c1 $selectedSheetDraft;
    public final k1.c1 $viewModel;

    public ClearSelectionCoroutine(k1.c1 viewModel, k1.c1 selectedSheetDraft, eb.d_2 continuation) {
        this.$viewModel = viewModel;
        this.$selectedSheetDraft = selectedSheetDraft;
        super(2, continuation);
    }

    public final eb.d_2 create(Object value, eb.d_2 continuation) {
        return new ClearSelectionCoroutine(this.$viewModel, this.$selectedSheetDraft, continuation);
    }

    public final Object invoke(Object scope, Object continuation) {
        return ((ClearSelectionCoroutine) this.create((le.z_2) scope, (eb.d_2) continuation)).invokeSuspend(za.d0_2.a);
    }

    public final Object invokeSuspend(Object result) {
        fb.a_2 coroutineSingletons = fb.a_2.COROUTINE_SUSPENDED;
        io.sentry.util.b_2.M(result);
        // $viewModel is a state holder here. Its value must be a HomeState or the cast throws
        // ClassCastException.
        if (((HomeState) this.$viewModel.getValue()).cdiHoja == null) {
            this.$selectedSheetDraft.setValue(null);
        }
        return za.d0_2.a;
    }
}
