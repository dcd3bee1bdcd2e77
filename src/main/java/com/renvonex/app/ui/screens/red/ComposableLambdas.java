/*
 * Holds two shared composable lambdas, one drawing the zone title and one wrapping
 * RedScreenContent2.backIcon4, each built once when the class loads.
 */
package com.renvonex.app.ui.screens.red;

public abstract class ComposableLambdas {
    public static final androidx.compose.runtime.internal.ComposableLambda tituloComposable = s1.S1Kt.b_2(MiZonaTituloComposable.instance, false, 742735078);
    public static final androidx.compose.runtime.internal.ComposableLambda contenidoComposable = s1.S1Kt.b_2(RedScreenContent2.backIcon4, false, 634089542);
}
