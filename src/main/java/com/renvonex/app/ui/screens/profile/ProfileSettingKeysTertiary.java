package com.renvonex.app.ui.screens.profile;

/**
 * Composable lambda singletons, named after their Compose group key.
 */
public abstract class ProfileSettingKeysTertiary {

    public static final androidx.compose.runtime.internal.ComposableLambda lambda_906308791;

    public static final androidx.compose.runtime.internal.ComposableLambda lambda_1331946959;

    public static final androidx.compose.runtime.internal.ComposableLambda lambda_569670130;

    public static final androidx.compose.runtime.internal.ComposableLambda lambda1179007959;

    static {
        // All four bodies come from PerfilFiscalLambdas (its four cards, in R8's merged order). Each key matches its field name, with the
        // underscore standing for a minus sign, so lambda_906308791 is built with -906308791.
        lambda_906308791 = s1.S1Kt.b_2(PerfilFiscalLambdas.getTarjetaDatosRecibidos(), false, -906308791);
        lambda_1331946959 = s1.S1Kt.b_2(PerfilFiscalLambdas.getTarjetaSello(), false, -1331946959);
        lambda_569670130 = s1.S1Kt.b_2(PerfilFiscalLambdas.getTarjetaPasos(), false, -569670130);
        lambda1179007959 = s1.S1Kt.b_2(PerfilFiscalLambdas.getTarjetaRegimen(), false, 1179007959);
    }
}
