/*
 * Resumes PapelDelTratoViewModel.fetchFirstName after a suspension. It keeps the view model,
 * stores the resumed value in result and the suspension point in label, and then calls
 * fetchFirstName again with itself as the continuation.
 */
package com.renvonex.app.ui.screens.chat;

public final class ChatViewModelContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final PapelDelTratoViewModel viewModel;

    public ChatViewModelContinuation(PapelDelTratoViewModel papelDelTratoViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = papelDelTratoViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this continuation as one being resumed. For example, label 1
        // becomes -2147483647, while the lower bits still hold the step number.
        this.label |= Integer.MIN_VALUE;
        return PapelDelTratoViewModel.fetchFirstName(this.viewModel, null, this);
    }
}
