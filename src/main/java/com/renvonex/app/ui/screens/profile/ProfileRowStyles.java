package com.renvonex.app.ui.screens.profile;

/**
 * Two s1.b_2 values built once at class initialization from ProfileContentLambda2 kinds 6-7 (R8's merged order).
 */
public abstract class ProfileRowStyles {
    public static final androidx.compose.runtime.internal.ComposableLambda primaryTextStyle;
    public static final androidx.compose.runtime.internal.ComposableLambda secondaryTextStyle;

    static {
        primaryTextStyle = s1.S1Kt.b_2(ProfileContentLambda2.PERSONALIZE_TITLE, false, 1492344118);
        secondaryTextStyle = s1.S1Kt.b_2(ProfileContentLambda2.BACK_BUTTON, false, 2115684502);
    }
}
