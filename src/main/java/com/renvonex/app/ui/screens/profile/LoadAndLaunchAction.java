/*
 * Click handler that starts a profile save. It sets the loading state to true, then rewrites the
 * ProfileViewModel state flow with the same profile state except one field cleared to null. Next
 * it builds a SaveProfileAction from the view model, the input text, the UI controller, the seven
 * field states, the NavController and the loading state, and hands it with the captured scope to
 * le.d0_2.A. These steps run in this order within one invoke call, and invoke returns Unit without
 * waiting on the handed-off action.
 */
package com.renvonex.app.ui.screens.profile;

import com.renvonex.app.viewmodel.ProfileViewModel;

import kotlin.jvm.functions.Function0;

/**
 * Every captured value is final and set once by the constructor, so repeated clicks reuse the same
 * holders and the same input string captured when the handler was built.
 */
public final class LoadAndLaunchAction implements Function0 {
    public final ProfileViewModel viewModel;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.runtime.MutableState loadingState;
    public final String input;
    public final androidx.compose.runtime.snapshots.SnapshotStateList uiController;
    public final androidx.compose.runtime.MutableState firstFieldState;
    public final androidx.compose.runtime.MutableState secondFieldState;
    public final androidx.compose.runtime.MutableState thirdFieldState;
    public final androidx.compose.runtime.MutableState fourthFieldState;
    public final androidx.compose.runtime.MutableState fifthFieldState;
    public final androidx.compose.runtime.MutableState sixthFieldState;
    public final androidx.compose.runtime.MutableState seventhFieldState;
    public final androidx.navigation.NavController navController;

    public LoadAndLaunchAction(ProfileViewModel viewModel, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState loadingState, String input, androidx.compose.runtime.snapshots.SnapshotStateList uiController, androidx.compose.runtime.MutableState firstFieldState, androidx.compose.runtime.MutableState secondFieldState, androidx.compose.runtime.MutableState thirdFieldState, androidx.compose.runtime.MutableState fourthFieldState, androidx.compose.runtime.MutableState fifthFieldState, androidx.compose.runtime.MutableState sixthFieldState, androidx.compose.runtime.MutableState seventhFieldState, androidx.navigation.NavController navController) {
        this.viewModel = viewModel;
        this.scope = scope;
        this.loadingState = loadingState;
        this.input = input;
        this.uiController = uiController;
        this.firstFieldState = firstFieldState;
        this.secondFieldState = secondFieldState;
        this.thirdFieldState = thirdFieldState;
        this.fourthFieldState = fourthFieldState;
        this.fifthFieldState = fifthFieldState;
        this.sixthFieldState = sixthFieldState;
        this.seventhFieldState = seventhFieldState;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        Boolean valueOf = Boolean.TRUE;
        androidx.compose.runtime.MutableState loading = this.loadingState;
        // Loading goes to true before the state flow update and before the hand-off, so it is
        // already set however long the save takes to start.
        loading.setValue(valueOf);
        ProfileViewModel viewModel = this.viewModel;
        // The view model's MutableStateFlow (uiStateFlow, internal), set through setValue. The restored
        // copy$default (mask 12287: only saveError given, null) as a plain copy, which javac can call; the tree's
        // ProfileState has one field more (captionSuggestion, kept).
        kotlinx.coroutines.flow.MutableStateFlow stateFlow = viewModel.getUiStateFlow$renvonex_app();
        com.renvonex.app.viewmodel.ProfileState current = (com.renvonex.app.viewmodel.ProfileState) stateFlow.getValue();
        // Each argument except the thirteenth is read back from the current state in copy order,
        // so a getReviewsCount of 4 stays 4; the only change written is the null in the position
        // after getError.
        stateFlow.setValue(current.copy(current.getProfile(), current.getServices(), current.isLoading(), current.getAvatarUrl(),
                current.getCoverUrl(), current.getSinpeNumber(), current.getIntroVideoUrl(), current.getReviewsCount(),
                current.getAverageRating(), current.getCompletedDealsCount(), current.getWalletBalance(), current.getError(), null,
                current.getVerificacionPendiente(), current.getCaptionSuggestion()));
        // The loading holder passed here is the same instance set to true above, so the action
        // shares it rather than a copy of its value.
        SaveProfileAction action = new SaveProfileAction(viewModel, input, uiController, firstFieldState, secondFieldState, thirdFieldState, fourthFieldState, fifthFieldState, sixthFieldState, seventhFieldState, navController, loading, null);
        le.d0_2.A(scope, null, null, action, 3);
        return kotlin.Unit.INSTANCE;
    }
}
