/*
 * Each of the fourteen static fields is set once, in the static initializer, by passing a body,
 * false and a signed integer key to s1.S1Kt.b_2. Every reader of a field therefore gets the same
 * instance. ProfileScreenLambdas bodies are read as static fields and PerfilFiscalLambdas bodies
 * through getters, and the two sources alternate in the order of assignment.
 */
package com.renvonex.app.ui.screens.profile;

/**
 * Composable lambda singletons of the profile screen, named after their Compose group key.
 */
public abstract class ProfileSheetContent {

    /**
     * Static final, so its value is fixed when the class initializes and cannot be reassigned.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda lambda25783619;

    public static final androidx.compose.runtime.internal.ComposableLambda lambda_1196900893;

    public static final androidx.compose.runtime.internal.ComposableLambda lambda1298423062;

    public static final androidx.compose.runtime.internal.ComposableLambda lambda1675836991;

    public static final androidx.compose.runtime.internal.ComposableLambda lambda_994054882;

    public static final androidx.compose.runtime.internal.ComposableLambda lambda_243118151;

    public static final androidx.compose.runtime.internal.ComposableLambda lambda1514154344;

    public static final androidx.compose.runtime.internal.ComposableLambda lambda1880599081;

    public static final androidx.compose.runtime.internal.ComposableLambda lambda_199984597;

    public static final androidx.compose.runtime.internal.ComposableLambda lambda376958640;

    public static final androidx.compose.runtime.internal.ComposableLambda lambda_663333199;

    public static final androidx.compose.runtime.internal.ComposableLambda lambda_613244367;

    public static final androidx.compose.runtime.internal.ComposableLambda lambda1400601011;

    public static final androidx.compose.runtime.internal.ComposableLambda lambda1792270584;

    static {
        // Keep the name and the number in step when adding an entry. Bodies come from both
        // ProfileScreenLambdas (kinds 6-10) and PerfilFiscalLambdas (vals 15-23), in R8's merged order.
        lambda25783619 = s1.S1Kt.b_2(ProfileScreenLambdas.myRequestsHeader, false, 25783619);
        // The leading underscore in the name marks a negative key, so this field is built with
        // -1196900893, while lambda1298423062 below keeps a positive key.
        lambda_1196900893 = s1.S1Kt.b_2(ProfileScreenLambdas.placeholderIcon, false, -1196900893);
        lambda1298423062 = s1.S1Kt.b_2(PerfilFiscalLambdas.getBotonVerProceso(), false, 1298423062);
        lambda1675836991 = s1.S1Kt.b_2(PerfilFiscalLambdas.getBotonVerPostulantes(), false, 1675836991);
        lambda_994054882 = s1.S1Kt.b_2(PerfilFiscalLambdas.getBotonEditar(), false, -994054882);
        lambda_243118151 = s1.S1Kt.b_2(PerfilFiscalLambdas.getBotonCancelarTrabajo(), false, -243118151);
        lambda1514154344 = s1.S1Kt.b_2(PerfilFiscalLambdas.getEncabezadoCompletadas(), false, 1514154344);
        lambda1880599081 = s1.S1Kt.b_2(PerfilFiscalLambdas.getBotonEliminar(), false, 1880599081);
        lambda_199984597 = s1.S1Kt.b_2(PerfilFiscalLambdas.getBotonCancelarEliminacion(), false, -199984597);
        // deleteRequestDialog, undoWarningDialog and cancelRequestDialog sit among the
        // PerfilFiscalLambdas buttons, so a field's position does not tell which class supplies
        // its body.
        lambda376958640 = s1.S1Kt.b_2(ProfileScreenLambdas.deleteRequestDialog, false, 376958640);
        lambda_663333199 = s1.S1Kt.b_2(ProfileScreenLambdas.undoWarningDialog, false, -663333199);
        lambda_613244367 = s1.S1Kt.b_2(PerfilFiscalLambdas.getBotonConfirmarCancelacion(), false, -613244367);
        lambda1400601011 = s1.S1Kt.b_2(PerfilFiscalLambdas.getBotonVolver(), false, 1400601011);
        lambda1792270584 = s1.S1Kt.b_2(ProfileScreenLambdas.cancelRequestDialog, false, 1792270584);
    }
}
