/*
 * Builds two ComposableLambda constants when the class initializes, lambda1 from
 * RedScreenContent2.backIcon and lambda2 from DialogButtons.RetryButton, each through s1.S1Kt.b_2
 * with false and its own int.
 */
package com.renvonex.app.ui.screens.red;

public abstract class RedLambdaHolderA {
    public static final androidx.compose.runtime.internal.ComposableLambda lambda1;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda2;

    static {
        RedScreenContent2 holderAContent = RedScreenContent2.backIcon;
        lambda1 = s1.S1Kt.b_2(holderAContent, false, 1800466747);
        kotlin.jvm.functions.Function3 retryButton = DialogButtons.RetryButton;
        lambda2 = s1.S1Kt.b_2(retryButton, false, -1244968882);
    }
}
