package com.renvonex.app.ui.screens.profile;

import androidx.compose.runtime.Composer;
import com.renvonex.app.data.model.Profile;

/** Java hand-on of ProfileStateLambda kind 9: a Kotlin class can't pass its Composer to a @Composable itself. */
public final class ProfileAvatarCalls {
    private ProfileAvatarCalls() {}

    public static void content(Profile profile, Composer composer) {
        ProfileAvatarContentKt.ProfileAvatarContent(profile, composer, 0);
    }
}
