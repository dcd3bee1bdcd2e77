package com.renvonex.app.ui.screens.home;

/**
 * Header, body and footer slots for the home sheet, each built once from an EmptySlotActionContent
 * singleton.
 */
public abstract class HomeSheetLambdas {
    public static final androidx.compose.runtime.internal.ComposableLambda sheetHeaderSlot;
    public static final androidx.compose.runtime.internal.ComposableLambda sheetBodySlot;
    public static final androidx.compose.runtime.internal.ComposableLambda sheetFooterSlot;

    static {
        EmptySlotActionContent header = EmptySlotActionContent.sheetHeader;
        sheetHeaderSlot = s1.S1Kt.b_2(header, false, 696805056);
        EmptySlotActionContent body = EmptySlotActionContent.sheetBody;
        sheetBodySlot = s1.S1Kt.b_2(body, false, -1776939168);
        EmptySlotActionContent footer = EmptySlotActionContent.sheetFooter;
        sheetFooterSlot = s1.S1Kt.b_2(footer, false, 166684237);
    }
}
