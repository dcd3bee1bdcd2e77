package com.renvonex.app.ui.screens.profile;

/**
 * Four shared composable wrappers, each created once at class load. DialogHeader and DialogBody
 * take their content from ProfileScreenComposables (kinds 22-23), and the other two from
 * PerfilFiscalLambdas (vals 12-13), in R8's merged order.
 */
public abstract class ProfileDialogComposables {
    public static final androidx.compose.runtime.internal.ComposableLambda DialogHeader;
    public static final androidx.compose.runtime.internal.ComposableLambda DialogBody;
    public static final androidx.compose.runtime.internal.ComposableLambda DialogFooter;
    public static final androidx.compose.runtime.internal.ComposableLambda DialogActions;

    static {
        ProfileScreenComposables dialogHeaderContent = ProfileScreenComposables.FinancialActivityTitle;
        DialogHeader = s1.S1Kt.b_2(dialogHeaderContent, false, -1834395425);
        ProfileScreenComposables dialogBodyContent = ProfileScreenComposables.BackButtonSecondary;
        DialogBody = s1.S1Kt.b_2(dialogBodyContent, false, 955363711);
        kotlin.jvm.functions.Function3 dialogFooterContent = PerfilFiscalLambdas.getActividadVacia();
        DialogFooter = s1.S1Kt.b_2(dialogFooterContent, false, -1984419936);
        kotlin.jvm.functions.Function3 dialogActionsContent = PerfilFiscalLambdas.getEncabezadoPorMes();
        DialogActions = s1.S1Kt.b_2(dialogActionsContent, false, 2115418409);
    }
}
