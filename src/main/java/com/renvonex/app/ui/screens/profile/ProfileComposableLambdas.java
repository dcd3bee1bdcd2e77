/*
 * Holds six ComposableLambda constants, each made once at class initialization by passing a
 * source, false and its own fixed integer key to s1.S1Kt.b_2. Three sources are
 * ProfileScreenComposables fields and three come from PerfilFiscalLambdas getters.
 */
package com.renvonex.app.ui.screens.profile;

public abstract class ProfileComposableLambdas {
    public static final androidx.compose.runtime.internal.ComposableLambda lambda1 = s1.S1Kt.b_2(ProfileScreenComposables.NavigationBarNoTitle, false, 1063531772);
    /**
     * getBotonQuitar is called once, while this class initializes, not on each read of lambda2.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda lambda2 = s1.S1Kt.b_2(PerfilFiscalLambdas.getBotonQuitar(), false, -558925087);
    public static final androidx.compose.runtime.internal.ComposableLambda lambda3 = s1.S1Kt.b_2(PerfilFiscalLambdas.getBotonCancelar(), false, -503928869);
    public static final androidx.compose.runtime.internal.ComposableLambda lambda4 = s1.S1Kt.b_2(ProfileScreenComposables.AiRedactHint, false, -1693161615);
    public static final androidx.compose.runtime.internal.ComposableLambda lambda5 = s1.S1Kt.b_2(ProfileScreenComposables.GuitarClassesHint, false, 641522141);
    public static final androidx.compose.runtime.internal.ComposableLambda lambda6 = s1.S1Kt.b_2(PerfilFiscalLambdas.getBotonCerrar(), false, 1079310141);
}
