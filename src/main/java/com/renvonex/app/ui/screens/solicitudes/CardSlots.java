package com.renvonex.app.ui.screens.solicitudes;

public abstract class CardSlots {

    /**
     * cancelSlot wraps the empty variant, so it renders nothing.
     */
    public static final s1.b_2 cancelSlot = new s1.b_2(SolicitudesScreenContent.EmptySlot, false, 596807263);

    /**
     * deleteSlot shows the "Volver" back icon and confirmSlot the "Compartir" icon, as set by the
     * variants they wrap.
     */
    public static final s1.b_2 deleteSlot = new s1.b_2(SolicitudesScreenContent.BackButtonRepeat, false, -1334623809);

    public static final s1.b_2 confirmSlot = new s1.b_2(SolicitudesScreenContent.ShareButton, false, 635903857);

    public static final s1.b_2 aiDraftSlot = new s1.b_2(RequestButtonContent.VIEW_PROCESS_BUTTON, false, 280042133);

    public static final s1.b_2 exampleSlot = new s1.b_2(RequestButtonContent.VIEW_SUPPLIERS_BUTTON, false, 8799628);

    public static final s1.b_2 availableSlot = new s1.b_2(RequestButtonContent.VIEW_PROPOSALS_BUTTON, false, -2018418593);

    public static final s1.b_2 mineSlot = new s1.b_2(RequestButtonContent.VIEW_PROCESS_ALT_BUTTON, false, -1091865431);

    public static final s1.b_2 forYouSlot = new s1.b_2(RequestButtonContent.MAKE_PROPOSAL_BUTTON, false, -1209502200);
}
