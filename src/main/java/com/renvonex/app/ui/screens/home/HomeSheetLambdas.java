package com.renvonex.app.ui.screens.home;

/**
 * Header, body and footer slots for the home sheet, each built once from an EmptySlotActionContent
 * singleton.
 */
public abstract class HomeSheetLambdas {
    public static final s1.b_2 sheetHeaderSlot;
    public static final s1.b_2 sheetBodySlot;
    public static final s1.b_2 sheetFooterSlot;

    static {
        EmptySlotActionContent header = EmptySlotActionContent.sheetHeader;
        sheetHeaderSlot = new s1.b_2(header, false, 696805056);
        EmptySlotActionContent body = EmptySlotActionContent.sheetBody;
        sheetBodySlot = new s1.b_2(body, false, -1776939168);
        EmptySlotActionContent footer = EmptySlotActionContent.sheetFooter;
        sheetFooterSlot = new s1.b_2(footer, false, 166684237);
    }
}
