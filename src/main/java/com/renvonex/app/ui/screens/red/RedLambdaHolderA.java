package com.renvonex.app.ui.screens.red;

/**
 * Two shared instances built once at class load: lambda1 wraps holderAContent and lambda2 wraps
 * RetryButton.
 */
public abstract class RedLambdaHolderA {
    public static final s1.b_2 lambda1;
    public static final s1.b_2 lambda2;

    static {
        RedScreenContent2 holderAContent = RedScreenContent2.holderAContent;
        lambda1 = new s1.b_2(holderAContent, false, 1800466747);
        DialogButtons retryButton = DialogButtons.RetryButton;
        lambda2 = new s1.b_2(retryButton, false, -1244968882);
    }
}
