/*
 * Holds eight shared ComposableLambda values built through s1.S1Kt.b_2 from singleton content
 * objects when the class initializes. Three wrap SolicitudesScreenContent variants and five wrap
 * RequestButtonContent constants.
 */
package com.renvonex.app.ui.screens.solicitudes;

public abstract class CardSlots {

    /**
     * Wraps variant 3, which emits nothing, so this slot renders empty.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda cancelSlot = s1.S1Kt.b_2(SolicitudesScreenContent.EmptySlot, false, 596807263);

    /**
     * Wraps variant 4, a back arrow described as Volver, not a delete control; confirmSlot below
     * wraps the Compartir share icon.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda deleteSlot = s1.S1Kt.b_2(SolicitudesScreenContent.BackButtonRepeat, false, -1334623809);

    public static final androidx.compose.runtime.internal.ComposableLambda confirmSlot = s1.S1Kt.b_2(SolicitudesScreenContent.ShareButton, false, 635903857);

    public static final androidx.compose.runtime.internal.ComposableLambda aiDraftSlot = s1.S1Kt.b_2(RequestButtonContent.VIEW_PROCESS_BUTTON, false, 280042133);

    public static final androidx.compose.runtime.internal.ComposableLambda exampleSlot = s1.S1Kt.b_2(RequestButtonContent.VIEW_SUPPLIERS_BUTTON, false, 8799628);

    public static final androidx.compose.runtime.internal.ComposableLambda availableSlot = s1.S1Kt.b_2(RequestButtonContent.VIEW_PROPOSALS_BUTTON, false, -2018418593);

    public static final androidx.compose.runtime.internal.ComposableLambda mineSlot = s1.S1Kt.b_2(RequestButtonContent.VIEW_PROCESS_ALT_BUTTON, false, -1091865431);

    public static final androidx.compose.runtime.internal.ComposableLambda forYouSlot = s1.S1Kt.b_2(RequestButtonContent.MAKE_PROPOSAL_BUTTON, false, -1209502200);
}
