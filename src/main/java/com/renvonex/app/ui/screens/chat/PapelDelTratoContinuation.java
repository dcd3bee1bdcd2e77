/*
 * Continuation used while PapelDelTratoViewModel.loadDeal is suspended. It keeps the view model,
 * the resumed value and the state label; on resume it records the value, marks the label and calls
 * loadDeal again with itself.
 */
package com.renvonex.app.ui.screens.chat;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.IntCompanionObject;

public final class PapelDelTratoContinuation extends ContinuationImpl {
    public final PapelDelTratoViewModel viewModel;
    public int label;
    public Object result;

    public PapelDelTratoContinuation(PapelDelTratoViewModel papelDelTratoViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = papelDelTratoViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks that the suspended call is being resumed.
        this.label |= IntCompanionObject.MIN_VALUE;
        // Passing this same object lets loadDeal continue from its saved label and result instead
        // of starting over.
        return this.viewModel.loadDeal(this);
    }
}
