/*
 * Captures the arguments for ProfileComposables.ProfileScreen, namely a title, a NavController,
 * the profile and auth view models and a back callback. It replays them whenever it is invoked
 * with a Composer and always passes k1.b_2.L(1) as the changed value.
 */
package com.renvonex.app.ui.screens.profile;

import androidx.compose.runtime.Composer;
import com.renvonex.app.viewmodel.AuthViewModel;
import com.renvonex.app.viewmodel.ProfileViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProfileScreenLambda implements Function2 {
    public final String title;
    public final androidx.navigation.NavController navArgs;
    public final ProfileViewModel profileViewModel;
    public final AuthViewModel authViewModel;
    /**
     * Handed to ProfileScreen unchanged on every invoke; each invoke builds the screen from the
     * same captured objects.
     */
    public final Function0 onBack;

    public ProfileScreenLambda(String title, androidx.navigation.NavController navArgs, ProfileViewModel profileViewModel, AuthViewModel authViewModel, Function0 onBack, int unused) {
        this.title = title;
        this.navArgs = navArgs;
        this.profileViewModel = profileViewModel;
        this.authViewModel = authViewModel;
        this.onBack = onBack;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        ProfileComposables.ProfileScreen(this.title, this.navArgs, profileViewModel, authViewModel, onBack, composer, k1.b_2.L(1));
        return Unit.INSTANCE;
    }
}
