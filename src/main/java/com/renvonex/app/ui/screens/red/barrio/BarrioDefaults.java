/*
 * Holds one shared lambda, built once in the static initializer by s1.S1Kt.b_2 from
 * BarrioTextButtons.REINTENTAR_OUTLINED under a fixed key.
 */
package com.renvonex.app.ui.screens.red.barrio;

public abstract class BarrioDefaults {
    public static final androidx.compose.runtime.internal.ComposableLambda emptyLambda;

    static {
        BarrioTextButtons content = BarrioTextButtons.REINTENTAR_OUTLINED;
        emptyLambda = s1.S1Kt.b_2(content, false, -1838343395);
    }
}
