package com.renvonex.app.ui.screens.red;

/**
 * One shared instance around RedScreenTexts.holderBContent, created once at class load.
 */
public abstract class RedLambdaHolderB {
    public static final s1.b_2 lambda;

    static {
        RedScreenTexts holderBContent = RedScreenTexts.holderBContent;
        lambda = new s1.b_2(holderBContent, false, -1696426262);
    }
}
