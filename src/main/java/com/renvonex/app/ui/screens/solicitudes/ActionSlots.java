package com.renvonex.app.ui.screens.solicitudes;

/**
 * Built once at class load. Each slot's content comes from the variant it wraps, as noted per
 * field.
 */
public abstract class ActionSlots {

    public static final s1.b_2 dateSlot = new s1.b_2(RequestButtonContent.NEW_BUTTON, false, -271309875);

    /**
     * timeSlot, locationSlot and categorySlot hold the "Disponibles", "Mías" and "Para vos" tab
     * labels.
     */
    public static final s1.b_2 timeSlot = new s1.b_2(SolicitudesScreenContent.AvailableTabLabel, false, -999875164);

    public static final s1.b_2 locationSlot = new s1.b_2(SolicitudesScreenContent.MineTabLabel, false, -883571493);

    public static final s1.b_2 categorySlot = new s1.b_2(SolicitudesScreenContent.ForYouTabLabel, false, 160216476);

    /**
     * budgetSlot holds "Para hoy" together with its test tag, and statusSlot holds the "CATEGORÍA"
     * label.
     */
    public static final s1.b_2 budgetSlot = new s1.b_2(SolicitudesScreenContent.TodayTitle, false, -1905136867);

    public static final s1.b_2 statusSlot = new s1.b_2(SolicitudesScreenContent.CategoryTitle, false, 108165654);

    public static final s1.b_2 ratingSlot = new s1.b_2(RequestButtonContent.DELETE_REQUEST_BUTTON, false, 1792031482);

    public static final s1.b_2 chatSlot = new s1.b_2(RequestButtonContent.DELETE_BUTTON, false, -265880756);

    public static final s1.b_2 photoSlot = new s1.b_2(RequestButtonContent.CANCEL_FALLBACK_BUTTON, false, -1869339638);

    /**
     * nameSlot and phoneSlot hold the delete question and the warning that the action cannot be
     * undone.
     */
    public static final s1.b_2 nameSlot = new s1.b_2(SolicitudesScreenContent.DeleteConfirmQuestion, false, -489665179);

    public static final s1.b_2 phoneSlot = new s1.b_2(SolicitudesScreenContent.IrreversibleWarning, false, 856089028);

    public static final s1.b_2 emailSlot = new s1.b_2(RequestButtonContent.CANCEL_OUTLINED_BUTTON, false, -467297694);

    /**
     * addressSlot holds the "Redactá con IA" label, and notesSlot holds the example hint text.
     */
    public static final s1.b_2 addressSlot = new s1.b_2(SolicitudesScreenContent.AiDraftButton, false, 1096375160);

    public static final s1.b_2 notesSlot = new s1.b_2(SolicitudesScreenContent.ExampleHintText, false, -1000136476);

    public static final s1.b_2 tagSlot = new s1.b_2(RequestButtonContent.VIEW_SUPPLIERS_OUTLINED_BUTTON, false, -629808063);

    public static final s1.b_2 actionRowSlot = new s1.b_2(RequestButtonContent.LATER_BUTTON, false, -2046092463);
}
