/*
 * No-argument callback that sends a stored query to MatchingViewModel: id 1 calls refreshMatches,
 * and any other id calls fetchMatches.
 */
package com.renvonex.app.ui.screens.home;

import com.renvonex.app.viewmodel.MatchingViewModel;

import kotlin.jvm.functions.Function0;

public final class MatchingViewModelCallback implements Function0 {
    public final String $query;
    public final MatchingViewModel $viewModel;
    public final int $id;

    public MatchingViewModelCallback(MatchingViewModel viewModel, String query, int id) {
        this.$id = id;
        this.$viewModel = viewModel;
        this.$query = query;
    }

    public final Object invoke() {
        switch (this.$id) {
            // Unlike SearchMatchCoroutine, this branch passes the query on even when it is blank.
            default: {
                MatchingViewModel.fetchMatches(this.$viewModel, this.$query);
                return kotlin.Unit.INSTANCE;
            }
            // Case 1 has no body and falls out of the switch into the refreshMatches call below.
            case 1:
        }
        MatchingViewModel.refreshMatches(this.$viewModel, this.$query);
        return kotlin.Unit.INSTANCE;
    }
}
