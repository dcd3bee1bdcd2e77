package com.renvonex.app.ui.screens.profile;

/**
 * Two shared composable wrappers, each built once at class load from ProfileSectionLambdas
 * content.
 */
public abstract class ProfileSheetComposables {
    public static final androidx.compose.runtime.internal.ComposableLambda SheetHeader;
    public static final androidx.compose.runtime.internal.ComposableLambda SheetBody;

    static {
        ProfileSectionLambdas sheetHeaderContent = ProfileSectionLambdas.sheetHeaderContent;
        SheetHeader = s1.S1Kt.b_2(sheetHeaderContent, false, -1573856909);
        ProfileSectionLambdas sheetBodyContent = ProfileSectionLambdas.sheetBodyContent;
        SheetBody = s1.S1Kt.b_2(sheetBodyContent, false, -1375662653);
    }
}
