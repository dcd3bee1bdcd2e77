package com.renvonex.app.ui.screens.profile;

/**
 * Composable lambda singletons, named after their Compose group key.
 */
public abstract class ProfileSettingKeysSecondary {

    public static final androidx.compose.runtime.internal.ComposableLambda lambda919763491;

    public static final androidx.compose.runtime.internal.ComposableLambda lambda996006595;

    static {
        // Each key equals the number in its field name, and both bodies come from
        // ProfileScreenLambdas (kinds 13-14, R8's merged order).
        lambda919763491 = s1.S1Kt.b_2(ProfileScreenLambdas.notificationsTitle, false, 919763491);
        lambda996006595 = s1.S1Kt.b_2(ProfileScreenLambdas.closeButton, false, 996006595);
    }
}
