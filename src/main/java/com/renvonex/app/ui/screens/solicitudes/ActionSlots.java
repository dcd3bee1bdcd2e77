/*
 * Holds sixteen shared ComposableLambda values, each built once, when the class is first
 * initialized, by passing one singleton content object from RequestButtonContent or
 * SolicitudesScreenContent, false and a fixed int to s1.S1Kt.b_2. Nine of them wrap
 * SolicitudesScreenContent variants and seven wrap RequestButtonContent constants. The field names
 * do not describe what is drawn: several wrap the tab labels, the delete dialog texts and the
 * AI-draft texts of SolicitudesScreenContent. The class is abstract and has only static members,
 * so callers read the fields directly.
 */
package com.renvonex.app.ui.screens.solicitudes;

public abstract class ActionSlots {

    public static final androidx.compose.runtime.internal.ComposableLambda dateSlot = s1.S1Kt.b_2(RequestButtonContent.NEW_BUTTON, false, -271309875);

    /**
     * Wraps variant 18, the 13 sp label Disponibles, not a time value; locationSlot and
     * categorySlot wrap the other two tab labels.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda timeSlot = s1.S1Kt.b_2(SolicitudesScreenContent.AvailableTabLabel, false, -999875164);

    public static final androidx.compose.runtime.internal.ComposableLambda locationSlot = s1.S1Kt.b_2(SolicitudesScreenContent.MineTabLabel, false, -883571493);

    public static final androidx.compose.runtime.internal.ComposableLambda categorySlot = s1.S1Kt.b_2(SolicitudesScreenContent.ForYouTabLabel, false, 160216476);

    /**
     * Wraps variant 21, the bold 10 sp Para hoy chip tagged solicitud.paraHoy, not a budget value.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda budgetSlot = s1.S1Kt.b_2(SolicitudesScreenContent.TodayTitle, false, -1905136867);

    public static final androidx.compose.runtime.internal.ComposableLambda statusSlot = s1.S1Kt.b_2(SolicitudesScreenContent.CategoryTitle, false, 108165654);

    public static final androidx.compose.runtime.internal.ComposableLambda ratingSlot = s1.S1Kt.b_2(RequestButtonContent.DELETE_REQUEST_BUTTON, false, 1792031482);

    public static final androidx.compose.runtime.internal.ComposableLambda chatSlot = s1.S1Kt.b_2(RequestButtonContent.DELETE_BUTTON, false, -265880756);

    public static final androidx.compose.runtime.internal.ComposableLambda photoSlot = s1.S1Kt.b_2(RequestButtonContent.CANCEL_FALLBACK_BUTTON, false, -1869339638);

    /**
     * Wraps variant 14, the delete confirmation question; phoneSlot below wraps the matching
     * cannot-be-undone line.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda nameSlot = s1.S1Kt.b_2(SolicitudesScreenContent.DeleteConfirmQuestion, false, -489665179);

    public static final androidx.compose.runtime.internal.ComposableLambda phoneSlot = s1.S1Kt.b_2(SolicitudesScreenContent.IrreversibleWarning, false, 856089028);

    public static final androidx.compose.runtime.internal.ComposableLambda emailSlot = s1.S1Kt.b_2(RequestButtonContent.CANCEL_OUTLINED_BUTTON, false, -467297694);

    /**
     * Wraps variant 16, the Redactá con IA label, and notesSlot below wraps the example hint text.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda addressSlot = s1.S1Kt.b_2(SolicitudesScreenContent.AiDraftButton, false, 1096375160);

    public static final androidx.compose.runtime.internal.ComposableLambda notesSlot = s1.S1Kt.b_2(SolicitudesScreenContent.ExampleHintText, false, -1000136476);

    public static final androidx.compose.runtime.internal.ComposableLambda tagSlot = s1.S1Kt.b_2(RequestButtonContent.VIEW_SUPPLIERS_OUTLINED_BUTTON, false, -629808063);

    public static final androidx.compose.runtime.internal.ComposableLambda actionRowSlot = s1.S1Kt.b_2(RequestButtonContent.LATER_BUTTON, false, -2046092463);
}
