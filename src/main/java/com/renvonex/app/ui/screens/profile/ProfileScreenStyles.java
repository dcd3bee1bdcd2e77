package com.renvonex.app.ui.screens.profile;

/**
 * Both values are built once at class load and shared.
 */
public abstract class ProfileScreenStyles {
    // ProfileSettingsGroupB.cerrarTextButton (in no file) = the merged "Cerrar" TextButton label through the remote string,
    // ButtonContentLambda.closeTextButton (as components' DialogComposables wraps it).
    public static final androidx.compose.runtime.internal.ComposableLambda titleStyle = s1.S1Kt.b_2(com.renvonex.app.ui.components.ButtonContentLambda.closeTextButton, false, 1018220751);
    public static final androidx.compose.runtime.internal.ComposableLambda bodyStyle = s1.S1Kt.b_2(TextFieldLambda.SEARCH_CANTON_HINT, false, 838502668);
}
