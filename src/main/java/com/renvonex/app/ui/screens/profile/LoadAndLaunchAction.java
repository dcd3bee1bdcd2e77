package com.renvonex.app.ui.screens.profile;

import com.renvonex.app.viewmodel.ProfileViewModel;

import kotlin.jvm.functions.Function0;

/**
 * Click handler that marks the profile as loading, rewrites the view model's uiState from its
 * current value, then hands a SaveProfileAction to le.d0_2.A with scope. It returns at once and
 * does not wait for the save.
 */
public final class LoadAndLaunchAction implements Function0 {
    public final ProfileViewModel viewModel;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.runtime.MutableState loadingState;
    public final String input;
    public final u1.q_2 uiController;
    public final androidx.compose.runtime.MutableState firstFieldState;
    public final androidx.compose.runtime.MutableState secondFieldState;
    public final androidx.compose.runtime.MutableState thirdFieldState;
    public final androidx.compose.runtime.MutableState fourthFieldState;
    public final androidx.compose.runtime.MutableState fifthFieldState;
    public final androidx.compose.runtime.MutableState sixthFieldState;
    public final androidx.compose.runtime.MutableState seventhFieldState;
    public final androidx.navigation.NavController navController;

    public LoadAndLaunchAction(ProfileViewModel viewModel, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState loadingState, String input, u1.q_2 uiController, androidx.compose.runtime.MutableState firstFieldState, androidx.compose.runtime.MutableState secondFieldState, androidx.compose.runtime.MutableState thirdFieldState, androidx.compose.runtime.MutableState fourthFieldState, androidx.compose.runtime.MutableState fifthFieldState, androidx.compose.runtime.MutableState sixthFieldState, androidx.compose.runtime.MutableState seventhFieldState, androidx.navigation.NavController navController) {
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
        // The loading flag is set before the state rewrite and the save, so it is already true
        // when the save is scheduled.
        loading.setValue(valueOf);
        ProfileViewModel viewModel = this.viewModel;
        oe.t0_2 stateFlow = viewModel.uiState;
        stateFlow.j(null,
                com.renvonex.app.viewmodel.ProfileUiState.copy$default((com.renvonex.app.viewmodel.ProfileUiState) stateFlow.getValue(), null, null, false,
                null, null, null, null, 0, null, 0, 0, null, null, false, 12287));
        // The loading holder set above is passed on, along with the seven field holders themselves
        // rather than their current values.
        SaveProfileAction action = new SaveProfileAction(viewModel, input, uiController, firstFieldState, secondFieldState, thirdFieldState, fourthFieldState, fifthFieldState, sixthFieldState, seventhFieldState, navController, loading, null);
        le.d0_2.A(scope, null, null, action, 3);
        return kotlin.Unit.INSTANCE;
    }
}
