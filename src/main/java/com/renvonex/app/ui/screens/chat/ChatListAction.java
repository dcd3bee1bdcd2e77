/*
 * A no-argument action on a ChatListViewModel, with the mode set by the caller. Mode 0 stores
 * userName through setUserId. Any other mode toggles showArchived in the view model's UI state and
 * may pass a ChatListCoroutine to le.d0_2.A in the view model's scope.
 */
package com.renvonex.app.ui.screens.chat;

import com.renvonex.app.viewmodel.ChatListCoroutine;
import com.renvonex.app.viewmodel.ChatListState;
import com.renvonex.app.viewmodel.ChatListViewModel;

import kotlin.jvm.functions.Function0;

public final class ChatListAction implements Function0 {

    public final String userName;
    public final ChatListViewModel model;
    public final int mode;

    public ChatListAction(ChatListViewModel chatListViewModel, String str, int i) {
        this.mode = i;
        this.model = chatListViewModel;
        this.userName = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.model.setUserId(this.userName);
                return kotlin.Unit.INSTANCE;
            default:
                ChatListViewModel chatListViewModel = this.model;
                kotlinx.coroutines.flow.MutableStateFlow<ChatListState> stateFlow = chatListViewModel.getUiState();
                ChatListState state = stateFlow.getValue();
                boolean showArchived = state.getShowArchived();
                // Flip the flag; load the data only when it is being turned on.
                stateFlow.setValue(state.copy(state.getConversations(), state.getGroups(), state.getGroupUnread(), state.isLoading(), state.getUnreadCount(), state.getLoadError(), state.getSearchQuery(), state.getSearchResults(), state.isSearching(), state.getChatRequests(), state.getAcceptingRequestId(), state.getRequestActionError(), !showArchived, state.getArchivedConversations(), state.isLoadingArchived()));
                if (!showArchived) {
                    // userName, not a stored user id, is passed to the coroutine. For example, if
                    // showArchived goes from false to true this runs, and if it goes from true to
                    // false nothing is passed.
                    le.d0_2.A(androidx.lifecycle.ViewModelKt.getViewModelScope(chatListViewModel), null, null, new ChatListCoroutine(chatListViewModel, this.userName, null, 1), 3);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
