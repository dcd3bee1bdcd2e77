/*
 * No-argument callback bound to a HomeViewModel and a search-visibility MutableState. Ids 0 and 1
 * behave the same: they hide search and clear the query by passing an empty string to
 * updateSearch. Any other id opens search, first starting a load of all providers when none are
 * present and no load is running.
 */
package com.renvonex.app.ui.screens.home;

import com.renvonex.app.viewmodel.HomeState;
import com.renvonex.app.viewmodel.HomeViewModel;
import com.renvonex.app.viewmodel.LoadHomeProfilesCoroutine;

import kotlin.jvm.functions.Function0;

public final class HomeSearchResetAction implements Function0 {
    public final int $switchingId;
    public final HomeViewModel $viewModel;
    public final androidx.compose.runtime.MutableState $searchVisible;

    public HomeSearchResetAction(HomeViewModel viewModel, androidx.compose.runtime.MutableState searchVisible, int $switchingId) {
        this.$switchingId = $switchingId;
        this.$viewModel = viewModel;
        this.$searchVisible = searchVisible;
    }

    @Override
    public final Object invoke() {
        switch (this.$switchingId) {
            case 0:
                this.$searchVisible.setValue(Boolean.FALSE);
                this.$viewModel.updateSearch("");
                return kotlin.Unit.INSTANCE;
            case 1:
                this.$searchVisible.setValue(Boolean.FALSE);
                this.$viewModel.updateSearch("");
                return kotlin.Unit.INSTANCE;
            default:
                HomeViewModel homeViewModel = this.$viewModel;
                kotlinx.coroutines.flow.MutableStateFlow state = homeViewModel.state;
                // Load all providers once, unless they are already present or loading.
                if (((HomeState) state.getValue()).getAllProviders().isEmpty()
                        && !((HomeState) state.getValue()).isLoadingAllProviders()) {
                    // The state is switched to loading before LoadHomeProfilesCoroutine is handed
                    // to le.d0_2.A, so a second call in between sees isLoadingAllProviders true
                    // and starts no second load.
                    state.setValue(com.renvonex.app.viewmodel.LoadHomeProfilesTaskKt.loadingAllProviders((HomeState) state.getValue()));
                    le.d0_2.A(androidx.lifecycle.ViewModelKt.getViewModelScope(homeViewModel), null, null,
                            new LoadHomeProfilesCoroutine(homeViewModel, null), 3);
                }
                // Search is shown whether or not a load was started, so an existing or in-progress
                // provider list still opens the field.
                this.$searchVisible.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
        }
    }
}
