/*
 * Holds three ComposableLambda values built at class initialization through s1.S1Kt.b_2.
 */
package com.renvonex.app.ui.screens.solicitudes;

public abstract class DayPickerSlots {

    public static final androidx.compose.runtime.internal.ComposableLambda headerSlot = s1.S1Kt.b_2(RequestButtonContent.CONFIRM_BUTTON, false, 1853484380);

    public static final androidx.compose.runtime.internal.ComposableLambda bodySlot = s1.S1Kt.b_2(RequestButtonContent.CANCEL_BUTTON, false, -1037613730);

    /**
     * Wraps variant 0, the bold ¿Para qué día? title, despite the footer name.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda footerSlot = s1.S1Kt.b_2(SolicitudesScreenContent.ForWhatDayTitle, false, 1613832931);
}
