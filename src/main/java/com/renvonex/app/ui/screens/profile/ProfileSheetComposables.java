package com.renvonex.app.ui.screens.profile;

/**
 * Two shared composable wrappers, each built once at class load from ProfileSectionLambdas
 * content.
 */
public abstract class ProfileSheetComposables {
    public static final s1.b_2 SheetHeader;
    public static final s1.b_2 SheetBody;

    static {
        ProfileSectionLambdas sheetHeaderContent = ProfileSectionLambdas.sheetHeaderContent;
        SheetHeader = new s1.b_2(sheetHeaderContent, false, -1573856909);
        ProfileSectionLambdas sheetBodyContent = ProfileSectionLambdas.sheetBodyContent;
        SheetBody = new s1.b_2(sheetBodyContent, false, -1375662653);
    }
}
