/*
 * Holds one ComposableLambda, built at class initialization from RedScreenTexts.holderBContent
 * through s1.S1Kt.b_2.
 */
package com.renvonex.app.ui.screens.red;

public abstract class RedLambdaHolderB {
    public static final androidx.compose.runtime.internal.ComposableLambda lambda;

    static {
        RedScreenTexts holderBContent = RedScreenTexts.holderBContent;
        lambda = s1.S1Kt.b_2(holderBContent, false, -1696426262);
    }
}
