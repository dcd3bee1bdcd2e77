package com.renvonex.app.ui.screens.profile;

/**
 * Static holders built once at class initialization. Each passes a body, false and its own integer
 * to s1.b_2.
 */
public abstract class ProfileComposableLambdas {
    public static final s1.b_2 lambda1 = new s1.b_2(ProfileScreenComposables.NavigationBarNoTitle, false, 1063531772);
    public static final s1.b_2 lambda2 = new s1.b_2(PerfilFiscalLambdas.quitarButton, false, -558925087);
    public static final s1.b_2 lambda3 = new s1.b_2(PerfilFiscalLambdas.cancelarButton, false, -503928869);
    public static final s1.b_2 lambda4 = new s1.b_2(ProfileScreenComposables.AiRedactHint, false, -1693161615);
    public static final s1.b_2 lambda5 = new s1.b_2(ProfileScreenComposables.GuitarClassesHint, false, 641522141);
    public static final s1.b_2 lambda6 = new s1.b_2(PerfilFiscalLambdas.cerrarButton, false, 1079310141);
}
