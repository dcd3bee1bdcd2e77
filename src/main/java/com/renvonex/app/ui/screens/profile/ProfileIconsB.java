/*
 * Holds three static ComposableLambda fields. Each is created at class initialisation by
 * s1.S1Kt.b_2 from a composable body, false and its own fixed int key.
 */
package com.renvonex.app.ui.screens.profile;

public abstract class ProfileIconsB {

    public static final androidx.compose.runtime.internal.ComposableLambda blockedUsersTitleLambda = s1.S1Kt.b_2(ProfileScreenComposables.BlockedUsersTitle, false, 703480419);

    public static final androidx.compose.runtime.internal.ComposableLambda backButtonLambda = s1.S1Kt.b_2(ProfileScreenComposables.BackButton, false, -644947197);

    public static final androidx.compose.runtime.internal.ComposableLambda desbloquearButtonLambda = s1.S1Kt.b_2(PerfilFiscalLambdas.getBotonDesbloquear(), false, 1855250818);
}
