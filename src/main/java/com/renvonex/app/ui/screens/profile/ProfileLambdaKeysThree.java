/*
 * Holds three shared ComposableLambda values built once at class initialization through
 * s1.S1Kt.b_2. commentLabel wraps the variant-0 TextFieldLambda, which draws the optional-comment
 * label.
 */
package com.renvonex.app.ui.screens.profile;

public abstract class ProfileLambdaKeysThree {
    public static final androidx.compose.runtime.internal.ComposableLambda rateTitle = s1.S1Kt.b_2(ProfileContentLambda2.RATE_TITLE, false, 1887509473);
    public static final androidx.compose.runtime.internal.ComposableLambda defaultBackButton = s1.S1Kt.b_2(ProfileContentLambda2.DEFAULT_BACK_BUTTON, false, 1430533249);
    public static final androidx.compose.runtime.internal.ComposableLambda commentLabel = s1.S1Kt.b_2(TextFieldLambda.COMMENT_LABEL, false, -632286718);
}
