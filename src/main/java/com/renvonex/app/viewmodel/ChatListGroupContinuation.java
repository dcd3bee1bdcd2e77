/*
 * Keeps ChatListViewModel.refreshConversations' suspended state: the view model, a string and a
 * list that are still needed after suspending, next to label and result. invokeSuspend saves the
 * resumed value, flags label, and calls refreshConversations again with this frame.
 */
package com.renvonex.app.viewmodel;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for ChatListViewModel.refreshConversations.
public final class ChatListGroupContinuation extends ContinuationImpl {
    public ChatListViewModel spilledViewModel;
    public String spilledText;
    public List spilledList;
    public int label;
    public Object result;
    public final ChatListViewModel viewModel;

    public ChatListGroupContinuation(ChatListViewModel chatListViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = chatListViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.refreshConversations(null, this);
    }
}
