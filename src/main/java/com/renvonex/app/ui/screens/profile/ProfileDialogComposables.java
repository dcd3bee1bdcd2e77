package com.renvonex.app.ui.screens.profile;

/**
 * Four shared composable wrappers, each created once at class load. DialogHeader and DialogBody
 * take their content from ProfileSectionLambdas, and the other two from ProfileContentLambdas.
 */
public abstract class ProfileDialogComposables {
    public static final androidx.compose.runtime.internal.ComposableLambda DialogHeader;
    public static final androidx.compose.runtime.internal.ComposableLambda DialogBody;
    public static final androidx.compose.runtime.internal.ComposableLambda DialogFooter;
    public static final androidx.compose.runtime.internal.ComposableLambda DialogActions;

    static {
        ProfileSectionLambdas dialogHeaderContent = ProfileSectionLambdas.dialogHeaderContent;
        DialogHeader = s1.S1Kt.b_2(dialogHeaderContent, false, -1834395425);
        ProfileSectionLambdas dialogBodyContent = ProfileSectionLambdas.dialogBodyContent;
        DialogBody = s1.S1Kt.b_2(dialogBodyContent, false, 955363711);
        ProfileContentLambdas dialogFooterContent = ProfileContentLambdas.dialogFooterContent;
        DialogFooter = s1.S1Kt.b_2(dialogFooterContent, false, -1984419936);
        ProfileContentLambdas dialogActionsContent = ProfileContentLambdas.dialogActionsContent;
        DialogActions = s1.S1Kt.b_2(dialogActionsContent, false, 2115418409);
    }
}
