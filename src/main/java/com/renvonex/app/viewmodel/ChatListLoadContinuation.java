/*
 * Carries only label and result for ChatListViewModel.fetchTitlesById, since no locals outlive its
 * suspension. Resuming saves the value, sets the sign bit of label, and re-enters fetchTitlesById
 * with this frame as its continuation.
 */
package com.renvonex.app.viewmodel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for ChatListViewModel.fetchTitlesById.
public final class ChatListLoadContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ChatListViewModel viewModel;

    public ChatListLoadContinuation(ChatListViewModel chatListViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = chatListViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.fetchTitlesById(null, null, this);
    }
}
