package com.renvonex.app.ui.screens.profile;

/**
 * Two shared composable wrappers, each built once at class load from ProfileScreenComposables
 * kinds 24-25 (R8's merged order).
 */
public abstract class ProfileSheetComposables {
    public static final androidx.compose.runtime.internal.ComposableLambda SheetHeader;
    public static final androidx.compose.runtime.internal.ComposableLambda SheetBody;

    static {
        ProfileScreenComposables sheetHeaderContent = ProfileScreenComposables.UsernamePlaceholder;
        SheetHeader = s1.S1Kt.b_2(sheetHeaderContent, false, -1573856909);
        ProfileScreenComposables sheetBodyContent = ProfileScreenComposables.HashSymbol;
        SheetBody = s1.S1Kt.b_2(sheetBodyContent, false, -1375662653);
    }
}
