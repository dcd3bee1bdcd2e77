/*
 * Holds one ComposableLambda, built once at class initialization from RedButtonLambda.variante3 by
 * s1.S1Kt.b_2.
 */
package com.renvonex.app.ui.screens.red;

public abstract class RedCardLambdaHolderA {
    public static final androidx.compose.runtime.internal.ComposableLambda lambda = s1.S1Kt.b_2(RedButtonLambda.variante3, false, -1481984789);
}
