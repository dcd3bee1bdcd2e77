/*
 * Holds three static ComposableLambda fields. Each is built once at class initialisation by
 * s1.S1Kt.b_2 from a profile composable body, false and a fixed int key.
 */
package com.renvonex.app.ui.screens.profile;

public abstract class ProfileIconsA {

    public static final androidx.compose.runtime.internal.ComposableLambda badgesTitleLambda = s1.S1Kt.b_2(ProfileScreenComposables.BadgesTitle, false, -1393950621);

    public static final androidx.compose.runtime.internal.ComposableLambda navigationBarNoTitleAltLambda = s1.S1Kt.b_2(ProfileScreenComposables.NavigationBarNoTitleAlt, false, 352227587);

    public static final androidx.compose.runtime.internal.ComposableLambda logrosItemLambda = s1.S1Kt.b_2(PerfilFiscalLambdas.getEncabezadoLogros(), false, 1782790537);
}
