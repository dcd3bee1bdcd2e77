package com.renvonex.app.ui.screens.solicitudes;

/**
 * Each field is built once at class load and then reused. footerSlot wraps the "¿Para qué día?"
 * title.
 */
public abstract class DayPickerSlots {

    public static final s1.b_2 headerSlot = new s1.b_2(RequestButtonContent.CONFIRM_BUTTON, false, 1853484380);

    public static final s1.b_2 bodySlot = new s1.b_2(RequestButtonContent.CANCEL_BUTTON, false, -1037613730);

    public static final s1.b_2 footerSlot = new s1.b_2(SolicitudesScreenContent.ForWhatDayTitle, false, 1613832931);
}
