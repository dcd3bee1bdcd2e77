/*
 * Holds three shared ComposableLambda values built once at class initialization by passing
 * ProfileContentLambda2 or RetryButtonContent content, false and a fixed integer to s1.S1Kt.b_2.
 */
package com.renvonex.app.ui.screens.profile;

public abstract class ProfileLambdaKeysTwo {
    public static final androidx.compose.runtime.internal.ComposableLambda camacoinsTitle = s1.S1Kt.b_2(ProfileContentLambda2.CAMACOINS_TITLE, false, -1531071741);
    public static final androidx.compose.runtime.internal.ComposableLambda backButtonCamacoins = s1.S1Kt.b_2(ProfileContentLambda2.BACK_BUTTON_CAMACOINS, false, 215106467);
    public static final androidx.compose.runtime.internal.ComposableLambda retryLabel = s1.S1Kt.b_2(RetryButtonContent.retryLabel, false, -2017841820);
}
