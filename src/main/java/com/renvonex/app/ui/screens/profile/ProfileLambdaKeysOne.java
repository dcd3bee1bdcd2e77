/*
 * Holds four shared ComposableLambda values built at class initialization through s1.S1Kt.b_2,
 * each from a different source: two singleton INSTANCE objects, a ProfileScreenComposables
 * constant and a PerfilFiscalLambdas getter.
 */
package com.renvonex.app.ui.screens.profile;

public abstract class ProfileLambdaKeysOne {
    public static final androidx.compose.runtime.internal.ComposableLambda lugarTitle = s1.S1Kt.b_2(LugarTitleComposable.INSTANCE, false, 1724909973);
    public static final androidx.compose.runtime.internal.ComposableLambda navigationBarPlain = s1.S1Kt.b_2(ProfileScreenComposables.NavigationBarPlain, false, 469955125);
    public static final androidx.compose.runtime.internal.ComposableLambda reintentarButton = s1.S1Kt.b_2(PerfilFiscalLambdas.getBotonReintentar(), false, 430957731);
    public static final androidx.compose.runtime.internal.ComposableLambda distritoLabel = s1.S1Kt.b_2(DistritoLabel.INSTANCE, false, 2089892083);
}
