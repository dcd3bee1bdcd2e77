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
    public final le.z_2 scope;
    public final k1.c1 loadingState;
    public final String input;
    public final u1.q_2 uiController;
    public final k1.c1 firstFieldState;
    public final k1.c1 secondFieldState;
    public final k1.c1 thirdFieldState;
    public final k1.c1 fourthFieldState;
    public final k1.c1 fifthFieldState;
    public final k1.c1 sixthFieldState;
    public final k1.c1 seventhFieldState;
    public final androidx.navigation.NavController navController;

    public LoadAndLaunchAction(ProfileViewModel viewModel, le.z_2 scope, k1.c1 loadingState, String input, u1.q_2 uiController, k1.c1 firstFieldState, k1.c1 secondFieldState, k1.c1 thirdFieldState, k1.c1 fourthFieldState, k1.c1 fifthFieldState, k1.c1 sixthFieldState, k1.c1 seventhFieldState, androidx.navigation.NavController navController) {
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
        k1.c1 loading = this.loadingState;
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
        return za.d0_2.a;
    }
}
