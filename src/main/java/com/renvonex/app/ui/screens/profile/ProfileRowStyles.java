package com.renvonex.app.ui.screens.profile;

/**
 * Two s1.b_2 values built once at class initialization from ProfileRowLambdas constants.
 */
public abstract class ProfileRowStyles {
    public static final s1.b_2 primaryTextStyle;
    public static final s1.b_2 secondaryTextStyle;

    static {
        primaryTextStyle = new s1.b_2(ProfileRowLambdas.PRIMARY_TEXT, false, 1492344118);
        secondaryTextStyle = new s1.b_2(ProfileRowLambdas.SECONDARY_TEXT, false, 2115684502);
    }
}
