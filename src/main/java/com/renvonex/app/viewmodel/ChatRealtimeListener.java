/*
 * Collects realtime PostgresAction values from a flow and calls the view model's onRealtimeChange
 * once for each. emit returns Unit without suspending.
 */
package com.renvonex.app.viewmodel;

import io.github.jan.supabase.realtime.PostgresAction;

public final class ChatRealtimeListener implements kotlinx.coroutines.flow.FlowCollector {
    public final ChatViewModel viewModel;

    public ChatRealtimeListener(ChatViewModel chatViewModel) {
        this.viewModel = chatViewModel;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        // The action is cast but never read; anything else reaching the flow makes this cast throw
        // ClassCastException.
        PostgresAction action = (PostgresAction) obj;
        this.viewModel.onRealtimeChange();
        return kotlin.Unit.INSTANCE;
    }
}
