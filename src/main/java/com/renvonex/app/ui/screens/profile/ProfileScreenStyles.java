package com.renvonex.app.ui.screens.profile;

/**
 * Both values are built once at class load and shared.
 */
public abstract class ProfileScreenStyles {
    public static final androidx.compose.runtime.internal.ComposableLambda titleStyle = s1.S1Kt.b_2(ProfileSettingsGroupB.cerrarTextButton, false, 1018220751);
    public static final androidx.compose.runtime.internal.ComposableLambda bodyStyle = s1.S1Kt.b_2(TextFieldLambda.SEARCH_CANTON_HINT, false, 838502668);
}
