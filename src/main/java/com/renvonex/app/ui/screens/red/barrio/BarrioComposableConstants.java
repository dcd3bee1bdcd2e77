/*
 * Holds two shared ComposableLambda values, each built once when the class initialises from a
 * singleton object with its own fixed key and the flag false.
 */
package com.renvonex.app.ui.screens.red.barrio;

public abstract class BarrioComposableConstants {
    public static final androidx.compose.runtime.internal.ComposableLambda firstLambda = s1.S1Kt.b_2(AbrirAjustesLabel.INSTANCE, false, -357769535);
    public static final androidx.compose.runtime.internal.ComposableLambda secondLambda = s1.S1Kt.b_2(NuevaBarrioButton.instancia, false, -99001230);
}
