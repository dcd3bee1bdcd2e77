package com.renvonex.app.ui.screens.profile;

/**
 * Holds the rate title, its back button and the shared COMMENT_LABEL instance, built together on
 * first use.
 */
public abstract class ProfileLambdaKeysThree {
    public static final s1.b_2 rateTitle = new s1.b_2(ProfileContentLambda2.RATE_TITLE, false, 1887509473);
    public static final s1.b_2 defaultBackButton = new s1.b_2(ProfileContentLambda2.DEFAULT_BACK_BUTTON, false, 1430533249);
    public static final s1.b_2 commentLabel = new s1.b_2(TextFieldLambda.COMMENT_LABEL, false, -632286718);
}
