/*
 * A no-argument callback that calls confirmarTrueque on the view model with the stored string and
 * returns Unit.
 */
package com.renvonex.app.ui.screens.profile;

import com.renvonex.app.viewmodel.ProfileViewModel;

import kotlin.jvm.functions.Function0;

public final class ConfirmarTruequeLambda implements Function0 {
    public final int variant;
    public final ProfileViewModel viewModel;
    public final String argument;

    public ConfirmarTruequeLambda(ProfileViewModel viewModel, String argument, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        ProfileViewModel profileViewModel = this.viewModel;
        String str = this.argument;
        // Every branch makes the same call, so variant never changes the outcome. Any value,
        // including ones outside 0 and 1, confirms the same argument.
        switch (this.variant) {
            case 0:
                profileViewModel.confirmarTrueque(str);
                break;
            case 1:
                profileViewModel.confirmarTrueque(str);
                break;
            default:
                profileViewModel.confirmarTrueque(str);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
