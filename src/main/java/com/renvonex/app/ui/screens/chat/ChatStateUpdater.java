/*
 * When invoked, records which deal action the chat screen should use next. It copies the deal's
 * description into the view model's defaultCounterpartName, then stores the action, the
 * destructive callback and the flag on the shared ChatScreenState. Invoking it again overwrites
 * all four values.
 */
package com.renvonex.app.ui.screens.chat;

import kotlin.jvm.functions.Function0;

public final class ChatStateUpdater implements Function0 {
    public final PapelDelTratoViewModel viewModel;
    public final DealUiState dealState;
    public final ChatScreenState screenState;
    public final kotlin.jvm.functions.Function1 action;
    public final Function0 destructiveAction;
    public final boolean isDestructive;

    public ChatStateUpdater(PapelDelTratoViewModel papelDelTratoViewModel, DealUiState dealUiState, ChatScreenState chatScreenState, kotlin.jvm.functions.Function1 function1, Function0 function0, boolean z) {
        this.viewModel = papelDelTratoViewModel;
        this.dealState = dealUiState;
        this.screenState = chatScreenState;
        this.action = function1;
        this.destructiveAction = function0;
        this.isDestructive = z;
    }

    @Override
    public final Object invoke() {
        // The description is read at invoke time, not at construction, so the value the field
        // holds at that moment is what gets copied.
        String str = this.dealState.description;
        PapelDelTratoViewModel papelDelTratoViewModel = this.viewModel;
        papelDelTratoViewModel.defaultCounterpartName = str;
        ChatScreenState chatScreenState = this.screenState;
        chatScreenState.pendingAction = this.action;
        // Stores the Function0 itself in the selectedItem holder without calling it. Only
        // selectedItem is set through setValue, while pendingAction and dialogReady are plain
        // field writes.
        chatScreenState.selectedItem.setValue(this.destructiveAction);
        chatScreenState.dialogReady = this.isDestructive;
        return kotlin.Unit.INSTANCE;
    }
}
