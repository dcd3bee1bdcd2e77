package com.renvonex.app.ui.screens.solicitudes;

/**
 * Built once at class load. titleSlot shows "Propuestas" and backSlot shows the "Volver" icon from
 * variant 2.
 */
public abstract class ToolbarSlots {

    public static final s1.b_2 titleSlot = new s1.b_2(SolicitudesScreenContent.ProposalsTitle, false, -867669793);

    public static final s1.b_2 backSlot = new s1.b_2(SolicitudesScreenContent.BackButton, false, 399969343);

    public static final s1.b_2 actionSlot = new s1.b_2(RequestButtonContent.VIEW_DEAL_BUTTON, false, 322305022);

    public static final s1.b_2 trailingSlot = new s1.b_2(RequestButtonContent.REJECT_BUTTON, false, -694428979);
}
