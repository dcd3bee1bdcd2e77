/*
 * Holds four ComposableLambda values built at class initialization through s1.S1Kt.b_2: titleSlot
 * wraps the black-weight Propuestas title, backSlot the Volver back arrow, and the other two wrap
 * RequestButtonContent constants.
 */
package com.renvonex.app.ui.screens.solicitudes;

public abstract class ToolbarSlots {

    public static final androidx.compose.runtime.internal.ComposableLambda titleSlot = s1.S1Kt.b_2(SolicitudesScreenContent.ProposalsTitle, false, -867669793);

    public static final androidx.compose.runtime.internal.ComposableLambda backSlot = s1.S1Kt.b_2(SolicitudesScreenContent.BackButton, false, 399969343);

    public static final androidx.compose.runtime.internal.ComposableLambda actionSlot = s1.S1Kt.b_2(RequestButtonContent.VIEW_DEAL_BUTTON, false, 322305022);

    public static final androidx.compose.runtime.internal.ComposableLambda trailingSlot = s1.S1Kt.b_2(RequestButtonContent.REJECT_BUTTON, false, -694428979);
}
