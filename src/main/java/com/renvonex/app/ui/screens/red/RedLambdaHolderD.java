/*
 * Builds three ComposableLambda constants at class initialization through s1.S1Kt.b_2: lambda1
 * from RedScreenTexts.titleContent, lambda2 from navigationIconContent and lambda3 from
 * RedButtonLambda.variante4.
 */
package com.renvonex.app.ui.screens.red;

public abstract class RedLambdaHolderD {
    /**
     * lambda1 and lambda2 are read by NavigationComposableLambda, as the outer content of case 12
     * and the inner content of case 11.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda lambda1;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda2;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda3;

    static {
        RedScreenTexts titleContent = RedScreenTexts.titleContent;
        lambda1 = s1.S1Kt.b_2(titleContent, false, -1879867332);
        RedScreenTexts navigationIconContent = RedScreenTexts.navigationIconContent;
        lambda2 = s1.S1Kt.b_2(navigationIconContent, false, -1470471268);
        RedButtonLambda variante4 = RedButtonLambda.variante4;
        lambda3 = s1.S1Kt.b_2(variante4, false, 46064151);
    }
}
