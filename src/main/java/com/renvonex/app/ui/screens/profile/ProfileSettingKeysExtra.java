package com.renvonex.app.ui.screens.profile;

/**
 * Composable lambda singletons, named after their Compose group key.
 */
public abstract class ProfileSettingKeysExtra {

    public static final androidx.compose.runtime.internal.ComposableLambda lambda_1419557539;

    public static final androidx.compose.runtime.internal.ComposableLambda lambda_1108111875;

    public static final androidx.compose.runtime.internal.ComposableLambda lambda1230777635;

    static {
        // Each key equals the number in its field name, with the leading underscore standing for a
        // minus sign. Bodies: ProfileScreenLambdas kinds 11-12 and PerfilFiscalLambdas val 24 (R8's merged order).
        lambda_1419557539 = s1.S1Kt.b_2(ProfileScreenLambdas.walletTitle, false, -1419557539);
        lambda_1108111875 = s1.S1Kt.b_2(ProfileScreenLambdas.backButton, false, -1108111875);
        lambda1230777635 = s1.S1Kt.b_2(PerfilFiscalLambdas.getBotonAhoraNo(), false, 1230777635);
    }
}
