package com.renvonex.app.ui.screens.profile;

/**
 * Both values are built once at class load and shared.
 */
public abstract class ProfileScreenStyles {
    public static final s1.b_2 titleStyle = new s1.b_2(ProfileSettingsGroupB.cerrarTextButton, false, 1018220751);
    public static final s1.b_2 bodyStyle = new s1.b_2(TextFieldLambda.cantonSearchLambda, false, 838502668);
}
