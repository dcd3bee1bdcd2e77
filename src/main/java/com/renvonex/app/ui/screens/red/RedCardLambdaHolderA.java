package com.renvonex.app.ui.screens.red;

public abstract class RedCardLambdaHolderA {
    /**
     * One shared instance around RedButtonLambda.variante3, built once at class load.
     */
    public static final s1.b_2 lambda = new s1.b_2(RedButtonLambda.variante3, false, -1481984789);
}
