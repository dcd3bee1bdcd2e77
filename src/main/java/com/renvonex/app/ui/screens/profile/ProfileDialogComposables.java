package com.renvonex.app.ui.screens.profile;

/**
 * Four shared composable wrappers, each created once at class load. DialogHeader and DialogBody
 * take their content from ProfileSectionLambdas, and the other two from ProfileContentLambdas.
 */
public abstract class ProfileDialogComposables {
    public static final s1.b_2 DialogHeader;
    public static final s1.b_2 DialogBody;
    public static final s1.b_2 DialogFooter;
    public static final s1.b_2 DialogActions;

    static {
        ProfileSectionLambdas dialogHeaderContent = ProfileSectionLambdas.dialogHeaderContent;
        DialogHeader = new s1.b_2(dialogHeaderContent, false, -1834395425);
        ProfileSectionLambdas dialogBodyContent = ProfileSectionLambdas.dialogBodyContent;
        DialogBody = new s1.b_2(dialogBodyContent, false, 955363711);
        ProfileContentLambdas dialogFooterContent = ProfileContentLambdas.dialogFooterContent;
        DialogFooter = new s1.b_2(dialogFooterContent, false, -1984419936);
        ProfileContentLambdas dialogActionsContent = ProfileContentLambdas.dialogActionsContent;
        DialogActions = new s1.b_2(dialogActionsContent, false, 2115418409);
    }
}
