package com.renvonex.app.ui.screens.profile;

/**
 * Two s1.b_2 values built once at class initialization from ProfileRowLambdas constants.
 */
public abstract class ProfileRowStyles {
    public static final androidx.compose.runtime.internal.ComposableLambda primaryTextStyle;
    public static final androidx.compose.runtime.internal.ComposableLambda secondaryTextStyle;

    static {
        primaryTextStyle = s1.S1Kt.b_2(ProfileRowLambdas.PRIMARY_TEXT, false, 1492344118);
        secondaryTextStyle = s1.S1Kt.b_2(ProfileRowLambdas.SECONDARY_TEXT, false, 2115684502);
    }
}
