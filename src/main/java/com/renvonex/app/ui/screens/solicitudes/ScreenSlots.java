/*
 * Holds nineteen ComposableLambda values, each built once at class initialization by passing a
 * singleton content object, false and a fixed int to s1.S1Kt.b_2. Eight wrap
 * SolicitudesScreenContent variants for the work-process view, including its title, completed
 * badge, dispute notice, problem report and rating texts, and the other eleven wrap
 * RequestButtonContent constants. The names follow generic slot roles rather than the content, so
 * check the wrapped constant before reusing a field.
 */
package com.renvonex.app.ui.screens.solicitudes;

public abstract class ScreenSlots {

    public static final androidx.compose.runtime.internal.ComposableLambda mainTitleSlot = s1.S1Kt.b_2(SolicitudesScreenContent.WorkProcessTitle, false, -614097755);

    /**
     * Wraps variant 12, the Volver back arrow, not a subtitle.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda subtitleSlot = s1.S1Kt.b_2(SolicitudesScreenContent.ReturnButton, false, -1293486075);

    /**
     * Wraps variant 13, the dispute notice whose color is chosen during composition.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda captionSlot = s1.S1Kt.b_2(SolicitudesScreenContent.DisputeNotice, false, -2001606136);

    public static final androidx.compose.runtime.internal.ComposableLambda emptyStateSlot = s1.S1Kt.b_2(RequestButtonContent.RATE_BUTTON, false, -73538451);

    public static final androidx.compose.runtime.internal.ComposableLambda loadingSlot = s1.S1Kt.b_2(RequestButtonContent.COUNT_VERSION_BUTTON, false, 1439454103);

    public static final androidx.compose.runtime.internal.ComposableLambda errorSlot = s1.S1Kt.b_2(RequestButtonContent.PROBLEM_REPORT_BUTTON, false, -1361752316);

    public static final androidx.compose.runtime.internal.ComposableLambda chipSlot = s1.S1Kt.b_2(RequestButtonContent.REPORT_PROBLEM_BUTTON, false, -198312075);

    public static final androidx.compose.runtime.internal.ComposableLambda tabSlot = s1.S1Kt.b_2(RequestButtonContent.BACK_BUTTON, false, -851618082);

    public static final androidx.compose.runtime.internal.ComposableLambda dividerSlot = s1.S1Kt.b_2(RequestButtonContent.DELETE_FROM_MARKET_BUTTON, false, 493102098);

    public static final androidx.compose.runtime.internal.ComposableLambda counterSlot = s1.S1Kt.b_2(RequestButtonContent.KEEP_PUBLISHED_BUTTON, false, -1231506224);

    public static final androidx.compose.runtime.internal.ComposableLambda badgeSlot = s1.S1Kt.b_2(SolicitudesScreenContent.WorkCompletedTitle, false, -460234197);

    /**
     * Wraps variant 8, the long completed-request message at 13 sp, not an icon.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda iconSlot = s1.S1Kt.b_2(SolicitudesScreenContent.AlreadyDoneMessage, false, -1322538358);

    public static final androidx.compose.runtime.internal.ComposableLambda avatarSlot = s1.S1Kt.b_2(RequestButtonContent.REPORT_BUTTON, false, 1201641984);

    public static final androidx.compose.runtime.internal.ComposableLambda buttonSlot = s1.S1Kt.b_2(RequestButtonContent.CANCEL_REPORT_BUTTON, false, 1615454225);

    public static final androidx.compose.runtime.internal.ComposableLambda footerActionSlot = s1.S1Kt.b_2(SolicitudesScreenContent.ReportProblemTitle, false, -1908241044);

    public static final androidx.compose.runtime.internal.ComposableLambda linkSlot = s1.S1Kt.b_2(RequestButtonContent.SEND_BUTTON, false, -246364863);

    public static final androidx.compose.runtime.internal.ComposableLambda progressSlot = s1.S1Kt.b_2(RequestButtonContent.CANCEL_DIALOG_BUTTON, false, 167447378);

    /**
     * sectionSlot and summarySlot wrap the rating title and the optional comment label, variants
     * 10 and 11.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda sectionSlot = s1.S1Kt.b_2(SolicitudesScreenContent.RateWorkTitle, false, 938719405);

    public static final androidx.compose.runtime.internal.ComposableLambda summarySlot = s1.S1Kt.b_2(SolicitudesScreenContent.CommentOptionalLabel, false, -1685974916);
}
